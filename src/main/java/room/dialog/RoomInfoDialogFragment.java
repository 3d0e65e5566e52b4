package room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import app.binding.RoomMenuBinding;
import cn.hainanlexu.cjyy.R;
import com.star.cosmo.room.bean.RoomInfoBean;

import kotlin.jvm.functions.Function1;

/**
 * The room's menu sheet, opened from the room's title bar with the room info of that moment (which
 * may still be null). Each row opens its own sheet on the parent manager and closes this one (the
 * mic row the seating type picker, the public-screen row its switch, the dissolve row the owner's
 * confirmation; the managers and player rows open the room's pages). The
 * room screen sets its callbacks right after show(): onRefresh is what the dissolve confirmation's
 * positive button runs, onGiftEffectToggle what the gift-effect row runs (FragmentClickListener 1); onSeatUpdate and
 * onShowRank are kept for the rows whose listeners hand them on.
 */
public final class RoomInfoDialogFragment extends BottomSheetDialogFragment {
    public static final int defaultType = 0;

    public final RoomInfoBean roomInfo;

    public RoomMenuBinding binding;

    /** The dissolve confirmation, kept while it shows. */
    public DialogFragment confirmDialog;

    /** The PK mode switch sheet, kept while it shows. */
    public BottomSheetDialogFragment roomDialog;

    public Function1 onRefresh;
    public Function1 onSeatUpdate;
    public Function1 onGiftEffectToggle;
    public Function1 onShowRank;

    public RoomInfoDialogFragment(RoomInfoBean roomInfo) {
        this.roomInfo = roomInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new RoomMenuBinding(null, inflater.inflate(R.layout.room_dialog_config, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvRoomMicCount.setOnClickListener(v -> {
            if (roomInfo != null) {
                // The sheet's type 1 is counting off (order status 2); it shows and switches the room's state.
                open(new MicCountDialog(roomInfo.getRoom_id(), roomInfo.getOrder_status() == 2 ? 1 : MicCountDialog.DEFAULT_TYPE));
            }
        });
        binding.tvRelation.setOnClickListener(v -> {
            if (roomInfo != null) {
                open(new MicRelationDialog(roomInfo));
            }
        });
        binding.tvRoomMixer.setOnClickListener(v -> open(new AudioSettingDialog()));
        // The PK row: the owner switches the room's mode, a manager starts a PK.
        binding.tvRoomPk.setOnClickListener(new RoomOwnerClickListener(roomInfo != null && room.RoomManager.Companion.getInstance().isSelf(roomInfo.getOwner_id()), this));
        binding.tvRoomInfo.setOnClickListener(new RoomClickListener(this, 2));
        binding.tvRoomMic.setOnClickListener(new DialogClickHandler(this, 1));
        binding.tvRoomManagerScren.setOnClickListener(v -> {
            if (roomInfo != null) {
                open(new PublicScreenDialog(roomInfo));
            }
        });
        binding.tvRoomDismiss.setOnClickListener(new BottomBarClickListener(this, 1));
        binding.tvRoomBg.setOnClickListener(v -> {
            if (roomInfo != null) {
                open(new EditBgRoomDialog(roomInfo));
            }
        });
        binding.tvRoomEffect.setOnClickListener(new app.room.giftdialog.FragmentClickListener(this, 1));
        // 管理员 opens the room's managers page, 播放器 its music page (UploadMusicRoomActivity, which
        // holds the music player's view model); 房间上锁, 分享 and 最小化 have no page in the app.
        binding.tvRoomManager.setOnClickListener(v -> navigate(ARouter.getInstance().build("/module_room/ManagerSettingActivity")));
        binding.tvRoomPlayer.setOnClickListener(v -> navigate(ARouter.getInstance().build("/module_room/UploadMusicRoomActivity")));
    }

    /** Saves the seating type picked in SeatingTypeDialog for this menu's room. */
    public static final class SeatingTypeCallback implements Function1<Integer, kotlin.Unit> {
        public final RoomInfoDialogFragment menu;

        public SeatingTypeCallback(RoomInfoDialogFragment menu) {
            this.menu = menu;
        }

        @Override
        public kotlin.Unit invoke(Integer type) {
            SeatingTypeDialogKt.saveSeatingType(menu, type);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Opens the room's page of postcard (the room id under "extraRoomID") in place of this menu. */
    private void navigate(Postcard postcard) {
        if (roomInfo != null) {
            postcard.withInt("extraRoomID", roomInfo.getRoom_id()).navigation();
            dismiss();
        }
    }

    private void open(DialogFragment sheet) {
        sheet.show(getParentFragmentManager(), sheet.getTag());
        dismiss();
    }
}
