package app.box.dialog;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.mine.bean.BoxItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import layoutbinding.InputNumDialogBinding;

/**
 * The count dialog of an owned box item (the name is the obfuscated one its readers use): the
 * message/ui click listeners step its count field (minus, plus, max up to 999) and confirm hands
 * count to onConfirm.
 */
public final class ContributionClickListener extends DialogFragment {
    public static int $r8$clinit;
    public InputNumDialogBinding binding;
    public final BoxItemBean.Item item;
    public final Function1<Integer, Unit> onConfirm;
    /** Starts at 1, like the exchange dialog's count. */
    public int count = 1;

    public ContributionClickListener(BoxItemBean.Item item, Function1<Integer, Unit> onConfirm) {
        this.item = item;
        this.onConfirm = onConfirm;
    }
}
