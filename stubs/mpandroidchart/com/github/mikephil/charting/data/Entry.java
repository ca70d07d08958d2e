// Stand-in for MPAndroidChart's Entry (the library is not served here): written from the project's calls.
package com.github.mikephil.charting.data;

public class Entry {
    private final float y;

    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
