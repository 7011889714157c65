/*
 * Final BaseWebView subclass whose only constructor passes null for both superclass arguments.
 */
package com.mibevo.tourism.seller.widget;

import androidx.compose.runtime.internal.StabilityInferred;

import com.mibevo.tourism.seller.widget.webview.BaseWebView;

@StabilityInferred(parameters = 0)
public final class SimpleWebView extends BaseWebView {

    protected SimpleWebView() {
        super(null, null);
    }

}
