/*
 * Click listener for one share option that captures five values when created and forwards them,
 * with the clicked view, to DialogUtils.ShareOptionsBinder.dispatchShareItemClick.
 */
package com.mibevo.tourism.seller.utils;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function5;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Function5 onConfirm;
    public final View anchorView;
    public final View contentView;
    public final DialogFragment dialog;

    /**
     * The values are stored once and passed unchanged on every click, so one listener is tied to
     * one type, callback, view pair and dialog.
     */
    public DialogClickListener(int type, Function5 onConfirm, View anchorView, View contentView, DialogFragment dialog) {
        this.type = type;
        this.onConfirm = onConfirm;
        this.anchorView = anchorView;
        this.contentView = contentView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view goes last, after the captured values.
        DialogUtils.ShareOptionsBinder.dispatchShareItemClick(this.type, this.onConfirm, this.anchorView, this.contentView, this.dialog, view);
    }
}
