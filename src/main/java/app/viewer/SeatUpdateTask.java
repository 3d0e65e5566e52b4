/*
 * Runnable that, for kind 0, passes a list to a Function1 callback, and for any other kind
 * refreshes scores on a PkSeatPanel's seats. For the panel it reads two team score maps from the
 * shared session state and sets each occupied seat's score by its index. It then copies every seat
 * and submits the copies to the panel adapter's differ.
 */
package app.viewer;

import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.SeatBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.gift.AppState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import room.adapter.AvatarPkAdapter;
import room.seat.PkSeatPanel;

public final class SeatUpdateTask implements Runnable {
    public final Object target;
    public final List list;
    public final int kind;

    /**
     * Kind 0 needs a Function1 target; any other kind needs a PkSeatPanel target and a list of
     * SeatBean.
     */
    public SeatUpdateTask(Object target, List list, int kind) {
        this.kind = kind;
        this.target = target;
        this.list = list;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        List list = this.list;
        Object target = this.target;
        switch (kind) {
            case 0:
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$callback");
                Intrinsics.checkNotNullParameter(list, "$result");
                function.invoke(list);
                return;
            default:
                final PkSeatPanel panel = (PkSeatPanel) target;
                int defaultIndex = PkSeatPanel.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(panel, "this$0");
                Intrinsics.checkNotNullParameter(list, "$list");
                Iterable<SeatBean> iterable = list;
                // The capacity is the list size, because the list is a collection.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // Scores are set on the incoming seats themselves before they are copied, so the
                // caller's seat objects change too.
                for (SeatBean seatBean : iterable) {
                    AppState.UserSessionState userSessionState = AppState.session;
                    Map<String, Integer> map = userSessionState.getInstance().leftTeamScores;
                    if (map == null) {
                        map = null;
                    }
                    Map<String, Integer> map2 = userSessionState.getInstance().rightTeamScores;
                    if (map2 == null) {
                        map2 = null;
                    }
                    // seats 1, 2, 5 and 6 take their score from the first team's map
                    if (ExtraFunctionKt.isNotNullOrNotEmpty(seatBean.getUserId()) && (seatBean.getIndex() == 1 || seatBean.getIndex() == 2 || seatBean.getIndex() == 5 || seatBean.getIndex() == 6)) {
                        // A null map or a missing user id gives 0. For example, seat 5 with user u
                        // and a first map holding u -> 12 gets 12.
                        seatBean.setPkSeatScore(((map != null) && map.get(seatBean.getUserId()) != null) ? map.get(seatBean.getUserId()).intValue() : 0);
                    }
                    // seats 3, 4, 7 and 8 take their score from the second team's map
                    if (ExtraFunctionKt.isNotNullOrNotEmpty(seatBean.getUserId()) && (seatBean.getIndex() == 3 || seatBean.getIndex() == 4 || seatBean.getIndex() == 7 || seatBean.getIndex() == 8)) {
                        seatBean.setPkSeatScore(((map2 != null) && map2.get(seatBean.getUserId()) != null) ? map2.get(seatBean.getUserId()).intValue() : 0);
                    }
                    // Seats with any other index, or whose user id fails the check, keep their
                    // earlier score but are still copied.
                    arrayList.add(seatBean.copy());
                }
                List<? extends SeatBean> newList = TypeIntrinsics.asMutableList(arrayList);
                AvatarPkAdapter avatarPkAdapter = panel.avatarAdapter;
                avatarPkAdapter.getClass();
                Intrinsics.checkNotNullParameter(newList, "newList");
                avatarPkAdapter.differ.submitList((List<SeatBean>) newList);
                return;
        }
    }
}
