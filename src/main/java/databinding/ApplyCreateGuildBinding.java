/*
 * Looks up the create-guild form's views once. inflate inflates the layout with no parent, and the
 * private constructor finds each field by id under it, leaving null any id the layout lacks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/**
 * View binding of mine_activity_apply_create_guild: the create-guild form.
 */
public final class ApplyCreateGuildBinding implements ViewBinding {
   private final View root;
   public final EditText edtName;
   public final EditText edtId;
   public final EditText edtNumber;
   public final EditText edtContact;
   public final TextView btnSubmit;
   public final TextView back;

   private ApplyCreateGuildBinding(View root) {
      this.root = root;
      edtName = root.findViewById(R.id.edtName);
      edtId = root.findViewById(R.id.edtId);
      edtNumber = root.findViewById(R.id.edtNumber);
      edtContact = root.findViewById(R.id.edtContact);
      btnSubmit = root.findViewById(R.id.btnSubmit);
      // The field back is found by id applyGuildBack, not by an id named back.
      back = root.findViewById(R.id.applyGuildBack);
   }

   public static ApplyCreateGuildBinding inflate(LayoutInflater inflater) {
      // With a null parent, the root gets no layout params from a container until it is attached
      // elsewhere.
      return new ApplyCreateGuildBinding(inflater.inflate(R.layout.mine_activity_apply_create_guild, null, false));
   }

   @Override
   public View getRoot() {
      return root;
   }
}
