/*
 * Builds the control strip in a four-column grid and turns its events into changes of the shared
 * CalcExpr settings and calls on Field. action uses the old AWT event model: choices are matched
 * by their target and buttons by their label text, so a relabelled button needs the same string
 * changed in action. Typed text is loaded with the "입력" button, "시작" runs the evaluator thread,
 * "중지" suspends it and "다음" steps it.
 */
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

class ControlPanel extends Panel {
    private CalcExpr applet;
    private Choice sortKind, speed, number;
    private Button nextB, startB;
    private TextField tx;
    private CardLayout cl;
    private Panel p1, p20;

    MessageBox mb;
    Checkbox cb1, cb2, cb3;
    CheckboxGroup cbg;
    boolean display_weight_matrix;

    ControlPanel(CalcExpr sortapplet) {
	this.setBackground(Color.orange);
	applet = sortapplet;
	// With zero rows and four columns, the add order fixes the rows: captions, then the four
	// inputs, then two rows of buttons, then the four labels.
	this.setLayout(new GridLayout(0, 4));
	add(new Label("연산의 종류", Label.CENTER));
	add(new Label("수행속도", Label.CENTER));
	add(new Label("스택의 크기", Label.CENTER));
	add(new Label("직접입력값", Label.CENTER));
	speed = new Choice();
	number = new Choice();
	sortKind = new Choice();
	sortKind.addItem("수식계산");
	int i;
	for (i = 1; i <= 10; i++) {
	    speed.addItem(Integer.toString(i));
	}
	speed.select("10");
	for (int j = 3; j < 17; j++) {
	    number.addItem(Integer.toString(j));
	}
	number.select("7");
	// The default text matches the expression Field builds at start-up.
	tf = new TextField("123*+", 20);
	add(sortKind);
	add(speed);
	add(number);
	add(tf);
	p1 = new Panel();
	cl = new CardLayout();
	p1.setLayout(cl);
	add(startB = new Button("시작"));
	add(new Button("중지"));
	add(nextB = new Button("다음"));
	add(new Button("입력"));
	add(new Button("초기화"));
	add(new Button("   "));
	add(new Button("   "));
	add(new Button("   "));
	add(new Label("Copyright (c)", Label.CENTER));
	add(new Label("Example College", Label.CENTER));
	add(new Label("Demo Team", Label.CENTER));
	add(new Label("2005", Label.CENTER));
	mb = new MessageBox();
    }

    void ableGUI() {
	sortKind.enable();
	number.enable();
    }

    public boolean action(Event evt, Object arg) {
	if (evt.target == sortKind) {
	    if (arg.equals("수식계산")) {
		applet.sv.setup(3);
	        // Picking the only listed item sets index 0 and mode "Bubblesort", the class Field
	        // runs; setData then receives the index.
	        algorithmIndex = 0;	
		CalcExpr.mode = "Bubblesort";
	    }
	    if (arg.equals("삭제")) {
		applet.sv.setup(3);
		algorithmIndex = 1;
		CalcExpr.mode = "Insertionsort";
	    }
	    if (arg.equals("이중해싱")) {
		applet.sv.setup(6);
		algorithmIndex = 2;
		CalcExpr.mode = "Quicksort";
	    }
	    if (arg.equals("선택정렬")) {
		applet.sv.setup(5);
		algorithmIndex = 3;
		CalcExpr.mode = "Selectsort";
	    }
	    // algorithmIndex keeps its last value when no item matches.
	    applet.sa.setData(algorithmIndex);
	    return true;
	} else if (evt.target == speed) {
	    if (arg.equals("단계실행")) {
		CalcExpr.isStep = true;
		if (!CalcExpr.isStop) {
		    CalcExpr.isStop = true;
		}
		sortKind.disable();
		number.disable();
		startB.disable();
		nextB.enable();
	    } else {
		CalcExpr.isStep = false;
		// Speeds 1 to 10 become 2 to 20, and Field.pause sleeps 1000 / speed ms; speed 10 gives 20
		// and a 50 ms pause.
		CalcExpr.speed = 2 * Integer.parseInt(arg.toString());
		startB.enable();
		nextB.disable();
	    }
	    return true;
	} else if (evt.target == number) {
	    // Stack sizes 3 to 16 rebuild the stack cells at once, which drops their values.
	    CalcExpr.itemNumber = Integer.parseInt(arg.toString());
	    if (applet.fd.thread != null) {
		startB.disable();
	    }
	    applet.fd.nodeArray.init(CalcExpr.itemNumber);
	    applet.fd.repaint();
	    return true;
        } else if (arg.equals("시작")) {
	    CalcExpr.isStep = false;
	    applet.fd.sort(); // it runs sort thread.
	    sortKind.disable();
	    number.disable();
	    return true;
	} else if (arg.equals("중지")) {
	    applet.fd.stopThread();
	    ableGUI();   //enable setting panel
	    return true;
	} else if (arg.equals("랜덤입력")) {
	    applet.fd.reload();
	    sortKind.disable();
	    number.disable();
	    startB.enable();
	    return true;
	} else if (arg.equals("모든 정점 삭제")) {
	    number.disable();
	    startB.enable();
	    return true;
	} else if (arg.equals("초기화")) {
	    // Suspends first. reload then stops the thread.
	    applet.fd.stopThread(); 
	    applet.fd.reload();
	    number.disable();
	    startB.enable();
	    return true;
	} else if (arg.equals("인접행렬")) {
	    if (display_weight_matrix) {
		display_weight_matrix = false;
	    } else {
		display_weight_matrix = true;
	    }
	    applet.fd.repaint();
	    return true;
	} else if (arg.equals("입력")) {
	    String s = tf.getText();
	    // Text longer than 100 characters overflows c; loadnum uses only the first s.length()
	    // slots.
	    char[] c = new char[100];
	    for (int h = 0; h < s.length(); h++) {
		c[h] = s.charAt(h);
	    }
	    applet.fd.loadnum(s.length(),c);
	    startB.enable();
	    return true;
	} else if (arg.equals("다음")) {
	    // Step mode marks the thread as stopped before next resumes it or starts a new one.
	    CalcExpr.isStep = true;
	    if (!CalcExpr.isStop) {
		CalcExpr.isStop = true;
	    }
	    applet.fd.next(); // it runs sort thread.
	    sortKind.disable();
	    number.disable();
	    return true;
	} else
	    return false;
    }

	/**
	 * Sent to ShowAlgorithm.setData on every selection of the kind choice.
	 */
	public byte algorithmIndex = 0;
	TextField tf;
	//Constructor
	public ControlPanel()
	{
	try {
	    jbInit();
	}
	catch (Exception e) {
	    e.printStackTrace();
	}
	}
	//Inicializador de componentes
	private void jbInit() throws Exception
	{
	// With a null layout, children appear only where their bounds are set.
	this.setLayout(null);
	}
}
