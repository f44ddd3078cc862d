/*
 * Shows the current values of four variables, ch, value, op1 and op2, as labelled boxes on a
 * canvas 50 pixels high. Callers pass new numbers through one of the print overloads, which write
 * them into the boxes and ask for a repaint. paint then draws a title and every box into an
 * off-screen image and copies that image to the screen in one step.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

class ShowValue extends Canvas {
    private VarBox[] node;		
    private Font font;

    ShowValue(){                        //コンストラクタ
	resize(size().width, 50);
	setup(5);
    }

    void setup(int nodenum){            //表示する変数欄を作るメソッド
	
	// Boxes sit 100 pixels apart at x 50, 150, 250 and 350. Only the first is marked base, so its
	// number is drawn as a character.
	node = new VarBox[4];node[0] = new VarBox(0, 50, 20, 0, "ch");node[0].base=true;node[1] = new VarBox(0, 150, 20, 0, "value");node[2] = new VarBox(0, 250, 20, 0, "op1");node[3] = new VarBox(0, 350, 20, 0, "op2");
	
	repaint();
    }




    /**
     * Only the ch and value boxes change here; op1 and op2 keep whatever was last shown.
     */
    void print(int ch, int value, int op1){   //文字を表示するためのメソッド
	node[0].n = ch;node[1].n = value;

	repaint();
    }

    void print(int ch, int value, int op1, int op2, int op, int arg){   //文字を表示するためのメソッド
	node[0].n = ch;node[1].n = value;
	
	repaint();
    }

    void print(int ch, int value, int op1, int op2, int op)  //文字を表示するためのメソッド
    {
	node[0].n = ch;node[1].n = value;node[2].n = op1;node[3].n = op2;
	
	repaint();
    }






    /**
     * Skips AWT's default clear-before-paint, since paint already covers the whole area from its
     * buffer.
     */
    public void update(Graphics g) {
        paint(g);
    }

    private Image offImage;
    private Graphics offG;
    public void paint(Graphics g) {
	Dimension d = size();
	// The buffer is made once, at the first paint, with the size at that moment; a later resize
	// does not rebuild it.
	if(offImage==null) {
	    offImage = this.createImage(d.width,d.height);
	    offG = offImage.getGraphics();
	    offG.setFont( font );
	}

	offG.setColor(new Color(200,190,100));
	offG.fillRect( 0 , 0 , d.width, d.height );


	offG.setColor(Color.black);
	offG.drawString("\ubcc0\uc218\uac12",10,17);

	for(int n=0;n<node.length;n++)
	    node[n].paint(offG);        //新しい変数値を表示する

	g.drawImage(offImage,0,0,this);
    }
}
