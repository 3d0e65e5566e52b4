/*
 * Game room form of the exit callback: a non-empty string starts AppState's exitRoom, and
 * GameRoomExitCallback receives the result together with the stored room id and that string.
 */
package app.room.actions;

import app.room.actions.GameRoomFragment;

public final class ExitRoomLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GameRoomFragment fragment;
    public final int roomId;

    public ExitRoomLambda(GameRoomFragment gameRoomFragment, int i) {
        super(1);
        this.fragment = gameRoomFragment;
        this.roomId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String it2 = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it2");
        // Empty input is ignored and no leave request starts.
        if (it2.length() > 0) {
            GameRoomFragment this_run = this.fragment;
            app.gift.AppState.instance.exitRoom(new GameRoomExitCallback(this_run, this.roomId, it2));
        }
        return kotlin.Unit.INSTANCE;
    }
}
