package room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding.RoomMenuBinding;
import cn.hainanlexu.cjyy.R;
import com.star.cosmo.room.bean.RoomInfoBean;

import kotlin.jvm.functions.Function1;

/**
 * The room's menu sheet, opened from the room's title bar with the room info of that moment (which
 * may still be null). Each row opens its own sheet on the parent manager and closes this one (the
 * mic row the seating type picker, the public-screen row its switch, the dissolve row the owner's
 * confirmation). The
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
                open(new MicCountDialog(roomInfo.getRoom_id(), MicCountDialog.DEFAULT_TYPE));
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

    private void open(DialogFragment sheet) {
        sheet.show(getParentFragmentManager(), sheet.getTag());
        dismiss();
    }
}
