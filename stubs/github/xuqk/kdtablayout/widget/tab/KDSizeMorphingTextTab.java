/*
 * Draws a text label centred in the tab, sizing it between the normal and selected sizes (sp) by
 * the selection fraction that onScrolling stores, with black bold text above one half and grey
 * below; reset and selectTab set that fraction to 0 and 1, and onMeasure always measures at the
 * selected size, so the tab's width holds while it scrolls.
 */
package github.xuqk.kdtablayout.widget.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

import github.xuqk.kdtablayout.widget.KDTab;

/**
 * Stand-in for KDTabLayout's KDSizeMorphingTextTab (com.github.XuQK:KDTabLayout:1.1.9, served by
 * no registry here): a text tab whose text grows and darkens as it becomes selected.
 */
public class KDSizeMorphingTextTab extends KDTab {
    /** Text sizes in sp, not selected and selected. */
    private float normalTextSize = 14f;
    private float selectedTextSize = 16f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;
    /** 0 for not selected, 1 for selected. */
    private float fraction;

    public KDSizeMorphingTextTab(Context context, String text) {
        super(context);
        this.text = text;
        paint.setTextAlign(Paint.Align.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        requestLayout();
        invalidate();
    }

    public float getNormalTextSize() {
        return normalTextSize;
    }

    public void setNormalTextSize(float normalTextSize) {
        this.normalTextSize = normalTextSize;
        requestLayout();
        invalidate();
    }

    public float getSelectedTextSize() {
        return selectedTextSize;
    }

    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
        requestLayout();
        invalidate();
    }

    private void applyFraction() {
        float sp = normalTextSize + (selectedTextSize - normalTextSize) * fraction;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        paint.setColor(fraction > 0.5f ? Color.BLACK : Color.GRAY);
        paint.setFakeBoldText(fraction > 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float saved = fraction;
        fraction = 1f;
        applyFraction();
        int width = (int) Math.ceil(paint.measureText(text == null ? "" : text)) + getPaddingLeft() + getPaddingRight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        fraction = saved;
        applyFraction();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text == null) return;
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, paint);
    }

    @Override
    public void onScrolling(float fraction, boolean selecting) {
        this.fraction = fraction;
        applyFraction();
        invalidate();
    }

    @Override
    public void reset() {
        onScrolling(0f, false);
    }

    @Override
    public void selectTab() {
        onScrolling(1f, true);
    }

    @Override
    public void computeContentBounds() {
        // The text is centred in the whole tab: there is nothing to work out.
    }
}
