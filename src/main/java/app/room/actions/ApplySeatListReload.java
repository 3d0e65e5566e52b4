/*
 * Kotlin one-argument callback that ignores the value of its string and calls getApplySeatList on
 * the fragment's view model; VoiceRoomFragment gives it to the gift dialog.
 */
package app.room.actions;

public final class ApplySeatListReload extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VoiceRoomFragment fragment;

    public ApplySeatListReload(VoiceRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here, before the view model is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "it");
        fragment.viewModel().getApplySeatList();
        return kotlin.Unit.INSTANCE;
    }
}
