/*
 * Looks up the create-room page's cover image, room name field and create button by id once at
 * construction. inflate creates room_fragment_create_room_page against the given parent without
 * attaching it, so the caller attaches the returned root; an id the layout lacks leaves that field
 * null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/** The views of room_fragment_create_room_page (CreateRoomPageFragment). */
public final class FragmentCreateRoomPageBinding implements ViewBinding {
   public final View rootView;
   public final ImageView ivCover;
   public final EditText etRoomName;
   public final TextView btnCreate;

   private FragmentCreateRoomPageBinding(View rootView) {
      this.rootView = rootView;
      this.ivCover = rootView.findViewById(R.id.iv_cover);
      this.etRoomName = rootView.findViewById(R.id.et_room_name);
      this.btnCreate = rootView.findViewById(R.id.btn_create);
   }

   /**
    * Passing false leaves the returned view detached from parent.
    */
   public static FragmentCreateRoomPageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      return new FragmentCreateRoomPageBinding(inflater.inflate(R.layout.room_fragment_create_room_page, parent, false));
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
