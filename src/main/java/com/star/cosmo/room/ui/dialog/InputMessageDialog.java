package com.star.cosmo.room.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import cn.hainanlexu.cjyy.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import room.dialog.DialogClickHandler;
import room.dialog.EmojiPanelDialog;
import room.dialog.InputMessageEditorListener;
import room.dialog.SendMessageClickListener;

/**
 * The room's message input: a text field whose send (button or keyboard) hands the text to
 * callback, which puts it on the public screen, then closes; its broadcast button opens the
 * room's loudspeaker sheet (DialogClickHandler kind 0), its emoji button the emoji panel, whose
 * pick goes into the text.
 */
public final class InputMessageDialog extends BottomSheetDialogFragment {
    /** The room the message goes to. */
    public final int roomId;
    public final Function1<? super String, Unit> callback;

    public InputMessageDialog(int roomId, Function1<? super String, Unit> callback) {
        this.roomId = roomId;
        this.callback = callback;
    }

    /** The form the system restores the dialog in; its room and callback are gone, so it closes (onCreate). */
    public InputMessageDialog() {
        this(0, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet);
        if (callback == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.room_dialog_input_message, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText input = view.findViewById(R.id.et_input);
        input.setOnEditorActionListener(new InputMessageEditorListener(input, this));
        view.findViewById(R.id.tv_send).setOnClickListener(new SendMessageClickListener(input, this));
        view.findViewById(R.id.tv_loud_speaker).setOnClickListener(new DialogClickHandler(this, 0));
        view.findViewById(R.id.tv_emoji).setOnClickListener(v -> {
            EmojiPanelDialog panel = new EmojiPanelDialog();
            panel.onEmoji = face -> {
                input.append(face);
                return Unit.INSTANCE;
            };
            panel.show(getParentFragmentManager(), panel.getTag());
        });
    }
}
