/*
 * Opens the web page given by the "url" extra under the title given by the "title" extra, inside
 * the app's standard title bar with a white back icon.
 */
package com.lordemex.zzw.enterprise.mine.view;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lordemex.zzw.R;
import com.lordemex.zzw.commnon.base.BaseActivity;
import com.lordemex.zzw.commnon.exception.BaseException;

/**
 * 网页（协议等），extra: url、title
 */
public class GXWebViewActivity extends BaseActivity {

    @Override
    protected void onCreateEqually(Bundle bundle) throws BaseException {
        super.onCreateEqually(bundle);
        setCustomContentView(R.layout.activity_gx_webview);
        setCustomTitle(getIntent().getStringExtra("title"));
        setLeftTitleIcon(R.mipmap.ic_back_write);
        setHomePage();
        WebView webView = (WebView) findViewById(R.id.wv_gx);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing links
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
