/*
 * Drives a CalcExpr applet the way its controls would, by finding buttons by label or choices by
 * component index and calling ControlPanel.action directly. The evaluation is watched two ways: a
 * ShowAlgorithm subclass records each line it is told to focus, and standard output is captured
 * for the log messages. Stepping tests depend on the run thread being parked in suspend between
 * lines. The last tests skip the controls, build an ArrayNode from a string and call
 * Bubblesort.check_expr themselves, checking both the result and the exact sequence of marked
 * lines.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The jobs of the program, driven through ControlPanel.action as its buttons and choices call it,
 * then the rules of the evaluation. Runs under Xvfb: AWT refuses a headless JVM.
 */
@Timeout(30)
class CalcExprTest {
    /**
     * Indices into applet.cp's components; choose casts whatever sits at the index to Choice, so
     * these must match the panel's layout order.
     */
    static final int SORT_KIND = 4, SPEED = 5, NUMBER = 6;

    CalcExpr applet;
    /** Every line that the evaluation marks in the algorithm panel, in order. */
    List<Integer> marked = new CopyOnWriteArrayList<>();
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    PrintStream stdout = System.out;

    @BeforeEach
    void open() {
	// These are static, so a value changed by one test would leak into the next; each test starts
	// from seven stack slots, the fastest speed and the evaluation mode.
	CalcExpr.itemNumber = 7;
	CalcExpr.speed = 1000;
	CalcExpr.mode = "Bubblesort";
	CalcExpr.isStop = false;
	CalcExpr.isStep = false;
	// Autoflush makes each MessageBox line land in the buffer at once, so the contains checks do
	// not depend on a later flush.
	System.setOut(new PrintStream(log, true));
	applet = new CalcExpr();
	applet.init();
	// The recorder still calls super.focus, so focused and repainting behave as usual; null is
	// accepted because the constructor never reads its URLs.
	applet.sa = new ShowAlgorithm(null) {
	    void focus(int id) {
		marked.add(id);
		super.focus(id);
	    }
	};
    }

    @AfterEach
    void close() {
	// Stopping the applet ends any run a test left behind before the next test reuses the static
	// fields.
	applet.stop();
	System.setOut(stdout);
    }

    void press(String label) {
	for (Component c : applet.cp.getComponents()) {
	    if (c instanceof Button && ((Button) c).getLabel().equals(label)) {
		applet.cp.action(new Event(c, Event.ACTION_EVENT, label), label);
		return;
	    }
	}
	fail("no button " + label);
    }

    void choose(int index, String item) {
	Choice c = (Choice) applet.cp.getComponent(index);
	c.select(item);
	// The assertion checks that action reports the choice event as handled.
	assertTrue(applet.cp.action(new Event(c, Event.ACTION_EVENT, item), item));
    }

    /** Presses 다음 and waits until the run has stopped at its next line. */
    Thread step() throws InterruptedException {
	// The count taken before the press lets the loop below tell a new mark from the old ones.
	int n = marked.size();
	press("다음");
	Thread run = applet.fd.thread;
	// Waiting for a new mark alone would race the thread between focus and suspend, so the loop
	// also waits until the thread is parked; the extra 10 ms is a margin.
	while (marked.size() == n || !suspended(run)) {
	    Thread.sleep(2);
	}
	Thread.sleep(10);
	return run;
    }

    static boolean suspended(Thread run) {
	StackTraceElement[] s = run.getStackTrace();
	// A run counts as suspended when its top stack frame is the method named suspend0.
	return s.length > 0 && s[0].getMethodName().equals("suspend0");
    }

    static String tokens(ArrayNode an) {
	String s = "";
	for (int i = 0; i < an.itemNumber; i++) {
	    // Joins the s of the first itemNumber nodes, giving "123*+" for the default row.
	    s += an.nodeList()[i].s;
	}
	return s;
    }

    Node[] stack() {
	return applet.fd.nodeArray.nodeList();
    }

