import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.net.URL;

/**
 * The algorithm panel: shows the pseudo-code of the chosen operation and marks the line that the
 * running algorithm has reached.
 */
class ShowAlgorithm extends Canvas {
    /**
     * One text for each data of the 연산의 종류 choice. Line id is what Bubblesort.check_expr does
     * right after its idol(id) call.
     */
    static final String[][] texts = {{
	"int check_expr(int m, char e[])",
	"{",
	"  int op1, op2, value, i, k;",
	"  char t;",
	"  op1 = 0; op2 = 0;",
	"  value = 0;",
	"  k = 0;",
	"  if (m == 0) return 0;",
	"  for (i = 0; i < m; i++) {",
	"    t = e[k];",
	"    if (isdigit(t)) { value = t - '0';",
	"      push(value);",
	"    }",
	"    else {",
	"      op2 = pop();",
	"      op1 = pop();",
	"      switch (t) {",
	"      case '+': push(op1 + op2); break;",
	"      case '-': push(op1 - op2); break;",
	"      case '*': push(op1 * op2); break;",
	"      case '/': push(op1 / op2); break;",
	"      }",
	"    }",
	"    k++;",
	"  }",
	"  return pop();",
	"}"}};
    static final int lineH = 17;

    String[] lines = texts[0];
    int focused = -1;
    private Font font = new Font("Monospaced", Font.PLAIN, 12);
    private Image offImage;
    private Graphics offG;

    /**
     * The URLs are not read: the texts are the panel's own.
     */
    ShowAlgorithm(URL[] urls) {
	resize(320, 600);
    }

    void setData(int data) {
	lines = texts[data];
	focused = -1;
	repaint();
    }

    /**
     * Called from the evaluation thread, so it only records the line and asks for a repaint.
     */
    void focus(int id) {
	focused = id;
	repaint();
    }

    public void update(Graphics g) {
	paint(g);
    }

    public void paint(Graphics g) {
	Dimension d = size();
	if (offImage == null) {
	    offImage = createImage(d.width, d.height);
	    offG = offImage.getGraphics();
	    offG.setFont(font);
	}
	offG.setColor(Color.white);
	offG.fillRect(0, 0, d.width, d.height);
	for (int i = 0; i < lines.length; i++) {
	    if (i == focused) {
		offG.setColor(Color.yellow);
		offG.fillRect(0, 12 + lineH * i, d.width, lineH);
	    }
	    offG.setColor(Color.black);
	    offG.drawString(lines[i], 10, 25 + lineH * i);
	}
	g.drawImage(offImage, 0, 0, this);
    }
}
