/*
 * One click listener serves several screens: the action code chosen at construction decides the
 * behaviour, and target is cast to the matching type. Code 0 opens a DDBoxDialog box with 30. Code
 * 1 shows a TimeSelectorMicRelationDialog for a MicRelationDialog. Code 2 starts RoomActionTask.
 * Code 3 opens the personal home page of a room's owner. Any other code passes the click to
 * GiftDialog.b. Each code must be paired with the right target type, or the cast throws
 * ClassCastException.
 */
package room.dialog;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.search.bean.Room;
import gift.GiftDialog;

public final class SwitchClickListener3 implements View.OnClickListener {
    public final int action;

    public final Object target;

    public SwitchClickListener3(Object target,int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:
                DDBoxDialog dialog = (DDBoxDialog) target;
                int defaultState = DDBoxDialog.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.openBox(30);
                return;
            case 1:
                MicRelationDialog dialog1 = (MicRelationDialog) target;
                int defaultValue = MicRelationDialog.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog1, "this$0");
                TimeSelectorMicRelationDialog durationDialog = new TimeSelectorMicRelationDialog(new MicRelationDurationHandler(dialog1));
                durationDialog.show(dialog1.getParentFragmentManager(), durationDialog.getTag());
                return;
            case 2:
                RoomActionDialog dialog2 = (RoomActionDialog) target;
                int actionDefaultState = RoomActionDialog.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog2, "this$0");
                // Each click creates a new scope on the IO dispatcher, so the task is not tied to
                // the dialog's lifecycle and keeps running after the dialog closes.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RoomActionTask(dialog2, null));
                return;
            case 3:
                Room room = (Room) target;
                Postcard navigation;
                Integer ownerId = null;
                navigation = ARouter.getInstance().build("/module_main/PersonalHomePageActivity");
                // A null room, or a room without an owner id, leaves ownerId null. The check below
                // then throws a NullPointerException before any navigation happens.
                if (room != null) {
                    ownerId = room.getOwner_id();
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(ownerId);
                // The owner id travels to the target page under the extraCommon key.
                navigation.withInt("extraCommon", ownerId).navigation();
                return;
            default:
                GiftDialog dialog4 = (GiftDialog) target;
                GiftDialog.b(dialog4,view);
        }
    }
}
