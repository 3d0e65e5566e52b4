/*
 * Looks up the log-off screen's views once. inflate inflates account_activity_logoff with no
 * parent and casts the root to LinearLayout. The private constructor then finds each field by id
 * under it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Views of account_activity_logoff: the rules, their link, the agreements and the log-off button.
 */
public final class LogoffBinding implements ViewBinding {
   public final LinearLayout root;
   public final TextView rulesLink;
   public final TextView rules;
   public final TextView consent;
   public final Button logoffButton;

   private LogoffBinding(LinearLayout root) {
      this.root = root;
      this.rulesLink = root.findViewById(R.id.rulesLink);
      this.rules = root.findViewById(R.id.rules);
      this.consent = root.findViewById(R.id.consent);
      this.logoffButton = root.findViewById(R.id.logoffButton);
   }

   public static LogoffBinding inflate(LayoutInflater inflater) {
      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LogoffBinding((LinearLayout) inflater.inflate(R.layout.account_activity_logoff, null, false));
   }

   /**
    * Returns the same LinearLayout that the public root field holds.
    */
   @Override
   public View getRoot() {
      return root;
   }
}
