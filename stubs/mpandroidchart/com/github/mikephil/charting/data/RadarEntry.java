// Stand-in for MPAndroidChart's RadarEntry (the library is not served here): written from the project's calls.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(value);
    }
}
