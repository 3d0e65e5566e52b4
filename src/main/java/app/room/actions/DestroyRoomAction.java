/*
 * Kotlin callback that ignores its non-null string and calls destroyRoom on the fragment's view
 * model; VoiceRoomFragment installs it as the room info dialog's onRefresh hook.
 */
package app.room.actions;

public final class DestroyRoomAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VoiceRoomFragment fragment;

    public DestroyRoomAction(VoiceRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "it");
        fragment.viewModel().destroyRoom();
        return kotlin.Unit.INSTANCE;
    }
}
