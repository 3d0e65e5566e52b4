/*
 * Bottom sheet for setting up a PK with a start time, an end time and a submit button, each wired
 * to a listener class that receives this dialog. PkStartTimeCallback and PkEndTimeCallback write a
 * chosen time back into tvStartTime and tvEndTime through the public binding field.
 * parseDurationSeconds turns duration text in minutes or hours into seconds. The callback field is
 * never assigned in this class.
 */
package room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding.LayoutBinding;
import app.dialog.SubmitClickListener;
import cn.hainanlexu.cjyy.R;
import kotlin.jvm.functions.Function2;
import handlers.EndTimeClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import listeners.StartTimeClickListener;
import kotlin.text.StringsKt;

public final class PkDialog extends BottomSheetDialogFragment {

    public static final int DEFAULT_STYLE;

    /**
     * Takes two Integers and returns Unit; it stays null until it is assigned from outside this
     * class.
     */
    public Function2<? super Integer, ? super Integer, Unit> callback;

    public LayoutBinding binding;

    static {
        DEFAULT_STYLE = 0;
    }

    // Converts a duration such as "5分钟" or "1小时" into seconds.
    public static int parseDurationSeconds(String str) {
        int intValue;
        // Needs an exact suffix, and the number is trimmed: " 5 分钟" gives 5 × 60 = 300, and "2小时"
        // gives 2 × 3600 = 7200.
        if (StringsKt.endsWith(str, "分钟", false)) {
            intValue = Integer.parseInt(StringsKt.trim(StringsKt.replace(str, "分钟", "", false)).toString()) * 60;
        } else {
            if (!StringsKt.endsWith(str, "小时", false)) {
                // Any other suffix throws here, and a non-numeric remainder throws
                // NumberFormatException from parseInt. Hour counts above 596523 overflow int and
                // wrap to a negative result.
                throw new IllegalArgumentException("Unsupported time format: ".concat(str));
            }
            intValue = Integer.parseInt(StringsKt.trim(StringsKt.replace(str, "小时", "", false)).toString()) * 3600;
        }
        return intValue;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(DEFAULT_STYLE, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Keeps the binding before returning its root; the listeners and the time callbacks read
        // it later.
        return (this.binding = LayoutBinding.inflate(layoutInflater, viewGroup, false)).root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LayoutBinding binding = this.binding;
        if (binding != null) {
            binding.tvStartTime.setOnClickListener(new StartTimeClickListener(this, 1));
            LayoutBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.tvEndTime.setOnClickListener(new EndTimeClickListener(this, 1));
                LayoutBinding binding3 = this.binding;
                if (binding3 != null) {
                    binding3.btnSubmit.setOnClickListener(new SubmitClickListener(this, 4));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
