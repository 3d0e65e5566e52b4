/*
 * Room info dialog hook that flips the global gift effect setting and shows a toast; while effects
 * are on, pending SVGA tasks are dropped first.
 */
package app.room.actions;

import app.gift.AppState;
import toast.ToastUtils;

public final class GiftEffectToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VoiceRoomFragment fragment;

    public GiftEffectToggleAction(VoiceRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        AppState.UserSessionState userSession = AppState.userSession;
        userSession.current();
        String message;
        // The text is picked from the state before toggleGiftEffect runs below, so it names the
        // state after the flip: the off text when effects were on.
        if (AppState.isGiftEffectOn()) {
            fragment.svgaQueue.clear();
            message = "礼物特效关闭";
        } else {
            message = "礼物特效打开";
        }
        ToastUtils.show(message);
        userSession.current();
        AppState.toggleGiftEffect();
        return kotlin.Unit.INSTANCE;
    }
}
