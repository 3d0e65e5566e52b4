package room.dialog;
import kotlin.LazyKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding.RoomDialogPkModelSwitchBinding;
import app.di.NetworkEntryPoint;
import app.dialog.ActionClickListener;
import app.ui.BindingInflater;
import cn.hainanlexu.cjyy.R;
import com.star.cosmo.room.bean.RoomInfoBean;
import entrypoint.EntryPointProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import room.api.RoomApi;
import settings.NavigationClickListener;

/**
 * Bottom sheet asking to confirm a switch of room mode. The label offered depends on the current
 * model type.
 */
public final class PkModelSwitchDialog extends BottomSheetDialogFragment {

    public static final int DEFAULT_STYLE;

    public final Function0<Unit> onConfirm;

    public final RoomInfoBean roomInfo;

    public RoomDialogPkModelSwitchBinding binding;

    static {
        DEFAULT_STYLE = 0;
    }

    /**
     * roomInfoBean must be non-null, because onViewCreated reads its model type with no check.
     * onConfirm is kept as a no-argument callback.
     */
    public PkModelSwitchDialog(RoomInfoBean roomInfoBean, RoomInfoDialogFragment.OnConfirm onConfirm) {
        this.roomInfo = roomInfoBean;
        this.onConfirm = onConfirm;
        LazyKt.lazy(new PkModelSwitchInitializer(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(DEFAULT_STYLE, R.style.room_emoji_AppBottomSheet);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        RoomApi roomApi = (RoomApi) ((NetworkEntryPoint) EntryPointProvider.get(requireContext, NetworkEntryPoint.class)).retrofit().create(RoomApi.class);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Re-reading the field right after assignment makes a missing binding throw here, not
        // later in onViewCreated.
        this.binding = (RoomDialogPkModelSwitchBinding) BindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_pk_model_switch, viewGroup, "inflate(inflater, R.layo…switch, container, false)");
        RoomDialogPkModelSwitchBinding binding = this.binding;
        if (binding != null) {
            return binding.root;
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
        // Model type 2 offers the party-mode switch text. Every other type offers the PK-mode
        // text.
        if (this.roomInfo.getModel_type() == 2) {
            RoomDialogPkModelSwitchBinding binding = this.binding;
            if (binding != null) {
                textView = binding.tvSwitchModel;
                str = "切换派对模式";
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            RoomDialogPkModelSwitchBinding binding2 = this.binding;
            if (binding2 != null) {
                textView = binding2.tvSwitchModel;
                str = "切换PK模式";
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Both branches either set textView and str or throw, so this single setText always has a
        // target.
        textView.setText(str);
        RoomDialogPkModelSwitchBinding binding3 = this.binding;
        if (binding3 != null) {
            binding3.btnSwitch.setOnClickListener(new ActionClickListener(this, 4));
            RoomDialogPkModelSwitchBinding binding4 = this.binding;
            if (binding4 != null) {
                binding4.btnCancel.setOnClickListener(new NavigationClickListener(this, 2));
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
