// Stand-in for MPAndroidChart's RadarChart (the library is not served here): written from the project's calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * A plain radar chart: the web, the first data set's polygon and the axis labels. A tap near an
 * axis selects that axis' value and tells the listener; a tap outside the web selects nothing.
 */
public class RadarChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ComponentBase.Description description = new ComponentBase.Description();
    private final ComponentBase.Legend legend = new ComponentBase.Legend();
    private final ComponentBase.XAxis xAxis = new ComponentBase.XAxis();
    private final ComponentBase.YAxis yAxis = new ComponentBase.YAxis();
    private OnChartValueSelectedListener listener;
    private RadarData data;
    private float webLineWidth = 1f;
    private int webColor = 0xFF999999;
    private float webLineWidthInner = 1f;
    private int webColorInner = 0xFF999999;
    private int webAlpha = 150;
    private float rotationAngle = 270f;
    private float phase = 1f;

    public RadarChart(Context context) {
        this(context, null);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public ComponentBase.Description getDescription() {
        return description;
    }

    public ComponentBase.Legend getLegend() {
        return legend;
    }

    public ComponentBase.XAxis getXAxis() {
        return xAxis;
    }

    public ComponentBase.YAxis getYAxis() {
        return yAxis;
    }

    public RadarData getData() {
        return data;
    }

    public void setData(RadarData data) {
        this.data = data;
        invalidate();
    }

    public float getWebLineWidth() {
        return webLineWidth;
    }

    public void setWebLineWidth(float width) {
        webLineWidth = width;
    }

    public int getWebColor() {
        return webColor;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public float getWebLineWidthInner() {
        return webLineWidthInner;
    }

    public void setWebLineWidthInner(float width) {
        webLineWidthInner = width;
    }

    public int getWebColorInner() {
        return webColorInner;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    public int getWebAlpha() {
        return webAlpha;
    }

    public void setWebAlpha(int alpha) {
        webAlpha = alpha;
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
        invalidate();
    }

    /** Grows the polygon from the centre. */
    public void animateXY(int durationX, int durationY, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(Math.max(durationX, durationY));
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phase = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private List<RadarEntry> entries() {
        return data == null || data.dataSets.isEmpty() ? null : data.dataSets.get(0).getEntries();
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) * 0.38f;
    }

    private double angle(int index, int count) {
        return Math.toRadians(rotationAngle + index * 360f / count);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<RadarEntry> entries = entries();
        if (entries == null || entries.isEmpty()) {
            return;
        }
        int count = entries.size();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = radius();
        float range = Math.max(yAxis.getAxisMaximum() - yAxis.getAxisMinimum(), 1f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(webColorInner);
        paint.setAlpha(webAlpha);
        paint.setStrokeWidth(webLineWidthInner);
        int levels = Math.max(yAxis.getLabelCount() - 1, 1);
        for (int level = 1; level <= levels; level++) {
            canvas.drawPath(polygon(cx, cy, radius * level / levels, count, null, 0, 1), paint);
        }
        paint.setColor(webColor);
        paint.setAlpha(webAlpha);
        paint.setStrokeWidth(webLineWidth);
        for (int n = 0; n < count; n++) {
            canvas.drawLine(cx, cy, cx + radius * (float) Math.cos(angle(n, count)), cy + radius * (float) Math.sin(angle(n, count)), paint);
        }
        IRadarDataSet set = data.dataSets.get(0);
        Path shape = polygon(cx, cy, radius * phase, count, entries, yAxis.getAxisMinimum(), range);
        if (set.isDrawFilledEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(shape, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth());
        canvas.drawPath(shape, paint);
        if (xAxis.isEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize() * getResources().getDisplayMetrics().scaledDensity);
            paint.setTextAlign(Paint.Align.CENTER);
            ValueFormatter formatter = xAxis.getValueFormatter();
            for (int n = 0; n < count; n++) {
                String label = formatter != null ? formatter.getFormattedValue(n) : String.valueOf(n);
                float r = radius + paint.getTextSize();
                canvas.drawText(label, cx + r * (float) Math.cos(angle(n, count)), cy + r * (float) Math.sin(angle(n, count)) + paint.getTextSize() / 3, paint);
            }
        }
    }

    private Path polygon(float cx, float cy, float radius, int count, List<RadarEntry> values, float min, float range) {
        Path path = new Path();
        for (int n = 0; n < count; n++) {
            float r = values == null ? radius : radius * Math.max(0f, Math.min(1f, (values.get(n).getY() - min) / range));
            float x = cx + r * (float) Math.cos(angle(n, count));
            float y = cy + r * (float) Math.sin(angle(n, count));
            if (n == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            List<RadarEntry> entries = entries();
            float dx = event.getX() - getWidth() / 2f;
            float dy = event.getY() - getHeight() / 2f;
            if (entries == null || entries.isEmpty() || Math.hypot(dx, dy) > radius()) {
                listener.onNothingSelected();
            } else {
                int count = entries.size();
                double degrees = Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle;
                int index = (int) Math.round(((degrees % 360) + 360) % 360 / (360.0 / count)) % count;
                RadarEntry entry = entries.get(index);
                listener.onValueSelected(entry, new Highlight(index, entry.getY(), 0));
            }
        }
        return true;
    }
}
