/*
 * Stand-in for lzyzsd's JsBridge (com.github.lzyzsd:jsbridge, JitPack, not served here), in its X5
 * form: the app's bridge web view is an X5 (com.tencent.smtt) WebView.
 *
 * Java and the page exchange JSON messages {handlerName, data, callbackId} and answers
 * {responseId, responseData}. The page side is window.WebViewJavascriptBridge (callHandler,
 * registerHandler, send, init), installed when each page has loaded; it posts through the
 * "AndroidBridge" JavaScript interface, and Java delivers with WebViewJavascriptBridge._handle().
 * Messages sent from Java before the first page has loaded wait until it has.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var cbs={},hs={},n=0,def=null;"
            + "function post(m){AndroidBridge.postMessage(JSON.stringify(m));}"
            + "function call(name,data,cb){var m={data:data};if(name)m.handlerName=name;"
            + "if(cb){var id='js_'+(++n);cbs[id]=cb;m.callbackId=id;}post(m);}"
            + "window.WebViewJavascriptBridge={init:function(h){def=h;},"
            + "registerHandler:function(name,h){hs[name]=h;},"
            + "callHandler:call,send:function(data,cb){call(null,data,cb);},"
            + "_handle:function(m){if(m.responseId){var cb=cbs[m.responseId];delete cbs[m.responseId];"
            + "if(cb)cb(m.responseData);return;}"
            + "var reply=function(d){if(m.callbackId)post({responseId:m.callbackId,responseData:d});};"
            + "var h=m.handlerName?hs[m.handlerName]:def;if(h)h(m.data,reply);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private List<JSONObject> startupMessages = new ArrayList<>();
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageReceiver(), "AndroidBridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Calls the handler the page registered under handlerName. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        send(handlerName, data, callBack);
    }

    /** Sends data to the page's default handler (the one given to init). */
    public void send(String data) {
        send(null, data, null);
    }

    private void send(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            if (handlerName != null) message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String callbackId = "java_" + (++uniqueId);
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException ignored) {
            // keys are constant
        }
        queueMessage(message);
    }

    private void queueMessage(JSONObject message) {
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            evaluateJavascript("WebViewJavascriptBridge._handle(" + message + ");", null);
        }
    }

    /** Installs the page side of the bridge and delivers what waited for the first page. */
    void onPageLoaded() {
        evaluateJavascript(BRIDGE_JS, null);
        List<JSONObject> waiting = startupMessages;
        startupMessages = null;
        if (waiting != null) {
            for (JSONObject message : waiting) {
                queueMessage(message);
            }
        }
    }

    /** Handles one message from the page: an answer to a Java call, or a call to a handler. */
    void handleMessage(String json) {
        final JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        if (message.has("responseId")) {
            CallBackFunction callBack = responseCallbacks.remove(message.optString("responseId"));
            if (callBack != null) {
                callBack.onCallBack(text(message, "responseData"));
            }
            return;
        }
        final String callbackId = text(message, "callbackId");
        CallBackFunction reply = new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callbackId == null) return;
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException ignored) {
                    // keys are constant
                }
                queueMessage(response);
            }
        };
        String handlerName = text(message, "handlerName");
        BridgeHandler handler = handlerName == null ? null : messageHandlers.get(handlerName);
        if (handler == null) handler = defaultHandler;
        if (handler != null) {
            handler.handler(text(message, "data"), reply);
        }
    }

    private static String text(JSONObject message, String key) {
        return message.isNull(key) ? null : message.optString(key);
    }

    private class PageReceiver {
        @JavascriptInterface
        public void postMessage(final String json) {
            post(new Runnable() {
                @Override
                public void run() {
                    handleMessage(json);
                }
            });
        }
    }
}
