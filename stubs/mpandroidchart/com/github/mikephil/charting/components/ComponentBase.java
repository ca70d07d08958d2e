// Stand-in for MPAndroidChart's chart components (the library is not served here): written from the
// project's calls on the description, legend and axes.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** A part of the chart: whether it is shown, and its text and offsets. */
public class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f;
    private int textColor = 0xFF000000;
    private float xOffset;
    private float yOffset;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    /** The description of a chart. */
    public static class Description extends ComponentBase {
    }

    /** The legend of a chart. */
    public static class Legend extends ComponentBase {
    }

    /** The axis around the radar: one label per value, from its formatter. */
    public static class XAxis extends ComponentBase {
        private ValueFormatter valueFormatter;

        public ValueFormatter getValueFormatter() {
            return valueFormatter;
        }

        public void setValueFormatter(ValueFormatter valueFormatter) {
            this.valueFormatter = valueFormatter;
        }
    }

    /** The value axis from the centre out. */
    public static class YAxis extends ComponentBase {
        private int labelCount = 6;
        private float axisMinimum;
        private float axisMaximum = 100f;
        private boolean drawBottomYLabelEntry = true;

        public int getLabelCount() {
            return labelCount;
        }

        public void setLabelCount(int labelCount) {
            this.labelCount = labelCount;
        }

        public float getAxisMinimum() {
            return axisMinimum;
        }

        public void setAxisMinimum(float axisMinimum) {
            this.axisMinimum = axisMinimum;
        }

        public float getAxisMaximum() {
            return axisMaximum;
        }

        public void setAxisMaximum(float axisMaximum) {
            this.axisMaximum = axisMaximum;
        }

        public void setDrawBottomYLabelEntry(boolean enabled) {
            drawBottomYLabelEntry = enabled;
        }
    }
}
