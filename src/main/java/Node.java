/*
 * Draws one stack cell as an 80 by 28 box with its index at the left, its value in the middle and
 * a "<-TOP" mark when base is set.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

class Node extends Rectangle {
    boolean selected       = false;
    boolean decided        = false;
    boolean base 	= false;
    boolean visible       = false;
    int n;
    int number;
    Color color;
    Font font,org_font;
    Polygon polygon1;
    Polygon polygon2;
    int value;

    static final Color normalColor   = Color.lightGray;
    static final Color selectedColor = Color.red;
    static final Color baseColor = Color.orange;
    static final Color decidedColor  = Color.yellow;
    static final int defaultW = 25;
    static final int defaultH = 20;

    Node(int i, int x, int y, int size) {
	n = size;
	number = i;
	reshape(x, y, 80, 28);
	// Each channel is 100 plus 0 to 153, so the random colour stays light.
	int red = 100 + (int)(Math.random() * 154);
	int green = 100 + (int)(Math.random() * 154);  
	int blue = 100 + (int)(Math.random() * 154);
	color = new Color(red, green, blue);
	polygon1 = new Polygon();
	polygon2 = new Polygon();
	// reshape must come first because these outline points use width and height; with a height of
	// 28 the top face rises 14 pixels.
	polygon1.addPoint(x - 1, y - 1);
	polygon1.addPoint(x + width / 2, y - 1 - height / 2);
	polygon1.addPoint(x + width + 1 + width / 2, y - 1 - height / 2);
	polygon1.addPoint(x + width + 1, y - 1);

	polygon2.addPoint(x + width + 1, y - 1);
	polygon2.addPoint(x + width + 1 + width / 2, y - 1 - height / 2);
	polygon2.addPoint(x + width + 1 + width / 2, y + height / 2);
	polygon2.addPoint(x + width + 1, y + height);

	font = new Font("Dialog",Font.ITALIC,20);
    }

    void paint(Graphics g) {
	g.setColor(Color.black);
	g.drawRect(x - 1, y - 1, width + 1, height + 1);
	// base wins over decided, and decided over selected; a selected cell is then filled with its
	// own random colour instead.
	if (base) {
	    g.setColor(baseColor);
	} else
	if (decided) {
	    g.setColor(decidedColor);
	} else if (selected) {
	    g.setColor(selectedColor);
	} else {
	   g.setColor(normalColor); 
   }
	if(selected)
	g.setColor(color);
	g.fill3DRect(x, y, width, height, true);
	// The caller's font is saved and put back at the end, so later drawing is unaffected.
	org_font = g.getFont();
	g.setFont(font);
	g.setColor(Color.black);
	//number
	g.drawString("" + number,x - 20,y + height - 3);
	if(n < 10) 
	g.drawString("" + value,x + width / 2 - 5  , y + height - 3);
	else
	g.drawString("" + value,x + width / 2 - 5  , y + height - 3);
	
	if (base) {
	    g.drawString("<-TOP", x + width, y + height - 3);
	}
	g.setFont(org_font);
    }
}
