/*
 * Dialog fragment that shows what a redemption yielded: the diamond count as text and, when the
 * redemption has a non-empty gift list, a list of gifts. The Redemption comes in through the
 * constructor and is read only in onViewCreated, after onCreateView has stored the binding; any
 * binding access before that throws UninitializedPropertyAccessException. The close button
 * dismisses the dialog directly, while the confirm button is handed to the shared
 * ConfirmClickListener.
 */
package room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.binding.GameObtainDialogBinding;
import di.NetworkEntryPoint;
import app.dialog.ConfirmClickListener;
import app.ui.BindingInflater;
import cn.hainanlexu.cjyy.R;
import kotlin.collections.CollectionsKt;
import com.star.cosmo.room.bean.Redemption;
import dagger.hilt.android.EntryPointAccessors;
import kotlin.jvm.internal.Intrinsics;
import room.adapter.BoxObtainAdapter;
import room.api.RoomApi;

import java.util.List;

public final class GameObtainDialog extends DialogFragment {

    public static final int DEFAULT_STYLE;

    public GameObtainDialogBinding binding;

    /**
     * May be null; onViewCreated then shows the text "null" for diamonds and sets no gift adapter.
     */
    public final Redemption redemption;

    static {
        DEFAULT_STYLE = 0;
    }

    public GameObtainDialog(Redemption redemption) {
        this.redemption = redemption;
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
        // Stores the binding before returning its root view; onViewCreated reads it through this
        // field.
        GameObtainDialogBinding root = this.binding = (GameObtainDialogBinding) BindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_game_obtain, viewGroup, "inflate(inflater, R.layo…obtain, container, false)");
        View root2 = root.root;
        Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
        return root2;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Redemption redemption = this.redemption;
        List gift = redemption != null ? redemption.getGift_list() : null;
        GameObtainDialogBinding binding = this.binding;
        if (binding != null) {
            // Boxed so a missing redemption still yields text: a diamond count of 120 shows "120",
            // and a null redemption shows "null".
            String obj = String.valueOf(redemption != null ? Integer.valueOf(redemption.getDiamond()) : null);
            TextView textView = binding.tvDiamond;
            textView.setText(obj);
            boolean z = false;
            // Only a non-null, non-empty gift list gets an adapter; otherwise this code sets none
            // on rvGift.
            if (gift != null && (!gift.isEmpty())) {
                z = true;
            }
            if (z) {
                GameObtainDialogBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // toList hands the adapter a new list, so later changes to the redemption's own
                // list do not reach it.
                BoxObtainAdapter adapter = new BoxObtainAdapter(R.layout.room_item_box_obtain, CollectionsKt.toList(gift));
                binding2.rvGift.setAdapter(adapter);
            }
            GameObtainDialogBinding binding3 = this.binding;
            if (binding3 != null) {
                binding3.btnClose.setOnClickListener(v -> dismiss());
                GameObtainDialogBinding binding4 = this.binding;
                if (binding4 != null) {
                    // Passes this dialog and the value 3 to ConfirmClickListener, which handles
                    // the confirm tap.
                    binding4.btnConfirm.setOnClickListener(new ConfirmClickListener(this, 3));
                    return;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
