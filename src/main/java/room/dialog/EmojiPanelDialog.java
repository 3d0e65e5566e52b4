package room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding.EmojiPanelBinding;
import cn.hainanlexu.cjyy.R;

/**
 * The room's emoji panel: it closes by itself a while after it opens, unless the panel is touched
 * (RoomClickListener kind 0 takes the pending close off the list).
 */
public final class EmojiPanelDialog extends BottomSheetDialogFragment {
    /** How long the panel stays open untouched. */
    static final long HIDE_DELAY_MS = 5000;

    public EmojiPanelBinding binding;
    public final Runnable hideRunnable = this::dismiss;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new EmojiPanelBinding(inflater.inflate(R.layout.room_dialog_emoji_panel, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.emojiList.postDelayed(hideRunnable, HIDE_DELAY_MS);
    }
}
