package com.star.cosmo.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.config.H5UrlConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.web.ui.WebActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import room.dialog.FaceVerifyDialog;
import server.StandInServer;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
   @Test
   public void theWebRouteOpensThePageItIsGiven() throws Exception {
      StandInServer server = Backend.start();
      FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

      ARouter.getInstance().build("/module_web/WebActivity").withString("url", H5UrlConfig.userAgreementUrl).navigation(host);
      Intent opened = shadowOf(host).getNextStartedActivity();
      WebActivity page = Robolectric.buildActivity(WebActivity.class, opened).setup().get();

      assertEquals(H5UrlConfig.userAgreementUrl, shadowOf(page.webView).getLastLoadedUrl());
      assertTrue(H5UrlConfig.userAgreementUrl.startsWith(server.baseUrl()));
      try (InputStream in = new URL(H5UrlConfig.userAgreementUrl).openStream()) {
         assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>"));
      }
   }

   @Test
   public void aRulesSheetLoadsItsPageOverTheScreen() {
      Backend.start();
      FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
      FaceVerifyDialog sheet = new FaceVerifyDialog(H5UrlConfig.pandaParadiseRuleUrl);

      sheet.show(host.getSupportFragmentManager(), sheet.getTag());
      Backend.waitFor(() -> sheet.webView != null);

      assertEquals(H5UrlConfig.pandaParadiseRuleUrl, shadowOf(sheet.webView).getLastLoadedUrl());
   }
}
