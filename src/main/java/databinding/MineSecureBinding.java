/*
 * Looks up the security screen's views once. inflate casts the inflated mine_activity_secure root
 * to LinearLayout, and the private constructor finds each field by id under it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Views of mine_activity_secure: the wallet password and log-off entries.
 */
public final class MineSecureBinding implements ViewBinding {
   public final LinearLayout root;
   public final TextView walletPasswordItem;
   public final TextView logoffItem;
   public final TextView back;

   private MineSecureBinding(LinearLayout root) {
      this.root = root;
      this.walletPasswordItem = root.findViewById(R.id.walletPasswordItem);
      this.logoffItem = root.findViewById(R.id.logoffItem);
      // back is found by id secureBack; a missing id would leave it null.
      this.back = root.findViewById(R.id.secureBack);
   }

   public static MineSecureBinding inflate(LayoutInflater inflater) {
      // Inflated with no parent, so the root is not attached anywhere yet.
      return new MineSecureBinding((LinearLayout) inflater.inflate(R.layout.mine_activity_secure, null, false));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
