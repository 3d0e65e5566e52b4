/*
 * Receives a chosen time string from a TimeSelectDialog, shows it in a short toast, writes it into
 * the PkDialog's tvStartTime and then closes the picker.
 */
package room.dialog;

import app.binding.LayoutBinding;
import app.dialog.TimeSelectDialog;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils;

public final class PkStartTimeCallback implements TimeSelectDialog.OnSelectListener {

    public final PkDialog dialog;

    public final TimeSelectDialog timeDialog;

    public PkStartTimeCallback(PkDialog pkDialog, TimeSelectDialog timeSelectDialog) {
        this.dialog = pkDialog;
        this.timeDialog = timeSelectDialog;
    }

    @Override
    public void onSelect(String str) {
        ToastUtils.showShort(str);
        LayoutBinding binding = this.dialog.binding;
        // If the PkDialog's binding is still null this throws, and the picker stays open.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.tvStartTime.setText(str);
        this.timeDialog.dismiss();
    }
}
