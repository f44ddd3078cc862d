/*
 * Builds and paints the column of stack cells, placing index n-1 at the top and index 0 at the
 * bottom so the stack grows upward.
 */
import java.awt.Graphics;

class NodeArray {
    private Node[] node;
    static final int defaultX = 40;
    static final int defaultY = 30;
    private int itemNumber;
    int filledNumber;
    int curr_index = 0;

    NodeArray(int n) {
	init(n);
    }

    void init(int n) {
	itemNumber = n;
	node = new Node[n];
	// For n = 7, node[6] sits at y = 50 and node[0] at y = 230, each cell 30 pixels below the one
	// above.
	for (int i = 0; i < n; i++) {
	    node[n - 1 - i] = new Node(n - 1 - i, 
		    200, 
		    50 + 30 * i, 
		    0);
	}
    }

    void init(int n,int e[]) {
	itemNumber = n;
	node = new Node[n];
	for (int i = 0; i < n; i++) {
	    node[n - 1 - i] = new Node(i, 
		    200, 
		    50 + 30 * i, 
		    0);
	    node[n - 1 - i].value = e[i];
	}
    }

    void reset() {
	for (int i = 0; i < itemNumber; i++) {
	    node[i].selected = false;
	    node[i].decided = false;
	}
    }

    Node[] nodeList() {
	return node;
    }

    void paint(Graphics g) {
	for (int i = 0; i < itemNumber; i++) {
	    node[i].paint(g);
	}
    }
}
