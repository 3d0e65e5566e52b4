/*
 * Room info dialog hook that casts its number argument, ignores the value and calls the fragment's
 * showRank, the same action as the rank buttons.
 */
package app.room.actions;

public final class ShowRankAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VoiceRoomFragment fragment;

    public ShowRankAction(VoiceRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        fragment.showRank();
        return kotlin.Unit.INSTANCE;
    }
}
