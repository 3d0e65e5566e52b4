/*
 * A dialog holding a WebView that loads url and sizes itself to 70% of the screen height. url
 * comes from the constructor or, after recreation, from the saved state, and it is read only when
 * the view is built.
 */
package room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;

import cn.hainanlexu.cjyy.R;

/**
 * A sheet over the room that shows an H5 page (game rules, records, billboards).
 */
public final class FaceVerifyDialog extends DialogFragment {
   /** The page's address; a sheet the system restores takes it back from its saved state. */
   public String url;
   public WebView webView;

   /**
    * The fragment framework recreates the dialog through this no-argument constructor, which
    * leaves url empty until onCreate restores it.
    */
   public FaceVerifyDialog() {
      this("");
   }

   public FaceVerifyDialog(String url) {
      this.url = url;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (savedInstanceState != null) {
         url = savedInstanceState.getString("url");
      }
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putString("url", url);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.room_dialog_web, container, false);
      webView = view.findViewById(R.id.webView);
      webView.getSettings().setJavaScriptEnabled(true);
      // A plain WebViewClient keeps followed links inside this WebView instead of handing them to
      // a browser.
      webView.setWebViewClient(new WebViewClient());
      webView.loadUrl(url);
      return view;
   }

   @Override
   public void onStart() {
      super.onStart();
      if (getDialog() != null && getDialog().getWindow() != null) {
         // The window exists only once the dialog is shown, hence onStart; on a screen 2400 px
         // tall the height is 1680 px.
         getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (getResources().getDisplayMetrics().heightPixels * 0.7f));
      }
   }
}
