/*
 * A bottom sheet with a five-column grid of the chat's face strings; tapping one first calls the
 * keep-open listener and then hands the face to onEmoji. onViewCreated posts hideRunnable on the
 * grid, so the sheet closes HIDE_DELAY_MS after its view is built unless that pending close is
 * taken off first.
 */
package room.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face.FaceFragment;

import app.binding.EmojiPanelBinding;
import cn.hainanlexu.cjyy.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The room's emoji panel, opened from the room's message input: a grid of the chat's faces, a
 * picked one handed to onEmoji. It closes by itself a while after it opens, unless the panel is
 * touched (RoomClickListener kind 0 takes the pending close off the list).
 */
public final class EmojiPanelDialog extends BottomSheetDialogFragment {
    /** How long the panel stays open untouched. */
    static final long HIDE_DELAY_MS = 5000;

    public EmojiPanelBinding binding;
    /**
     * One shared instance, so the object that is posted is the same one that can be removed; a
     * fresh lambda would not match, and the close would still fire. dismissAllowingStateLoss keeps
     * the delayed close from throwing if the host's state is already saved.
     */
    public final Runnable hideRunnable = this::dismissAllowingStateLoss;
    public Function1<? super String, Unit> onEmoji;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new EmojiPanelBinding(inflater.inflate(R.layout.room_dialog_emoji_panel, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View.OnClickListener keepOpen = new RoomClickListener(this, 0);
        binding.emojiList.setLayoutManager(new GridLayoutManager(view.getContext(), 5));
        binding.emojiList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView cell = new TextView(parent.getContext());
                cell.setTextSize(24f);
                cell.setGravity(Gravity.CENTER);
                // Padding is in pixels and text size in sp.
                cell.setPadding(16, 16, 16, 16);
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The position indexes FACES directly; getItemCount keeps it inside the array's
                // bounds.
                String face = FaceFragment.FACES[position];
                ((TextView) holder.itemView).setText(face);
                holder.itemView.setOnClickListener(v -> {
                    keepOpen.onClick(v);
                    if (onEmoji != null) {
                        onEmoji.invoke(face);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return FaceFragment.FACES.length;
            }
        });
        // Posting on the grid ties the delay to this view's handler; at 5000 ms the sheet closes
        // five seconds after its view is created.
        binding.emojiList.postDelayed(hideRunnable, HIDE_DELAY_MS);
    }
}
