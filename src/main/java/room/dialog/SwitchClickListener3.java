package room.dialog;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.search.bean.Room;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.GiftDialog;

/**
 * One click listener shared by several screens. The action picks the branch, and target must be
 * the type that branch casts to, or the click throws ClassCastException.
 */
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
                mm.k_2.f(dialog, "this$0");
                // Opens the box with a fixed count of 30.
                dialog.openBox(30);
                return;
            case 1:
                MicRelationDialog dialog1 = (MicRelationDialog) target;
                int defaultValue = MicRelationDialog.DEFAULT_VALUE;
                mm.k_2.f(dialog1, "this$0");
                MicRelationDurationDialog durationDialog = new MicRelationDurationDialog(new MicRelationDurationHandler(dialog1));
                durationDialog.show(dialog1.getParentFragmentManager(), durationDialog.getTag());
                return;
            case 2:
                RoomActionDialog dialog2 = (RoomActionDialog) target;
                int actionDefaultState = RoomActionDialog.DEFAULT_STATE;
                mm.k_2.f(dialog2, "this$0");
                oj.h_2.b(vm.c0_2.a(vm.m0_2.c), null, 0,new RoomActionTask(dialog2, null), 3);
                return;
            case 3:
                Room room = (Room) target;
                Postcard navigation;
                Integer ownerId = null;
                navigation = androidx.room.e_2.b("/module_main/PersonalHomePageActivity");
                if (room != null) {
                    ownerId = room.getOwner_id();
                }
                // withInt takes a primitive, so ownerId must be non-null by here. A null room, or
                // a room without an owner id, yields null.
                mm.k_2.c(ownerId);
                navigation.withInt("extraCommon", ownerId).navigation();
                return;
            // Any action other than 0 to 3 treats the target as a GiftDialog.
            default:
                GiftDialog dialog4 = (GiftDialog) target;
                GiftDialog.b(dialog4,view);
        }
    }
}