    @Test
    void mainOpensTheAppletWithStackInputValuesControlsAndAlgorithm() throws Exception {
	CalcExpr.main(new String[0]);
	JFrame frame = null;
	for (Frame f : Frame.getFrames()) {
	    // Main opens a frame whose content pane is the applet; the loop picks the visible one.
	    if (f.isVisible() && f instanceof JFrame && ((JFrame) f).getContentPane() instanceof CalcExpr) {
		frame = (JFrame) f;
	    }
	}
	try {
	    CalcExpr shown = (CalcExpr) frame.getContentPane();
	    assertEquals(new Dimension(800, 600), frame.getSize());
	    assertEquals(CalcExpr.itemNumber, shown.fd.nodeArray.nodeList().length);
	    assertEquals("123*+", tokens(shown.fd.an));
	    assertTrue(shown.sv.isShowing() && shown.cp.isShowing());
	    assertTrue(shown.sa.isShowing());
	    assertTrue(shown.sa.getX() >= shown.fd.getX() + shown.fd.getWidth());
	    BufferedImage img = new BufferedImage(shown.sa.getWidth(), shown.sa.getHeight(),
		    BufferedImage.TYPE_INT_RGB);
	    shown.sa.paint(img.getGraphics());
	    boolean text = false;
	    // Line 0 stands on y 25, so y 20 crosses its letters.
	    for (int x = 0; x < img.getWidth() && !text; x++) {
		// Opaque black is the colour paint uses for the text.
		text = img.getRGB(x, 20) == 0xff000000;
	    }
	    assertTrue(text, "the first line of the pseudo-code is drawn");
	} finally {
	    frame.dispose();
	}
    }

    @Test
    void startEvaluatesInAThreadAndGivesTheControlsBack() throws Exception {
	press("시작");
	Thread run = applet.fd.thread;
	assertFalse(applet.cp.getComponent(SORT_KIND).isEnabled());
	// A second press while running only logs a message and starts no second thread.
	press("시작");
	assertTrue(log.toString().contains(" Sort thread is already running!"));
	run.join();
	assertEquals(25, applet.sa.focused);
	assertNull(applet.fd.thread);
	assertTrue(applet.cp.getComponent(SORT_KIND).isEnabled());
	for (Node slot : stack()) {
	    assertEquals(0, slot.value);
	}
    }

    @Test
    void stopSuspendsTheRunAndStartResumesIt() throws Exception {
	press("중지");
	assertTrue(log.toString().contains("Sort thread has already stopped."));
	// Speed 100 makes each pause long enough that the run is still going when 중지 is pressed.
	CalcExpr.speed = 100;
	press("시작");
	Thread run = applet.fd.thread;
	Thread.sleep(50);
	press("중지");
	assertTrue(log.toString().contains("Sort thread is stop."));
	int n = marked.size();
	// No new mark within 100 ms shows that the run really halted.
	Thread.sleep(100);
	assertEquals(n, marked.size());
	CalcExpr.speed = 1000;
	press("시작");
	assertTrue(log.toString().contains("Sort thread runs again."));
	run.join();
	assertEquals(25, marked.get(marked.size() - 1));
    }

    @Test
    void nextStepsOneLineAPressAndStartGoesOnAtSpeed() throws Exception {
	Thread run = step();
	step();
	step();
	assertEquals(List.of(0, 1, 2), marked);
	press("시작");
	run.join();
	assertEquals(25, marked.get(marked.size() - 1));
	marked.clear();
	while (marked.isEmpty() || marked.get(marked.size() - 1) != 25) {
	    run = step();
	}
	assertEquals(7, stack()[0].value);
	// One more press lets the parked run finish, so the stop and resume that follow act on a fresh
	// run.
	press("다음");
	run.join();
	press("시작");
	run = applet.fd.thread;
	press("중지");
	assertTrue(log.toString().contains("Sort thread is stop."));
	press("시작");
	run.join();
	assertEquals(25, applet.sa.focused);
    }

    @Test
    void inputMakesTheRowOneTokenACharacter() throws Exception {
	step();
	// Input makes one token for each character, and empty text leaves no tokens.
	applet.cp.tf.setText("52-");
	press("입력");
	assertEquals("52-", tokens(applet.fd.an));
	applet.cp.tf.setText("");
	press("입력");
	assertEquals(0, applet.fd.an.itemNumber);
	marked.clear();
	press("시작");
	while (!applet.cp.getComponent(SORT_KIND).isEnabled()) {
	    Thread.sleep(2);
	}
	assertEquals(List.of(0, 1, 2, 3, 4, 5, 6, 7), marked);
    }

