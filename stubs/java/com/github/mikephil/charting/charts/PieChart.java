/*
 * Stand-in for MPAndroidChart's PieChart (not served by any registry): a View that draws the data set's slices as
 * arcs around a hole, the entry labels inside the slices, the values (through the data's ValueFormatter, as
 * percents when asked) inside or outside them with a line, and the legend below when enabled. No touch handling.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class PieChart extends View {
    private static final float HOLE_RADIUS_PERCENT = 50f;

    /**
     * This stub never draws the description: the library's chart writes the description text in a
     * corner unless it is disabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final ValueFormatter defaultFormatter = new ValueFormatter() {
    };
    private PieData data;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private boolean rotationEnabled = true;
    private boolean touchEnabled = true;
    private float transparentCircleRadiusPercent = 55f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Values are written as percents of the sum instead of as they are. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    /** The stand-in chart never rotates; the flag is kept. */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /** The stand-in chart handles no touch; the flag is kept. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** The translucent ring around the hole, in percent of the radius; no larger than the hole hides it. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing: the library's chart writes a no-data text in its
        // place.
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float sum = data.getYValueSum();
        if (entries.isEmpty() || sum <= 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float textSize = data.getValueTextSize() * density;
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE && data.isDrawValuesEnabled();
        float legendHeight = legend.isEnabled() ? textSize * 2 : 0;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - legendHeight;
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        float radius = Math.min(width, height) / 2 * (outside ? 0.7f : 0.95f);
        if (radius <= 0) {
            return;
        }
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float holeRadius = radius * HOLE_RADIUS_PERCENT / 100;
        ValueFormatter formatter = data.getValueFormatter() != null ? data.getValueFormatter() : defaultFormatter;

        float angle = 270f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / sum * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        float transparentRadius = radius * transparentCircleRadiusPercent / 100;
        if (transparentRadius > holeRadius) {
            paint.setColor(Color.argb(100, 255, 255, 255));
            canvas.drawCircle(cx, cy, transparentRadius, paint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, holeRadius, paint);

        paint.setTextSize(textSize);
        angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = entry.getValue() / sum * 360f;
            double mid = Math.toRadians(angle + sweep / 2);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            float ringRadius = (radius + holeRadius) / 2;
            float lx = cx + ringRadius * cos;
            float ly = cy + ringRadius * sin;
            boolean label = drawEntryLabels && entry.getLabel() != null && entry.getLabel().length() > 0;
            if (label) {
                paint.setColor(Color.WHITE);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(entry.getLabel(), lx, ly + textSize / 3, paint);
            }
            if (data.isDrawValuesEnabled()) {
                float value = usePercentValues ? entry.getValue() / sum * 100f : entry.getValue();
                String text = formatter.getPieLabel(value, entry);
                if (outside) {
                    float x1 = cx + radius * cos;
                    float y1 = cy + radius * sin;
                    float x2 = cx + radius * 1.15f * cos;
                    float y2 = cy + radius * 1.15f * sin;
                    float x3 = x2 + (cos >= 0 ? 1 : -1) * radius * 0.1f;
                    paint.setColor(set.getValueLineColor());
                    paint.setStrokeWidth(set.getValueLineWidth() * density);
                    canvas.drawLine(x1, y1, x2, y2, paint);
                    canvas.drawLine(x2, y2, x3, y2, paint);
                    paint.setColor(data.getValueTextColor());
                    paint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    canvas.drawText(text, x3 + (cos >= 0 ? 1 : -1) * density * 2, y2 + textSize / 3, paint);
                } else {
                    paint.setColor(data.getValueTextColor());
                    paint.setTextAlign(Paint.Align.CENTER);
                    // When a slice has both a label and a value, this stub puts the label above
                    // and the value a line below it: the library draws the value at the slice's
                    // centre and the entry label one line under it.
                    canvas.drawText(text, lx, ly + textSize / 3 + (label ? textSize * 1.2f : 0), paint);
                }
            }
            angle += sweep;
        }

        if (legend.isEnabled()) {
            float x = getPaddingLeft() + density * 4;
            float y = getHeight() - getPaddingBottom() - legendHeight / 2;
            paint.setTextAlign(Paint.Align.LEFT);
            for (int i = 0; i < entries.size(); i++) {
                paint.setColor(set.getColor(i));
                canvas.drawRect(x, y - textSize / 2, x + textSize, y + textSize / 2, paint);
                x += textSize * 1.4f;
                String text = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel();
                paint.setColor(Color.BLACK);
                canvas.drawText(text, x, y + textSize / 3, paint);
                x += paint.measureText(text) + textSize;
            }
        }
    }
}
