/*
 * Shows one web page in a WebView. onCreate wires the layout, turns on JavaScript and DOM storage,
 * and loads the "url" extra. The page's reported title feeds the title text. The back icon and
 * system back share onBackPressed, which steps back through the WebView's history before closing
 * the screen.
 */
package com.star.cosmo.web.ui;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Shows the H5 page named by the "url" extra; the title bar takes the page's title.
 */
@Route(path = "/module_web/WebActivity")
public final class WebActivity extends AppCompatActivity {
   /**
    * Assigned in onCreate and null before it, which is why onBackPressed checks it.
    */
   public WebView webView;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.web_activity);
      TextView title = findViewById(R.id.title);
      ImageView back = findViewById(R.id.back);
      back.setOnClickListener(v -> onBackPressed());
      webView = findViewById(R.id.webView);
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setDomStorageEnabled(true);
      // A plain WebViewClient keeps clicked links loading in this WebView instead of handing them
      // to another app.
      webView.setWebViewClient(new WebViewClient());
      webView.setWebChromeClient(new WebChromeClient() {
         @Override
         public void onReceivedTitle(WebView view, String text) {
            title.setText(text);
         }
      });
      String url = getIntent().getStringExtra("url");
      if (url != null) {
         webView.loadUrl(url);
      }
   }

   @Override
   public void onBackPressed() {
      if (webView != null && webView.canGoBack()) {
         webView.goBack();
      } else {
         super.onBackPressed();
      }
   }
}
