/*
 * Shows two-way calls over the JS bridge in a plain Activity. It registers "submitFromWeb", which
 * prints the page's data and replies with a fixed string, then loads demo.html from assets and
 * sends "hello" to the page. A button calls the page's "functionInJs" handler and prints whatever
 * the page returns.
 */
package com.fenvonor.bolezhicai.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.fenvonor.bolezhicai.R;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;

public class JsBridgeActivity extends Activity {

    private BridgeWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.js_bridge_webview);
        webView = (BridgeWebView) findViewById(R.id.webview);
        // Messages the page sends without naming a registered handler go to DefaultHandler.
        webView.setDefaultHandler(new DefaultHandler());
        webView.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                System.out.println("data from web = " + data);
                function.onCallBack("submitFromWeb exe, response data from Java");
            }
        });
        webView.loadUrl("file:///android_asset/demo.html");
        webView.send("hello");
        findViewById(R.id.btn_call_js).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.callHandler("functionInJs", "form java data ****", new CallBackFunction() {
                    @Override
                    public void onCallBack(String data) {
                        System.out.println("onCallBack:" + data);
                    }
                });
            }
        });
    }
}
