/*
 * An X5 web view whose client keeps every navigation inside the same view. The one-argument
 * constructor also sets a background color. The attribute-based constructors, used when inflating
 * from layout, instead mark the underlying view returned by getView as clickable.
 */
package com.fenvonor.bolezhicai.base.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebView extends WebView {
    TextView title;
    private WebViewClient client = new WebViewClient() {
        /**
         * 防止加载网页时调起系统浏览器
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Loading the URL here and returning true stops the default handling, so links never
            // leave this view.
            webView.loadUrl(s);
            return true;
        }
    };

    public X5WebView(Context context) {
        super(context);
        this.setWebViewClient(client);
        this.setBackgroundColor(0x014E75);
    }

    @SuppressLint("ClickableViewAccessibility")
    public X5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.setWebViewClient(client);
        getView().setClickable(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    public X5WebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.setWebViewClient(client);
        getView().setClickable(true);
    }
}
