// Stand-in for MPAndroidChart's ValueFormatter (the library is not served here): written from the project's calls.
package com.github.mikephil.charting.formatter;

/** Turns an axis value into its label. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
