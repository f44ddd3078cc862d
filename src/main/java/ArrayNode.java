/*
 * Holds the row of single-character Node1 cells that spell the expression, 32 pixels apart from x
 * = 100, and paints them beside a caption; paint and reset visit only the first itemNumber cells.
 */
import java.awt.Graphics;

class ArrayNode {
    private Node1[] node;
    static final int defaultX = 40;
    static final int defaultY = 30;
    int itemNumber;
    int filledNumber;
    int curr_index = 0;

    ArrayNode(int n) {
	init(n);
    }

    ArrayNode(int n, char e[]) {
	init(n,e);
    }

    void init(int n) {
	itemNumber = n;
	node = new Node1[n + 1];
	for (int i = 0; i <= n; i++) {
	    node[i] = new Node1(i, 100 + 32 * i, 270, ' ');
	}
    }

    /**
     * Only slots 0 to n-1 are filled from e, which must hold at least n characters; the extra slot
     * stays null and is never visited.
     */
    void init(int n, char e[]) {
	itemNumber = n;
	node = new Node1[n + 1];
	for (int i = 0; i < n; i++) {
	    node[i] = new Node1(i, 100 + 32 * i, 300, e[i]);
	}
    }

    void reset() {
	for (int i = 0; i < itemNumber; i++) {
	    node[i].selected = false;
	    node[i].decided = false;
	}
    }

    Node1[] nodeList() {
	return node;
    }

    void paint(Graphics g) {
	g.drawString("입력문자열", 20,270);
	for (int i = 0; i < itemNumber; i++) {
	    node[i].paint(g);
	}
    }
}
