// Stand-in for MPAndroidChart's Highlight (the library is not served here): written from the project's calls.
package com.github.mikephil.charting.highlight;

/** Which value was touched: its index along the axes and its value. */
public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
