/*
 * Runs the expression-evaluation demo as an applet or, through main, in a window: init puts the
 * drawing Field above a ShowValue panel, the ControlPanel below both and ShowAlgorithm on the
 * east. The static fields are settings shared by ControlPanel, Field and the evaluator thread, and
 * mode holds the class name that Field instantiates by reflection.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Panel;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;

public class CalcExpr extends Applet {
    Field fd;
    ShowValue sv;
    ControlPanel cp;
    ShowAlgorithm sa;
    static int itemNumber = 7;
    static int speed = 10;
    static String mode = "Bubblesort";
    static boolean isStop = false;
    static boolean isStep = false;
    public int searchnum;
    public int top = -1;

    /**
     * No browser drives the life cycle here, so init and start are called before the window is
     * shown.
     */
    public static void main(String[] args) {
	CalcExpr theApplet = new CalcExpr();
	theApplet.init();
	theApplet.start();
	JFrame window = new JFrame("Sample Applet and Application");
	window.setContentPane(theApplet); // Set panel as content pane.
	// (Applet does not have a content pane.)
	window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	window.setSize(800, 600);
	window.setVisible(true);
}


    public void init() {
	setLayout(new BorderLayout());
	fd = new Field(this);
	sv = new ShowValue();
	cp = new ControlPanel(this);
	sa = new ShowAlgorithm(getURL());
	Panel left = new Panel();
	left.setLayout(new BorderLayout());
	left.add("Center", fd);
	left.add("South", sv);
	Panel ml = new Panel();
	ml.setLayout(new BorderLayout(0, 0));
	ml.add("Center", left);
	ml.add("South", cp);
	add("East", sa);
	add("Center", ml);
    }

    private URL[] getURL() {
	URL[] urls = new URL[4];
	try {
	    urls[0] = new URL("BinarySearch.txt");
	    urls[1] = new URL("SeqSearch.txt");
	    urls[2] = new URL("Quicksort.txt");
	    urls[3] = new URL("Selectsort.txt");
	} catch (MalformedURLException e) {
	}
	return urls;
    }

    /**
     * Stops the evaluator thread when the applet is stopped.
     */
    public void stop() {
	fd.stop();
    }
}
