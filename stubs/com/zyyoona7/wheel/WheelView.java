/*
 * Holds the wheel as one pixel scroll offset: onDraw lays the items out around it, a drag moves it
 * within the list, and a release rounds it to the nearest item.
 */
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for WheelView 1.x (com.github.zyyoona7:wheelview:1.0.7), which no registry serves: a
 * flat wheel of text items. Dragging moves the items, releasing settles on the nearest one and
 * reports it to the listener; a selection made from code is not reported, as in the library.
 * {@code curved} and {@code refractRatio} are kept but the items are always drawn flat.
 */
public class WheelView<T> extends View {

    /** Told of the item a drag settles on. */
    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    private List<T> data = new ArrayList<>();
    private int visibleItems = 5;
    private boolean curved = true;
    private float refractRatio = 1f;
    private float lineSpacing;
    private int selectedItemTextColor = Color.BLACK;
    private int normalItemTextColor = Color.GRAY;
    private boolean boldForSelectedItem;
    private int selectedItemPosition;
    private OnItemSelectedListener<T> onItemSelectedListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** How far the items are moved, in pixels: position times item height when settled. */
    private float scrollOffset;
    private float lastTouchY;

    public WheelView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, getResources().getDisplayMetrics()));
        lineSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, getResources().getDisplayMetrics());
    }

    public List<T> getData() {
        return data;
    }

    /** Keeps the selected position, moved back to the last item if the new list is shorter. */
    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        setSelectedItemPosition(Math.min(selectedItemPosition, Math.max(0, this.data.size() - 1)));
        requestLayout();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
        requestLayout();
    }

    public boolean isCurved() {
        return curved;
    }

    public void setCurved(boolean curved) {
        this.curved = curved;
    }

    public float getRefractRatio() {
        return refractRatio;
    }

    public void setRefractRatio(float refractRatio) {
        this.refractRatio = refractRatio;
    }

    public void setLineSpacing(float lineSpacing, boolean isDp) {
        this.lineSpacing = isDp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineSpacing, getResources().getDisplayMetrics()) : lineSpacing;
        requestLayout();
    }

    public void setTextSize(float textSize, boolean isSp) {
        paint.setTextSize(isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics()) : textSize);
        requestLayout();
    }

    public void setTypeface(Typeface typeface, boolean isBoldForSelectedItem) {
        paint.setTypeface(typeface);
        boldForSelectedItem = isBoldForSelectedItem;
        invalidate();
    }

    public void setSelectedItemTextColorRes(int colorRes) {
        selectedItemTextColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    public void setNormalItemTextColorRes(int colorRes) {
        normalItemTextColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    /** Selects without telling the listener; a position outside the list is ignored. */
    public void setSelectedItemPosition(int position) {
        if (position < 0 || position >= data.size()) return;
        selectedItemPosition = position;
        scrollOffset = position * itemHeight();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        onItemSelectedListener = listener;
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent + lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (T item : data) textWidth = Math.max(textWidth, paint.measureText(String.valueOf(item)));
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * visibleItems) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        scrollOffset = selectedItemPosition * itemHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        int nearest = Math.round(scrollOffset / itemHeight);
        for (int i = nearest - visibleItems / 2 - 1; i <= nearest + visibleItems / 2 + 1; i++) {
            if (i < 0 || i >= data.size()) continue;
            float y = centerY + i * itemHeight - scrollOffset;
            boolean selected = i == nearest;
            paint.setColor(selected ? selectedItemTextColor : normalItemTextColor);
            paint.setFakeBoldText(selected && boldForSelectedItem);
            canvas.drawText(String.valueOf(data.get(i)), centerX, y + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset = Math.max(0, Math.min((data.size() - 1) * itemHeight(), scrollOffset + lastTouchY - event.getY()));
                lastTouchY = event.getY();
                invalidate();
                return true;
            // Even a fast release stops where the finger left the items and snaps to the nearest
            // one at once, whereas the library flings on and scrolls smoothly into place.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int position = Math.round(scrollOffset / itemHeight());
                setSelectedItemPosition(position);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(this, data.get(position), position);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
