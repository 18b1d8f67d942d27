/*
 * Value object holding a view's four padding edges, compared and hashed by all four ints.
 */
package app.ui.insets;

public final class InitialPadding {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public InitialPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InitialPadding) {
                InitialPadding initialPadding = (InitialPadding) obj;
                // Equal only when all four edges match in position, so (1,2,3,4) differs from
                // (4,3,2,1).
                if (this.left == initialPadding.left && this.top == initialPadding.top && this.right == initialPadding.right && this.bottom == initialPadding.bottom) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810; int arithmetic wraps silently on
        // overflow.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public String toString() {
        // Produces text such as InitialPadding(left=1, top=2, right=3, bottom=4).
        StringBuilder sb = new StringBuilder();
        sb.append("InitialPadding(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(")");
        return sb.toString();
    }
}
