package app.room.actions;

/**
 * Bound to the dialog's onRefresh. The string is ignored, and each call runs destroyRoom().
 */
public final class DestroyRoomAction extends mm.l_2 implements lm.l_2 {
    public final VoiceRoomFragment fragment;

    public DestroyRoomAction(VoiceRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        mm.k_2.f((String) obj, "it");
        fragment.viewModel().destroyRoom();
        return yl.n_2.a;
    }
}