    @Test
    void resetRebuildsAnEmptyStackOfTheChosenSize() throws Exception {
	choose(NUMBER, "5");
	CalcExpr.speed = 100;
	press("시작");
	// The loop waits for the first push to reach the bottom slot, so the reset interrupts a run
	// mid-way.
	while (stack()[0].value == 0) {
	    Thread.sleep(5);
	}
	Thread run = applet.fd.thread;
	press("초기화");
	run.join();
	assertEquals(5, stack().length);
	for (Node slot : stack()) {
	    assertEquals(0, slot.value);
	    assertFalse(slot.base);
	}
	marked.clear();
	step();
	assertEquals(List.of(0), marked);
    }

    @Test
    void speedPausesThousandOverTwicePickMilliseconds() {
	choose(SPEED, "3");
	// Speed is twice the pick, so 3 gives 6, and idol pauses at least 1000 / 6 = 166 ms in integer
	// arithmetic.
	assertEquals(6, CalcExpr.speed);
	Bubblesort sort = new Bubblesort();
	sort.setParent(applet.fd);
	long start = System.nanoTime();
	sort.idol(0);
	assertTrue(System.nanoTime() - start >= 1000 / 6 * 1_000_000L);
    }

    @Test
    void stackSizeRebuildsTheStack() {
	choose(NUMBER, "4");
	assertEquals(4, CalcExpr.itemNumber);
	assertEquals(4, stack().length);
    }

    @Test
    void operationKindSelectsTheEvaluationAndShowsItsAlgorithm() {
	CalcExpr.mode = "";
	applet.sa.focus(9);
	choose(SORT_KIND, "수식계산");
	assertEquals("Bubblesort", CalcExpr.mode);
	assertSame(ShowAlgorithm.texts[0], applet.sa.lines);
	assertEquals(-1, applet.sa.focused);
    }

    @Test
    void appletStopEndsTheRun() throws Exception {
	CalcExpr.speed = 100;
	press("시작");
	Thread run = applet.fd.thread;
	applet.stop();
	run.join();
	assertNull(applet.fd.thread);
    }

    int evaluate(String expr) {
	// The evaluation bypasses the controls but keeps applet.fd as its parent, so its marks still
	// reach the recorder.
	ArrayNode an = new ArrayNode(expr.length(), expr.toCharArray());
	Bubblesort sort = new Bubblesort();
	sort.setParent(applet.fd);
	return sort.check_expr(an.itemNumber, an.nodeList());
    }

    @Test
    void checkExprEvaluatesPostfixPoppingTheRightOperandFirst() {
	assertEquals(7, evaluate("123*+"));
	// 52- giving 3 shows that the first pop is the right operand: op2 = 2, op1 = 5.
	assertEquals(3, evaluate("52-"));
	assertEquals(2, evaluate("84/"));
	assertEquals(0, evaluate(""));
    }

    @Test
    void eachMarkedLineSaysWhatCheckExprDoesNext() {
	evaluate("52-");
	assertEquals(List.of(0, 1, 2, 3, 4, 5, 6, 7, 7, 8, 9, 10, 11, 12, 8, 9, 10, 11, 12,
		8, 9, 13, 14, 15, 16, 18, 24, 25), marked);
	String[] lines = applet.sa.lines;
	// Each pair ties a marked line index to a fragment its text in texts[0] must contain.
	String[][] says = {{"7", "m == 0"}, {"8", "for ("}, {"9", "t = e[k]"}, {"10", "value = t - '0'"},
		{"11", "push(value)"}, {"14", "op2 = pop()"}, {"15", "op1 = pop()"}, {"16", "switch (t)"},
		{"17", "op1 + op2"}, {"18", "op1 - op2"}, {"19", "op1 * op2"}, {"20", "op1 / op2"},
		{"25", "return pop()"}};
	for (String[] s : says) {
	    assertTrue(lines[Integer.parseInt(s[0])].contains(s[1]), s[1]);
	}
    }
}
