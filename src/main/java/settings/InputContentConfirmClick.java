/*
 * Confirm handler for the input content screen. It returns the edit text's current text to the
 * caller under "extraContent" and finishes the activity.
 */
package settings;

import android.content.Intent;
import android.view.View;

import layoutbinding.MineCareerInputBinding;
import com.star.cosmo.mine.ui.settings.InputContentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputContentConfirmClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final InputContentActivity activity;
    public final MineCareerInputBinding binding;

    public InputContentConfirmClick(InputContentActivity inputContentActivity, MineCareerInputBinding mineCareerInputBinding) {
        super(1);
        this.activity = inputContentActivity;
        this.binding = mineCareerInputBinding;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // -1 is the value of Activity.RESULT_OK. String.valueOf turns a null text into the string
        // "null" rather than a null extra.
        this.activity.setResult(-1, new Intent().putExtra("extraContent", String.valueOf(this.binding.contentEdit.getText())));
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
