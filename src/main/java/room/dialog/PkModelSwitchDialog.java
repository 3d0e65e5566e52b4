/*
 * Bottom sheet that offers to switch a room between two modes: its label names party mode when the
 * room's model type is 2, and PK mode otherwise. The room info and an onConfirm function arrive
 * through the constructor. The switch and cancel buttons are handed, along with this dialog, to
 * NavigationClickListener and ActionClickListener. The repository is built by
 * PkModelSwitchInitializer only on first access, not at construction.
 */
package room.dialog;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding.PkModelSwitchDialogBinding;
import di.NetworkEntryPoint;
import app.dialog.ActionClickListener;
import app.ui.BindingInflater;
import cn.hainanlexu.cjyy.R;
import com.star.cosmo.room.bean.RoomInfoBean;
import dagger.hilt.android.EntryPointAccessors;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import room.api.RoomApi;
import settings.NavigationClickListener;

public final class PkModelSwitchDialog extends BottomSheetDialogFragment {

    public static final int DEFAULT_STYLE;

    public final Function1 onConfirm;

    /** The room's requests (PkModelSwitchInitializer), for the switch. */
    public final Lazy repository;

    public final RoomInfoBean roomInfo;

    /**
     * Null until onCreateView runs; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    public PkModelSwitchDialogBinding binding;

    static {
        DEFAULT_STYLE = 0;
    }

    /**
     * roomInfoBean must be non-null, because onViewCreated reads its model type with no check.
     * onConfirm runs once the switch is taken.
     */
    public PkModelSwitchDialog(RoomInfoBean roomInfoBean, Function1 onConfirm) {
        this.roomInfo = roomInfoBean;
        this.onConfirm = onConfirm;
        // lazy uses synchronized initialization by default, so the initializer runs at most once
        // even when read from several threads.
        this.repository = LazyKt.lazy(new PkModelSwitchInitializer(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style value 0 matches DialogFragment.STYLE_NORMAL, combined with the bottom-sheet theme.
        setStyle(DEFAULT_STYLE, R.style.room_emoji_AppBottomSheet);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        RoomApi roomApi = (RoomApi) ((NetworkEntryPoint) EntryPointAccessors.fromApplication(requireContext, NetworkEntryPoint.class)).retrofit().create(RoomApi.class);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Stores the binding before returning the root; onViewCreated and the click listeners
        // reach the views through this field.
        this.binding = (PkModelSwitchDialogBinding) BindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_pk_model_switch, viewGroup, "inflate(inflater, R.layo…switch, container, false)");
        PkModelSwitchDialogBinding binding = this.binding;
        if (binding != null) {
            return binding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        TextView textView;
        String str;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Model type 2 labels the button for switching to party mode; any other value, such as 0
        // or 1, labels it for PK mode.
        if (this.roomInfo.getModel_type() == 2) {
            PkModelSwitchDialogBinding binding = this.binding;
            if (binding != null) {
                textView = binding.tvSwitchModel;
                str = "切换派对模式";
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            PkModelSwitchDialogBinding binding2 = this.binding;
            if (binding2 != null) {
                textView = binding2.tvSwitchModel;
                str = "切换PK模式";
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // A single setText after the branch covers both labels, since each branch only picks the
        // view and the text.
        textView.setText(str);
        PkModelSwitchDialogBinding binding3 = this.binding;
        if (binding3 != null) {
            // NavigationClickListener gets this dialog and 2, and ActionClickListener gets this
            // dialog and 4; the switch and cancel behavior lives in those classes.
            binding3.btnSwitch.setOnClickListener(new NavigationClickListener(this, 2));
            PkModelSwitchDialogBinding binding4 = this.binding;
            if (binding4 != null) {
                binding4.btnCancel.setOnClickListener(new ActionClickListener(this, 4));
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
