/*
 * Click handler for one ActionSheetDialog row: it dismisses the sheet, then passes its stored
 * position and the sheet's full option list to the selection listener, if one is set.
 */
package app.ui2;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceClickListener implements View.OnClickListener {
    public final ActionSheetDialog owner;
    public final int position;

    public ChoiceClickListener(ActionSheetDialog owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ActionSheetDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
        List<String> options = owner.options;
        // Throws NullPointerException if the sheet has no options, after dismissal has already
        // run; a position beyond the list throws IndexOutOfBoundsException on get.
        Intrinsics.checkNotNull(options);
        int position = this.position;
        String item = options.get(position);
        ActionSheetDialog.OptionSelectListener listener = owner.optionSelectListener;
        if (listener != null) {
            List<String> options1 = owner.options;
            Intrinsics.checkNotNull(options1);
            listener.onOptionSelected(position, options1);
        }
    }
}
