/*
 * Shows the bundled asset page info.htm in a WebView with JavaScript enabled. Exceptions thrown by
 * loadUrl are printed and otherwise ignored.
 */
package com.garberia.Diabetesreferencevalue;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebAbout extends Activity {
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webabout);
		webView=(WebView)findViewById(R.id.wbabout);
		webView.getSettings().setJavaScriptEnabled(true);
		localHtml();
	}
	private void localHtml(){
		try{
			webView.loadUrl("file:///android_asset/info.htm");
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
}
