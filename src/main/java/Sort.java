/**
 * Base class for programs that a Field runs: a subclass implements run over a Node array and uses
 * these helpers to reach the applet's views. setParent must be called first, since every helper
 * goes through fd. idol moves the focus of sa and then either waits in Field's tomare when
 * CalcExpr.isStep is set or sleeps 1000 / CalcExpr.speed ms, so speed 4 gives 250 ms. print
 * forwards to sv, and end clears fd.thread and calls cp.ableGUI.
 */
abstract class Sort {                  //プログラムを実行するための抽象クラス

    Field fd;                       
    

    void setParent(Field f){        //自分が属する階層のフィールドをセットするメソッド
	fd = f;	
    }


    protected void pause(){         //スレッドを休止させるメソッド を　フィールドクラスのメソッドを呼び出すブリッジメソッド化
	fd.pause();
    }

    abstract void run(Node [] node); //子クラスで再定義するメソッドのための抽象メソッド

    protected void idol(int Id){    //mainクラスが保持する抽象木表示クラスのフォーカスを移動させるメソッド
	fd.applet.sa.focus(Id);     //ブリッジメソッド化
	if(CalcExpr.isStep)         //ステップ実行の時
	    fd.tomare();            //フィールドクラスでSortクラスをスレッド休止状態にする
	else	                //指定した時間スレッドを休止させる
	    try{Thread.sleep(1000 / CalcExpr.speed);  }catch(InterruptedException e){}
    }                       


    protected void print(int ch,int value,int op1){      //mainクラスが保持する変数表示クラスの変数格納文字を変更するメソッド
	fd.applet.sv.print(ch,value,op1);	
    }                                               //ブリッジメソッド化

    protected void print(int ch, int value, int op1, int op2, int op,int arg){ //mainクラスが保持する変数表示クラスの変数格納文字を変更するメソッド
	
	fd.applet.sv.print(ch,value,op1,op2,op,arg);      //変数表示クラスのprintメソッドを呼ぶ
    }
    protected void print(int ch, int value, int op1, int op2, int op) //mainクラスが保持する変数表示クラスの変数格納文字を変更するメソッド
    {
	
	fd.applet.sv.print(ch, value, op1, op2, op);   //変数表示クラスのprintメソッドを呼ぶ
	
    }
    

    protected void end(){              //スレッドを消し，プログラム実行ボタンを復活させる
	fd.thread = null;
	fd.applet.cp.ableGUI();
    }
}
