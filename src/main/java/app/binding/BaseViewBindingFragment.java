/*
 * Abstract data binding for the room menu sheet that keeps fourteen settings rows as final
 * TextView fields. A subclass finds the views and hands them, with the root, to the single
 * protected constructor. That constructor passes the root on to ViewDataBinding and stores each
 * row unchanged; nothing here reads or changes the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The room menu sheet's binding (room_dialog_config), whose generated form is RoomMenuBinding: one
 * row per setting, in the order RoomMenuBinding hands them on.
 */
public abstract class BaseViewBindingFragment extends ViewDataBinding {
    public final TextView tvRelation;
    public final TextView tvRoomBg;
    public final TextView tvRoomDismiss;
    public final TextView tvRoomEffect;
    public final TextView tvRoomInfo;
    public final TextView tvRoomLock;
    public final TextView tvRoomManager;
    public final TextView tvRoomManagerScren;
    public final TextView tvRoomMic;
    public final TextView tvRoomMicCount;
    public final TextView tvRoomMin;
    public final TextView tvRoomMixer;
    public final TextView tvRoomPk;
    public final TextView tvRoomPlayer;

    /**
     * Every row parameter has the same type, so the compiler cannot catch two arguments passed in
     * the wrong order; a caller must follow this exact order, or code using one field would act on
     * another setting's view.
     */
    protected BaseViewBindingFragment(Object bindingComponent, View root, TextView tvRelation,
            TextView tvRoomBg, TextView tvRoomDismiss, TextView tvRoomEffect, TextView tvRoomInfo,
            TextView tvRoomLock, TextView tvRoomManager, TextView tvRoomManagerScren,
            TextView tvRoomMic, TextView tvRoomMicCount, TextView tvRoomMin, TextView tvRoomMixer,
            TextView tvRoomPk, TextView tvRoomPlayer) {
        super(root, 0, bindingComponent);
        this.tvRelation = tvRelation;
        this.tvRoomBg = tvRoomBg;
        this.tvRoomDismiss = tvRoomDismiss;
        this.tvRoomEffect = tvRoomEffect;
        this.tvRoomInfo = tvRoomInfo;
        this.tvRoomLock = tvRoomLock;
        this.tvRoomManager = tvRoomManager;
        this.tvRoomManagerScren = tvRoomManagerScren;
        this.tvRoomMic = tvRoomMic;
        this.tvRoomMicCount = tvRoomMicCount;
        this.tvRoomMin = tvRoomMin;
        this.tvRoomMixer = tvRoomMixer;
        this.tvRoomPk = tvRoomPk;
        this.tvRoomPlayer = tvRoomPlayer;
    }
}
