/*
 * Binds the recharge sheet's layout: two text views, the charge package list, the privacy
 * container with its agree icon, and the recharge button. inflate inflates wallet_dialog_wallet,
 * and the private constructor looks up each view by id on the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/** View binding of wallet_dialog_wallet (the recharge sheet), as the binding compiler would write it. */
public final class FragmentWalletDialogBinding implements ViewBinding {
   private final View rootView;
   public final TextView textView;
   public final TextView textView1;
   public final RecyclerView rvCharge;
   public final View privacyContainer;
   public final ImageView ivAgree;
   public final TextView rightNowRecharge;

   private FragmentWalletDialogBinding(View rootView) {
      this.rootView = rootView;
      // Each lookup yields null if the id is absent, so a field can be null without an error here.
      textView = rootView.findViewById(R.id.textView);
      textView1 = rootView.findViewById(R.id.textView1);
      rvCharge = rootView.findViewById(R.id.rv_charge);
      privacyContainer = rootView.findViewById(R.id.privacy_container);
      ivAgree = rootView.findViewById(R.id.iv_agree);
      rightNowRecharge = rootView.findViewById(R.id.right_now_recharge);
   }

   @Override
   public View getRoot() {
      return rootView;
   }

   public static FragmentWalletDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // When attachToParent is true and parent is non-null, LayoutInflater returns parent, which
      // then becomes the root that getRoot returns.
      return new FragmentWalletDialogBinding(inflater.inflate(R.layout.wallet_dialog_wallet, parent, attachToParent));
   }
}
