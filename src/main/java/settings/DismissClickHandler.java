/*
 * Click handler that dismisses the adolescent mode bottom sheet; the sheet attaches it to its
 * close text.
 */
package settings;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final AdolescentModeBottomSheet dialog;

    public DismissClickHandler(AdolescentModeBottomSheet adolescentModeBottomSheet) {
        super(1);
        this.dialog = adolescentModeBottomSheet;
    }

    @Override
    public final Unit invoke(View view) {
        // The Kotlin check throws if the view is null, before the dialog is touched.
        Intrinsics.checkNotNullParameter(view, "it");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
