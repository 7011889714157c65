/*
 * Abstract data binding holder that pairs a toolbar with a BaseWebView. No model is bound, and the
 * constructor stores both views once in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;
import com.mibevo.tourism.seller.widget.webview.BaseWebView;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final BaseWebView webView;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, BaseWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
