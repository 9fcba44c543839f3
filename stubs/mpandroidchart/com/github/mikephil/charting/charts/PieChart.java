// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: only what the app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Draws each entry as a slice of its share of the total, in the data set's colours (repeated when
 * fewer), with a hole, each value and entry label, and the description at the bottom right.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final float dp = getResources().getDisplayMetrics().density;
    private PieData data;
    private int holeColor = Color.WHITE;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private float holeRadius = 50f;
    private boolean usePercentValues = false;
    private boolean drawEntryLabels = true;
    private float phaseY = 1f;

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public PieData getData() { return data; }

    public void setData(PieData data) { this.data = data; }

    public Description getDescription() { return description; }

    /** There is no centre text to colour or size. */
    public void setCenterTextColor(int color) { }

    /**
     * Also ignored, where MPAndroidChart's setCenterTextSize sets the size of the centre text.
     */
    public void setCenterTextSize(float size) { }

    public void setEntryLabelColor(int color) { entryLabelColor = color; }

    public void setEntryLabelTextSize(float size) { entryLabelTextSize = size; }

    public void setHoleColor(int color) { holeColor = color; }

    /** Radius of the hole, in percent of the pie's radius. */
    public float getHoleRadius() { return holeRadius; }

    public void setHoleRadius(float percent) { holeRadius = percent; }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }

    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }

    /** Grows the slices from nothing to full size over the given milliseconds. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> { phaseY = (float) a.getAnimatedValue(); invalidate(); });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data, nothing is drawn, where MPAndroidChart shows its no-data text instead.
        if (data == null || data.getDataSet() == null) return;
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getValues();
        float total = 0f;
        for (PieEntry e : entries) total += e.getValue();
        if (total <= 0f) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        RectF box = new RectF(cx - r, cy - r, cx + r, cy + r);
        float gap = (float) Math.toDegrees(set.getSliceSpace() * dp / r), angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * entries.get(i).getValue() / total * phaseY;
            paint.setColor(set.getColors().get(i % set.getColors().size()));
            if (sweep > gap) canvas.drawArc(box, angle + gap / 2, sweep - gap, true, paint);
            angle += sweep;
        }
        paint.setColor(holeColor);
        // Only the hole is drawn; MPAndroidChart by default also draws a translucent circle just
        // outside the hole.
        canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
        paint.setColor(entryLabelColor);
        paint.setTextAlign(Paint.Align.CENTER);
        float lr = r * (1 + holeRadius / 100f) / 2;
        angle = 270f;
        for (PieEntry e : entries) {
            float sweep = 360f * e.getValue() / total * phaseY;
            double mid = Math.toRadians(angle + sweep / 2);
            float x = cx + lr * (float) Math.cos(mid), y = cy + lr * (float) Math.sin(mid);
            paint.setTextSize(set.getValueTextSize() * dp);
            if (sweep > 0f) canvas.drawText(usePercentValues ? String.format("%.1f %%", e.getValue() * 100f / total)
                    : String.format("%.1f", e.getValue()), x, y, paint);
            paint.setTextSize(entryLabelTextSize * dp);
            if (sweep > 0f && drawEntryLabels && e.getLabel() != null) canvas.drawText(e.getLabel(), x, y + entryLabelTextSize * dp, paint);
            angle += sweep;
        }
        paint.setColor(Color.BLACK);
        paint.setTextSize(8 * dp);
        paint.setTextAlign(Paint.Align.RIGHT);
        // No legend is drawn, while MPAndroidChart draws one by default.
        canvas.drawText(description.getText(), getWidth() - 4 * dp, getHeight() - 4 * dp, paint);
    }
}
