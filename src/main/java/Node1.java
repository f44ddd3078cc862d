/*
 * Draws one 30 by 30 cell holding a single character of the expression, filled with its random
 * colour unless base, decided or selected asks for orange, yellow or red.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;

class Node1 extends Rectangle {
    boolean selected       = false;
    boolean decided        = false;
    boolean base 	= false;
    boolean visible       = false;
    Font font,org_font;
    int n;
    int number;
    Color color;
    Polygon polygon1;
    Polygon polygon2;
    String s;

    static final Color normalColor   = Color.lightGray;
    static final Color selectedColor = Color.red;
    static final Color baseColor = Color.orange;
    static final Color decidedColor  = Color.yellow;
    static final int defaultW = 25;
    static final int defaultH = 20;

    Node1(int i, int x, int y, char c) {
	// The char becomes a one-character string, which check_expr reads back with charAt(0).
	s = "" + c;
	number = i;
	reshape(x, y, 30, 30);
	// Channels range over 100 to 253, keeping the fill light enough for black text.
	int red = 100 + (int)(Math.random() * 154);
	int green = 100 + (int)(Math.random() * 154);  
	int blue = 100 + (int)(Math.random() * 154);
	color = new Color(red, green, blue);
	polygon1 = new Polygon();
	polygon2 = new Polygon();
	// reshape runs first because these outline points use width and height; with a height of 30
	// the top face rises 15 pixels.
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
	if (base) {
	    g.setColor(baseColor);
	} else
	if (decided) {
	    g.setColor(decidedColor);
	} else if (selected) {
	    g.setColor(selectedColor);
	} else {
	   g.setColor(color); 
   }
	g.fill3DRect(x, y, width, height, true);
	org_font = g.getFont();
	g.setFont(font);
	g.setColor(Color.black);
	if(n < 10) 
	g.drawString(s,x + width / 2 - 5  , y + height - 3);
	else
	g.drawString(s,x + width / 2 - 5  , y + height - 3);
	
	if (base) {
	    g.drawString("V", x + width, y + height - 3);
	}
	// A selected cell gets a downward arrow: a 20-pixel stem and two diagonals 10 pixels across,
	// all meeting at the cell's top-left corner.
	if(selected){
	    g.drawLine(x,y,x,y - 20); 
 	    g.drawLine(x,y,x - 10,y - 10); 
	    g.drawLine(x,y,x + 10,y - 10); 
	}
	g.setFont(org_font);
    }
}
