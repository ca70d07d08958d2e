/*
 * Static arithmetic for laying out board cells: for example, 8 cells of 40 on a 360 side with
 * divisor 2 give (360 − 320) / 2 = 20.
 */
package util;

/**
 * Grid helper shared by the chess board views.
 */
public final class BoardGrid {
    private BoardGrid() {
    }

    /**
     * Start offset that centres cells of cellSize along a view side of viewSize; the boards pass
     * 2f as divisor.
     */
    public static float centerOffset(float cellSize, int cells, int viewSize, float divisor) {
        return (viewSize - cellSize * cells) / divisor;
    }
}
