/*
 * Inflates mine_message_notice with no parent and keeps the back button and the notice row with
 * its value text, found by id inside the LinearLayout root.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Views of mine_message_notice: the back button and the notice row with its current value.
 */
public final class MineMessageNoticeBinding implements ViewBinding {
   public final LinearLayout root;
   public final TextView back;
   public final LinearLayout noticeRow;
   public final TextView noticeValue;

   /**
    * Field names and ids differ: back is R.id.noticeBack. An id missing from the layout leaves
    * that field null.
    */
   private MineMessageNoticeBinding(LinearLayout root) {
      this.root = root;
      this.back = root.findViewById(R.id.noticeBack);
      this.noticeRow = root.findViewById(R.id.noticeRow);
      this.noticeValue = root.findViewById(R.id.noticeValue);
   }

   public static MineMessageNoticeBinding inflate(LayoutInflater inflater) {
      // The cast requires the layout's root to be a LinearLayout; the caller attaches the
      // parentless root itself.
      return new MineMessageNoticeBinding((LinearLayout) inflater.inflate(R.layout.mine_message_notice, null, false));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
