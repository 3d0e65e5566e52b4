/*
 * A hand-written view binding for room_fragment_create_room: inflate builds the layout against the
 * given parent without attaching it, and the private constructor resolves every field by id in one
 * pass. Because the root is typed as a plain View, any root layout class works; an id the layout
 * lacks leaves its field null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/** The views of room_fragment_create_room (CreateRoomFragment). */
public final class FragmentCreateRoomBinding implements ViewBinding {
   public final View rootView;
   public final ImageView ivCover;
   public final EditText etRoomName;
   public final RecyclerView rvCategory;
   public final RecyclerView rvBg;
   public final EditText etNotice;
   /**
    * Kept next to etNotice, so code that tracks the notice length has both views at hand.
    */
   public final TextView tvNoticeCount;
   public final TextView btnCreate;

   private FragmentCreateRoomBinding(View rootView) {
      this.rootView = rootView;
      this.ivCover = rootView.findViewById(R.id.iv_cover);
      this.etRoomName = rootView.findViewById(R.id.et_room_name);
      this.rvCategory = rootView.findViewById(R.id.rv_category);
      this.rvBg = rootView.findViewById(R.id.rv_bg);
      this.etNotice = rootView.findViewById(R.id.et_notice);
      this.tvNoticeCount = rootView.findViewById(R.id.tv_notice_count);
      this.btnCreate = rootView.findViewById(R.id.btn_create);
   }

   public static FragmentCreateRoomBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // The parent only supplies layout params, because attachToRoot is false; the caller adds the
      // returned root itself.
      return new FragmentCreateRoomBinding(inflater.inflate(R.layout.room_fragment_create_room, parent, false));
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
