/*
 * Draws the stack cells and the expression row on a double-buffered canvas and owns the thread
 * that evaluates the expression. run creates the class named by CalcExpr.mode, links it to this
 * canvas and runs it, and the evaluator calls pause after each visible step. sort, stopThread,
 * next, reload, loadnum and stop control that thread with resume, suspend and stop, while
 * CalcExpr.isStop records whether it is suspended.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

class Field extends Canvas implements Runnable {
    Color color;
    CalcExpr applet;
    NodeArray nodeArray;
    ArrayNode an;
    Thread thread;
    private ThreadGroup threadG;
    private Font font;
    private Image offImage;
    private Graphics offG;

    Field(CalcExpr sortapplet) {
	applet = sortapplet;
	nodeArray = new NodeArray(CalcExpr.itemNumber);
	char n[] = {'1','2','3','*','+'};
	an = new ArrayNode(n.length,n);
	// New evaluator threads join the group of the thread that builds the canvas.
	threadG = Thread.currentThread().getThreadGroup();
	resize(800, 300);
	color = new Color(255, 250, 150);
    }

    public void run() {
	try {
	    // Any exception, including an unknown class name or a missing operand, is reported and ends
	    // the run as end() does.
	    Sort sort = (Sort) Class.forName(CalcExpr.mode).newInstance();
	    sort.setParent(this);
	    sort.run(nodeArray.nodeList());
	} catch (Exception e) {
	    applet.cp.mb.println("Sort thread failed: " + e);
	    thread = null;
	    applet.cp.ableGUI();
	}
    }

    void pause() {
	// Without a running thread the call neither repaints nor waits.
	if (thread != null) {
	    repaint();
	    try {
		Thread.sleep(1000 / CalcExpr.speed);
	    } catch (InterruptedException e) {
	    }
	}
    }

    /**
     * Skipping the default clear avoids flicker, since paint covers the whole canvas from the
     * buffer.
     */
    public void update(Graphics g) {
	paint(g);
    }

    public void paint(Graphics g) {
	Dimension d = size();
	// The buffer is made on the first paint, at the size the canvas has then, and is kept
	// afterwards.
	if (offImage == null) {
	    offImage = createImage(d.width, d.height);
	    offG = offImage.getGraphics();
	    offG.setFont(font);
	}
	offG.setColor(color);
	offG.fillRect(0, 0, d.width, d.height);
	offG.setColor(Color.black);
	nodeArray.paint(offG);
	an.paint(offG);
	g.drawImage(offImage, 0, 0, this);
    }

    void sort() {
	// A suspended thread is resumed, a live one is left alone, and otherwise a new thread starts.
	if (CalcExpr.isStop && thread != null) {
	    CalcExpr.isStop = false;
	    thread.resume();
	    applet.cp.mb.println("Sort thread runs again.");
	} else if (thread != null && thread.isAlive()) {
	    applet.cp.mb.println(" Sort thread is already running!");
	} else {
	    CalcExpr.isStop = false;
	    repaint();
	    thread = new Thread(threadG, this);
	    thread.start();
	}
    }

    void stopThread() {
	if (thread != null && !CalcExpr.isStop) {
	    CalcExpr.isStop = true;
	    applet.cp.mb.println("Sort thread is stop.");
	    thread.suspend();
	} else {
	    applet.cp.mb.println("Sort thread has already stopped.");
	}
    }

    void reload() {
	if (thread != null) {
	    thread.stop();
	    thread = null;
	}
	if (CalcExpr.isStop && !CalcExpr.isStep) {
	    CalcExpr.isStop = false;
	}
	nodeArray.init(CalcExpr.itemNumber);
	repaint();
    }
    void loadnum(int n, char e[]) {
	if (thread != null) {
	    thread.stop();
	    thread = null;
	}
	if (CalcExpr.isStop && !CalcExpr.isStep) {
	    CalcExpr.isStop = false;
	}
	an.init(n,e);
	repaint();
    }
    void reset() {
	nodeArray.reset();
	repaint();
    }

    void next() {
	if (CalcExpr.isStep) {
	    if (thread != null) {
		thread.resume();
	    } else {
		// isStop is cleared so that sort starts a new thread rather than resuming, then set again
		// to keep step mode.
		CalcExpr.isStop = false;
		sort(); // it runs sort thread.
		CalcExpr.isStop = true;
	    }
	}
    }

    void tomare() {
	thread.suspend();
    }

    void stop() {
	if (thread != null) {
	    thread.stop();
	    thread = null;
	}
    }
}
