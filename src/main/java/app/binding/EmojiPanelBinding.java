/*
 * View binding for the emoji panel that keeps the given root and finds the emoji_list RecyclerView
 * under it once, at construction.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/** Binding of the emoji panel (room_dialog_emoji_panel): its emoji list. */
public final class EmojiPanelBinding implements ViewBinding {
    private final View root;
    public final RecyclerView emojiList;

    public EmojiPanelBinding(View root) {
        this.root = root;
        // This is null if no view with the emoji_list id is in the root's tree.
        this.emojiList = root.findViewById(R.id.emoji_list);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
