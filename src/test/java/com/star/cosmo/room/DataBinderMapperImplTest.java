/*
 * Checks data binding in the room module. The first test shows GameDDPurchaseCoinDialog on a bare
 * FragmentActivity and waits for its bound views to show the price and the user's balance, which
 * are loaded from the server. The second inflates layouts and asks DataBindingUtil and
 * DataBinderMapperImpl for their bindings. A layout whose tag matches gets its binding class, a
 * mapped layout id with the wrong view tag makes getDataBinder throw IllegalArgumentException, and
 * an id the mapper has no entry for gives null.
 */
package com.star.cosmo.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.binding.GameSingingDialogBinding;

import cn.hainanlexu.cjyy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import room.dialog.GameDDPurchaseCoinDialog;
import server.StandInServer;
import testing.Accounts;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

   @Test
   public void theKeyPurchaseSheetFillsTheViewsOfItsMappedBinding() {
      StandInServer server = Backend.start();
      int user = Accounts.loggedIn(server);
      server.state.wallet.diamonds.put(user, 500L);
      FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
      GameDDPurchaseCoinDialog sheet = new GameDDPurchaseCoinDialog(3, null);
      sheet.show(host.getSupportFragmentManager(), "keys");
      // Runs the main looper so the show transaction commits and getView no longer returns null.
      ShadowLooper.idleMainLooper();
      TextView price = sheet.getView().findViewById(R.id.tv_price);
      TextView balance = sheet.getView().findViewById(R.id.tv_balance);
      // The balance label only has to contain 500, since it may carry other text around the
      // number.
      Backend.waitFor(() -> "20".contentEquals(price.getText()) && balance.getText().toString().contains("500"));
      assertEquals("宝箱钥匙", ((TextView) sheet.getView().findViewById(R.id.tv_goods_name)).getText().toString());
   }

   @Test
   public void aRoomLayoutIsBoundByItsTagOnlyAndOtherLayoutsHaveNoBinding() {
      FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
      LayoutInflater inflater = LayoutInflater.from(host);
      View singing = inflater.inflate(R.layout.room_dialog_game_singing, null, false);
      assertTrue(DataBindingUtil.bind(singing) instanceof GameSingingDialogBinding);

      View wrongTag = inflater.inflate(R.layout.room_dialog_pk, null, false);
      DataBinderMapperImpl mapper = new DataBinderMapperImpl();
      // The view is inflated from room_dialog_pk and carries that layout's tag, so asking the
      // mapper to bind it as room_dialog_game_singing must throw.
      assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, wrongTag, R.layout.room_dialog_game_singing));
      // activity_main gets null from this mapper rather than an exception.
      assertNull(mapper.getDataBinder(null, wrongTag, R.layout.activity_main));
   }
}
