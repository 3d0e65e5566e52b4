/*
 * Full-screen bottom sheet offering up to three radio choices. The option codes passed to the
 * constructor decide which buttons become visible in onCreate, and dividers appear only between
 * visible neighbours. Confirm reports the checked button's position in radioIds to onSelected,
 * then dismisses; cancel only dismisses.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.hainanlexu.cjyy.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import views.ViewUtils;

import java.util.List;

public final class SelectPocketDialog extends BottomSheetDialog {
    public final List<Integer> options;
    /**
     * Order defines the reported index: radioButton1 is 0, radioButton2 is 1, radioButton3 is 2.
     */
    public final List<Integer> radioIds;
    /**
     * Set by callers; when null, confirming just dismisses.
     */
    public Function1<? super Integer, Unit> onSelected;

    public static final int DEFAULT_VALUE = 0;

    public SelectPocketDialog(FragmentActivity fragmentActivity, List<Integer> list) {
        super(fragmentActivity, R.style.CommonAppBottomSheetDialogTheme);
        this.options = list;
        this.radioIds = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.id.radioButton1), Integer.valueOf(R.id.radioButton2), Integer.valueOf(R.id.radioButton3)});
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.common_select_pocket_dialog);
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT, so the window fills both dimensions.
            window.setLayout(-1, -1);
        }
        RadioGroup findViewById = (RadioGroup) findViewById(R.id.radio_group);
        View findViewById2 = (RadioButton) findViewById(R.id.radioButton1);
        View findViewById3 = (RadioButton) findViewById(R.id.radioButton2);
        View findViewById4 = (RadioButton) findViewById(R.id.radioButton3);
        View findViewById5 = findViewById(R.id.v_line1);
        View findViewById6 = findViewById(R.id.v_line2);
        View findViewById7 = (TextView) findViewById(R.id.button_cancel);
        TextView findViewById8 = (TextView) findViewById(R.id.button_confirm);

        // Codes map to buttons out of order: 0 shows radioButton1, 1 shows radioButton3, 2 shows
        // radioButton2; other codes and repeated codes change nothing further. Buttons are only
        // made visible here, never hidden.
        for (Number number : this.options) {
            int intValue = number.intValue();
            if (intValue == 0) {
                if (findViewById2 != null) {
                    ViewUtils.setVisible(findViewById2, true);
                }
            } else if (intValue == 1) {
                if (findViewById4 != null) {
                    ViewUtils.setVisible(findViewById4, true);
                }
            } else if (intValue == 2 && findViewById3 != null) {
                ViewUtils.setVisible(findViewById3, true);
            }
        }
        // Visibility 0 is View.VISIBLE. The first divider shows only when buttons 1 and 2 are both
        // visible; for example, options [0, 2] shows both buttons and this divider.
        if ((findViewById3 != null && (findViewById3.getVisibility() == 0 ? 1 : 0) == 1 ? 1 : 0) != 0 && (findViewById2 != null && (findViewById2.getVisibility() == 0 ? 1 : 0) == 1 ? 1 : 0) != 0 && findViewById5 != null) {
            ViewUtils.setVisible(findViewById5, true);
        }
        // The second divider needs buttons 2 and 3; options [1] shows button 3 alone, so neither
        // divider appears.
        if ((findViewById3 != null && (findViewById3.getVisibility() == 0 ? 1 : 0) == 1 ? 1 : 0) != 0 && (findViewById4 != null && (findViewById4.getVisibility() == 0 ? 1 : 0) == 1 ? 1 : 0) != 0 && findViewById6 != null) {
            ViewUtils.setVisible(findViewById6, true);
        }

        if (findViewById7 != null) {
            findViewById7.setOnClickListener(new TaggedClickListener(this, 0));
        }

        if (findViewById8 != null) {
            ViewUtils.setClickListener(findViewById8, view -> {
                Intrinsics.checkNotNullParameter(view, "it");
                Integer checkedId;
                if (findViewById != null) {
                    checkedId = Integer.valueOf(findViewById.getCheckedRadioButtonId());
                } else {
                    checkedId = null;
                }
                int indexOf;
                // No checked button gives -1 and skips the callback; a missing RadioGroup gives
                // null, which indexOf also maps to -1.
                if (checkedId == null || checkedId.intValue() != -1) {
                    List<Integer> ids = this.radioIds;
                    Intrinsics.checkNotNullParameter(ids, "<this>");
                    indexOf = ids.indexOf(checkedId);
                } else {
                    indexOf = -1;
                }
                // Example: with options [1], the user checks radioButton3, indexOf returns 2, so
                // onSelected gets 2 rather than the code 1.
                if (indexOf != -1) {
                    Function1<? super Integer, Unit> selected = this.onSelected;
                    if (selected != null) {
                        selected.invoke(Integer.valueOf(indexOf));
                    }
                }
                // Dismisses whether or not a choice was reported.
                this.dismiss();
                return Unit.INSTANCE;
            });
        }
    }
}
