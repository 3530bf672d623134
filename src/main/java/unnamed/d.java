/*
 * Wraps a two-dimensional string array, indexed row first, for cell lookups and a row count.
 */
package unnamed;

/**
 * Table of values, one entry a row.
 */
public class d {

    private final String[][] values;

    /**
     * @param values the rows, each an array of its columns' values
     */
    public d(String[][] values) {
        this.values = values;
    }

    /**
     * Returns the value of a cell.
     */
    public String a(int column, int row) {
        // The column comes first in the arguments but second in the array; an index out of range
        // throws.
        return values[row][column];
    }

    /**
     * Returns the number of rows.
     */
    public int a() {
        return values.length;
    }
}
