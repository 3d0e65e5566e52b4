package room.input;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import app.binding.InputFormBinding;
import kotlin.jvm.functions.Function3;

/**
 * A room's content-and-price form: its submit (NavigationClickListener's last kind) hands the
 * room id, the content and the price to onSubmit (PriceSubmitTask).
 */
public class PriceInputDialog extends BottomSheetDialogFragment {
    public static final int $r8$clinit = 0;
    public final RoomInfoBean roomInfo;
    public final Function3<Integer, String, Integer, kotlin.Unit> onSubmit;
    public InputFormBinding binding;

    public PriceInputDialog(RoomInfoBean roomInfo, Function3<Integer, String, Integer, kotlin.Unit> onSubmit) {
        this.roomInfo = roomInfo;
        this.onSubmit = onSubmit;
    }
}
