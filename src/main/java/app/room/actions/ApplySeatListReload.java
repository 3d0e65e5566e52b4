package app.room.actions;

/**
 * The string argument is not used; each call reloads the apply-seat list.
 */
public final class ApplySeatListReload extends mm.l_2 implements lm.l_2 {
    public final VoiceRoomFragment fragment;

    public ApplySeatListReload(VoiceRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        mm.k_2.f((String) obj, "it");
        fragment.viewModel().getApplySeatList();
        return yl.n_2.a;
    }
}
