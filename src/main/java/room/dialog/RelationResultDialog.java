/*
 * Shows the outcome of a CP relation round from a RelationEnd signal. onCreateView removes the
 * dialog title and inflates the binding. onViewCreated then takes the pair of seats for the
 * relation's group from the shared AppState seat list and fills in the heart image, the title, the
 * avatars and the names. An achieved relation also gets a formatted value, and a missed one gets
 * the broken-heart image. With no RelationEnd, as after the no-argument constructor, the dialog
 * shows the not-achieved state with empty seat slots.
 */
package room.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.binding.RelationResultBinding;
import app.dialog.ModeClickListener;
import app.gift.AppState;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.RelationEnd;

import de.hdodenhof.circleimageview.CircleImageView;


import coil.Coil;
import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import ui.StringFormatter;

import coil.request.ImageRequest;


import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

/**
 * CP交友-亲密关系结果
 */
public final class RelationResultDialog extends DialogFragment {

    /**
     * Used for both the value and the achieved flag when relation is null; being 0, it never
     * equals 1, so the not-achieved branch runs.
     */
    public static final int DEFAULT_VALUE = 0;

    public final RelationEnd relation;

    public RelationResultBinding binding;

    public RelationResultDialog() {
        this(null);
    }

    public RelationResultDialog(RelationEnd relation) {
        this.relation = relation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE; it is requested before the content is created,
            // as Android requires.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                StringFormatter.applyToWindow(0, window);
            }
        }
        ViewDataBinding inflate = RelationResultBinding.inflate(inflater, container, false);
        // Throws if inflate returned null, before the cast below.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        RelationResultBinding binding = (RelationResultBinding) inflate;
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Seats are read from the shared AppState instance when the view is created, so the
        // avatars and names are those of the seats at that moment.
        List<SeatBean> seats = AppState.Companion.getInstance().seats;
        Integer group = relation != null ? relation.getGroup() : null;
        SeatBean leftSeat = null;
        SeatBean rightSeat = null;

        // Seat index 0 is never chosen: group 1 uses seats 1 and 2, group 2 uses seats 3 and 4,
        // and group 3 uses seats 5 and 6. Any other group, or a null relation, leaves both seats
        // null. For group 3 the list must hold at least seven entries, or get throws
        // IndexOutOfBoundsException.
        if (group != null && group == 1) {
            leftSeat = seats.get(1);
            rightSeat = seats.get(2);
        } else if (group != null && group == 2) {
            leftSeat = seats.get(3);
            rightSeat = seats.get(4);
        } else if (group != null && group == 3) {
            leftSeat = seats.get(5);
            rightSeat = seats.get(6);
        }

        // A null relation gives a value of 0, but the value is shown only in the achieved branch,
        // which a null relation never reaches.
        int value = relation != null ? relation.getReal_val() : DEFAULT_VALUE;
        // The achieved flag must equal exactly 1; any other value shows the not-achieved state.
        if ((relation != null ? relation.is_achieved() : DEFAULT_VALUE) == 1) {
            RelationResultBinding relationResultBinding = binding;
            if (relationResultBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Formats to at most one decimal place, rounding half up, and the # pattern drops a
            // trailing zero.
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            String formatValue;
            // Values under 10000 are shown as they are, so 9999 gives 9999. From 10000 up, the
            // value is shown in units of ten thousand with a w suffix: 15678 becomes 1.5678,
            // rounds to 1.6 and shows 1.6w, while 20000 shows 2w. Both upper branches use the same
            // formula, so 1250000 shows 125w.
            if (value < 10000) {
                formatValue = String.valueOf(value);
            } else if (value < 1000000) {
                // 万
                formatValue = decimalFormat.format(value / 10000.0D) + "w";
            } else {
                formatValue = decimalFormat.format(value / 10000.0D) + "w";
            }
            // tvValue is set only here; the not-achieved branch leaves it as the layout defines
            // it.
            relationResultBinding.tvValue.setText(formatValue);

            RelationResultBinding relationResultBinding2 = binding;
            if (relationResultBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = relationResultBinding2.ivHeart;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivHeart");
            Integer valueOf = Integer.valueOf(R.mipmap.room_relation_result_bg);
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(valueOf);
            // Coil loads the drawable resource id into the heart view asynchronously.
            imageLoader.enqueue(builder.target(imageView).build());

            RelationResultBinding relationResultBinding3 = binding;
            if (relationResultBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            relationResultBinding3.tvTitle.setText("亲密关系达成");

        } else {
            RelationResultBinding relationResultBinding = binding;
            if (relationResultBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = relationResultBinding.ivHeart;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivHeart");
            Integer valueOf = Integer.valueOf(R.mipmap.room_relation_result_broken_bg);
            ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(valueOf);
            imageLoader.enqueue(builder.target(imageView).build());

            RelationResultBinding relationResultBinding2 = binding;
            if (relationResultBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            relationResultBinding2.tvTitle.setText("亲密未达成");
        }

        // The steps from here on run for both outcomes.
        RelationResultBinding relationResultBinding = binding;
        if (relationResultBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CircleImageView circleImageView = relationResultBinding.ivLeft;
        Intrinsics.checkNotNullExpressionValue(circleImageView, "binding.ivLeft");
        // With no seat for the group, both the avatar request data and the name are null.
        String userAvatar = leftSeat != null ? leftSeat.getUserAvatar() : null;
        ImageLoader imageLoader2 = Coil.imageLoader(circleImageView.getContext());
        ImageRequest.Builder builder2 = new ImageRequest.Builder(circleImageView.getContext());
        builder2.data(userAvatar);
        builder2.target(circleImageView);
        imageLoader2.enqueue(builder2.build());

        RelationResultBinding relationResultBinding5 = binding;
        if (relationResultBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        relationResultBinding5.tvLeftName.setText(leftSeat != null ? leftSeat.getUserName() : null);

        RelationResultBinding relationResultBinding6 = binding;
        if (relationResultBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CircleImageView circleImageView2 = relationResultBinding6.ivRight;
        Intrinsics.checkNotNullExpressionValue(circleImageView2, "binding.ivRight");
        String userAvatar2 = rightSeat != null ? rightSeat.getUserAvatar() : null;
        ImageLoader imageLoader3 = Coil.imageLoader(circleImageView2.getContext());
        ImageRequest.Builder builder3 = new ImageRequest.Builder(circleImageView2.getContext());
        builder3.data(userAvatar2);
        builder3.target(circleImageView2);
        imageLoader3.enqueue(builder3.build());

        RelationResultBinding relationResultBinding9 = binding;
        if (relationResultBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        relationResultBinding9.tvRightName.setText(rightSeat != null ? rightSeat.getUserName() : null);

        RelationResultBinding relationResultBinding10 = binding;
        if (relationResultBinding10 != null) {
            relationResultBinding10.btnOk.setOnClickListener(new ModeClickListener(this, 3));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
