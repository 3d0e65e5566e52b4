package popup;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import cn.hainanlexu.cjyy.R;

/**
 * A guild member's action menu (remove, change the room's type), anchored to the view that opened
 * it; a pick goes to itemClickListener.
 */
public final class AnchoredPopupMenu {
   public final PopupMenu popupMenu;
   public PopupMenu.OnMenuItemClickListener itemClickListener;

   public AnchoredPopupMenu(Context context, View anchor) {
      popupMenu = new PopupMenu(context, anchor);
      popupMenu.getMenuInflater().inflate(R.menu.mine_guild_member_menu, popupMenu.getMenu());
      popupMenu.setOnMenuItemClickListener(item -> itemClickListener != null && itemClickListener.onMenuItemClick(item));
   }
}
