/*
 * Draws one variable as a labelled rectangle, with its name above the box and its number inside.
 * The constructor sets the position and fixes the size at 50 by defaultH pixels. The owner writes
 * n directly and then asks for a repaint, and the base flag switches the number to character
 * display.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

public class VarBox extends Rectangle {

    public VarBox (int num,int x, int y,int value,String str) {
        n=value;
	number=num;
        name=str;

        this.reshape(x,y,50,defaultH);

    }


    void paint(Graphics g) {

        g.setColor(Color.black);
        // The outline sits one pixel outside the box on every side, so the raised fill drawn
        // afterwards does not cover it.
        g.drawRect(x-1,y-1,width+1,height+1);

        if (base) {
            // 基準点の描画...
            g.setColor(baseColor);
        } else if (decided) {
            // 確定している点の描画...
            g.setColor(decidedColor);

        } else if (selected) {
            // 選択されている点の描画...
            g.setColor(selectedColor);
        } else {
            // ただの点...
            g.setColor(normalColor);
        }

	g.setColor (Color.pink);
        g.fill3DRect(x,y,width,height,true);

	g.setColor (Color.black);
        g.setFont(new Font("Dialog",Font.ITALIC,15));
	// The name starts at the horizontal centre, 3 pixels above the box top.
	g.drawString(name,x+width/2,y-3);


	// For a base box the int is shown as the character with that code, so n = 65 prints "A";
	// otherwise it is printed as decimal digits.
	if (base)
	    g.drawString(""+(char)n, x+width/2-5,y+height-3);  
	else
	    g.drawString(""+n, x+width/2-5,y+height-3);  


    }


    static final Color normalColor = Color.white;//変数が初期化されていない場合の色
    static final Color selectedColor = Color.yellow;  //選ばれた場合の色
    static final Color baseColor = Color.orange;  //文字を格納する場合の色
    static final Color decidedColor = Color.red;  //決まった場合の色

    static final int defaultW = 25;
    static final int defaultH = 20;

    boolean selected = false;

    boolean decided = false;

    boolean base = false;

    boolean visible = false;

    int n; 
    int number; 
    String name; 


}
