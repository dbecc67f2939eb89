// Stand-in for Apache Cordova's CordovaActivity: shows the start page in a WebView.
package org.apache.cordova;

import android.app.Activity;
import android.webkit.WebView;

public class CordovaActivity extends Activity {
    protected String launchUrl = "file:///android_asset/www/index.html";
    private WebView webView;

    public void loadUrl(String url) {
        if (webView == null) {
            webView = new WebView(this);
            webView.getSettings().setJavaScriptEnabled(true);
            setContentView(webView);
        }
        webView.loadUrl(url);
    }
}
