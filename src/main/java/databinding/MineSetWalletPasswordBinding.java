/*
 * Looks up the wallet password screen's views once. inflate casts the inflated root to
 * LinearLayout, and the private constructor finds each field by id under it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Views of mine_activity_set_wallet_password: the title, the password, its confirmation and the
 * confirm button.
 */
public final class MineSetWalletPasswordBinding implements ViewBinding {
   public final LinearLayout root;
   public final TextView title;
   public final EditText passwordInput;
   public final EditText confirmPasswordInput;
   public final Button confirmButton;
   public final TextView back;

   private MineSetWalletPasswordBinding(LinearLayout root) {
      this.root = root;
      // Field names shorten the walletPassword-prefixed ids; for example, title comes from
      // walletPasswordTitle and confirmButton from walletPasswordConfirm.
      this.title = root.findViewById(R.id.walletPasswordTitle);
      this.passwordInput = root.findViewById(R.id.walletPasswordInput);
      this.confirmPasswordInput = root.findViewById(R.id.walletPasswordConfirmInput);
      this.confirmButton = root.findViewById(R.id.walletPasswordConfirm);
      this.back = root.findViewById(R.id.walletPasswordBack);
   }

   public static MineSetWalletPasswordBinding inflate(LayoutInflater inflater) {
      // Throws ClassCastException if the layout's root is not a LinearLayout; with a null parent,
      // the root stays unattached.
      return new MineSetWalletPasswordBinding((LinearLayout) inflater.inflate(R.layout.mine_activity_set_wallet_password, null, false));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
