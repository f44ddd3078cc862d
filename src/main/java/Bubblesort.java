/**
 * Evaluates the postfix expression in Field's character row and animates a value stack on Field's
 * NodeArray cells. run hands the cells of fd.an to check_expr, which reads each cell's first
 * character: it pushes a digit, and for an operator it pops two operands and pushes the result.
 * push and pop move the top index and the base marker, then call pause so each step is drawn.
 */
class Bubblesort extends Sort {
    private int i, j;
    int top = -1;
    int stack[] = new int[100];

    Bubblesort() {
	j = 0;
    }

    boolean is_empty() {
	if (top == -1)
	    return true;
	else
	    return false;
    }

    boolean is_full() {
	if (top == 99)
	    return true;
	else
	    return false;
    }

    void push(int n) {
	Node array[] = fd.nodeArray.nodeList();
	if (top != -1) {
	    array[top].base = false;
	}
	// top starts at -1, so the first push fills array[0]; a push past the last NodeArray cell
	// (there are CalcExpr.itemNumber of them) throws ArrayIndexOutOfBoundsException, which
	// Field.run reports.
	array[++top].value = n;
	array[top].base = true;
	array[top].selected = true;
	pause();
    }

    int pop() {
	Node array[] = fd.nodeArray.nodeList();
	int tmp = array[top].value;
	array[top].value = 0;
	array[top].base = false;
	array[top].selected = false;
	top--;
	if (top != -1) {
	    array[top].base = true;
	}
	pause();
	return tmp;
    }

    int check_expr(int m, Node1 e[]) {
	int op1, op2, value, i;
	op1 = 0;
	op2 = 0;
	value = 0;
	int k = 0;

	idol(0);
	idol(1);
	idol(2);
	idol(3);
	idol(4);
	idol(5);
	idol(6);
	idol(7);

	if (m == 0)
	    return 0;
	idol(7);
	for (i = 0; i < m; i++) {
	    char t = e[k].s.charAt(0);
	    e[k].selected = true;
	    print(t, value, op1, op2, 0);
	    idol(8);
	    idol(9);
	    if ((t == '+') || (t == '-') || (t == '*') || (t == '/')) {
		idol(13);
		idol(14);
		// The right operand is popped first, so "52-" pops 2, then 5, and pushes 5 - 2 = 3.
		op2 = pop();
		print(t, value, op1, op2, 0);
		idol(15);
		op1 = pop();
		print(t, value, op1, op2, 0);
		idol(16);

		switch (t) {
		case '+':
		    idol(17);
		    push(op1 + op2);
		    break;
		case '-':
		    idol(18);
		    push(op1 - op2);
		    break;
		case '*':
		    idol(19);
		    push(op1 * op2);
		    break;
		case '/':
		    idol(20);
		    push(op1 / op2);
		    break;
		}
	    } else {
		idol(10);
		// Any other character is read as one digit; for "123*+" the stack goes 1, then 1 2, then 1
		// 2 3, then '*' leaves 1 6 and '+' leaves 7, which the final pop returns.
		value = t - '0';
		print(t, value, op1, op2, 0);
		idol(11);
		push(value);
		idol(12);
	    }
	    e[k].selected = false;
	    k++;
	}
	idol(24);
	idol(25);
	if (m != 0)
	    return pop();
	return 0;
    }

    void push(int value, Node array[]) {
	idol(0);
	idol(1);
	idol(2);
	print(fd.applet.top, value, 0, 0, 0);
	if (fd.applet.top >= array.length - 1) {
	    idol(3);
	    idol(4);
	} else {
	    idol(6);
	    if (fd.applet.top != -1) {
		array[fd.applet.top].base = false;
	    }
	    array[++fd.applet.top].n = value;
	    print(fd.applet.top, value, 0, 0, 0);
	    array[fd.applet.top].selected = true;
	    array[fd.applet.top].base = true;
	    pause();
	    idol(7);
	}
    }

    void run(Node array[]) {
	// The array argument is ignored; the expression comes from fd.an and covers its itemNumber
	// cells.
	check_expr(fd.an.itemNumber, fd.an.nodeList());
	end();
    }

    private void move(Node node, Node node1) {
	for (int k = 0; k < 2; k++, pause())
	    node.y = node.y + 10;
	idol(6);
	for (int k = 0; k < 2; k++, pause()) {
	    node.x = node.x + 13;
	    node1.x = node1.x - 13;
	}
	idol(7);
	for (int k = 0; k < 2; k++, pause())
	    node.y = node.y - 10;
	idol(8);
    }
}
