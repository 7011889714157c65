package com.mibevo.loggertools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.navigation.ToastUtils;

/**
 * Height always comes from the status bar height (ToastUtils.getStatusBarHeight()), whatever the parent's measure spec asks.
 */
public class BarView extends View {

    public BarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width is the one measured from the width spec passed in.
        setMeasuredDimension(getMeasuredWidth(), ToastUtils.INSTANCE.getStatusBarHeight());
    }
}
