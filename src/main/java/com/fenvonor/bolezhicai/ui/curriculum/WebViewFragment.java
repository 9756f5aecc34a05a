/*
 * Shows an HTML string in a ProgressWebView. newInstance stores the string in the arguments
 * bundle, onCreate reads it back, and finishCreateView loads it once the view is bound.
 * setLocalHtml replaces the string and reloads at once.
 */
package com.fenvonor.bolezhicai.ui.curriculum;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.fenvonor.bolezhicai.R;
import com.fenvonor.bolezhicai.base.fragment.BaseFragment;
import com.fenvonor.bolezhicai.custom.ui.ProgressWebView;

public class WebViewFragment extends BaseFragment {
	private String localHtml;
	@BindView(R.id.id_common_webView)
	ProgressWebView webView;

	public void setLocalHtml(String localHtml) {
		this.localHtml = localHtml;
		// Reloads immediately, so it only works after webView has been bound.
		initWebView();
	}

	public static WebViewFragment newInstance(String localHtml) {
		WebViewFragment fragment = new WebViewFragment();
		Bundle args = new Bundle();
		args.putString("localHtml", localHtml);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requires arguments, which newInstance always supplies; a fragment created any other way
		// would have none.
		localHtml = getArguments().getString("localHtml");
	}

	@Override
	public void finishCreateView(Bundle state) {
		initWebView();
	}

	public void setWebViewLayerType(int type){
		webView.setLayerType(type,null);
	}

	private void initWebView() {
		webView.getSettings().setJavaScriptEnabled(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// On API 21 and above, insecure subresources inside secure content are blocked.
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		}
		// A null base URL loads the content with no origin, so relative links in the HTML have
		// nothing to resolve against.
		webView.loadDataWithBaseURL(null, localHtml, "text/html", "utf-8", null);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_webview;
	}
}
