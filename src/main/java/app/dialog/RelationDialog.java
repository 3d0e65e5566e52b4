/*
 * Shows a relation dialog in one of three layouts picked by status: 2 shows the other side's
 * removal request with cancel and confirm buttons, 3 shows the user's own pending request, and any
 * other value, null included, shows the countdown layout. Factory.create fills the public fields
 * before the dialog is shown, and onCreateView reads them once to bind the views, so later changes
 * do not reach the screen. Button clicks go to separate listener classes that receive this dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import com.blankj.utilcode.util.SizeUtils;

import cn.hainanlexu.cjyy.R;

import clicks.SharedClickListener;

import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.view.RelationAvatarView;

import ui.StringFormatter;

import views.ViewUtils;

public final class RelationDialog extends DialogFragment {
    public static final int NO_TYPE = 0;

    public String relationName;
    public String avatarUrl;
    public String timeText;
    public Callback callback;
    public int relationType = 1;

    /**
     * Shown as text in the middle dismiss label of the default layout; create always resets it to
     * 1.
     */
    public Integer countdown = 1;
    public Integer status = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog;
        // The title feature is requested on the dialog before its content is attached, as the
        // platform requires; the window then goes to StringFormatter.applyToWindow.
        dialog = getDialog();
        if(dialog!=null){
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                StringFormatter.applyToWindow(0, window);
            }
        }
        // Inflated with no parent, so the layout's root layout parameters are not resolved against
        // a container.
        View root = inflater.inflate(R.layout.common_relation_dialog, null);
        ((TextView) root.findViewById(R.id.tv_relation_name)).setText(relationName);
        ((TextView) root.findViewById(R.id.tv_time)).setText(timeText);

        TextView tvDismiss1 = root.findViewById(R.id.ty_dismiss_1);
        TextView tvDismiss2 = root.findViewById(R.id.ty_dismiss_2);
        TextView tvDismiss3 = root.findViewById(R.id.ty_dismiss_3);
        RelationAvatarView relationAvatarView = root.findViewById(R.id.rv_avatar);
        LinearLayout llType1 = root.findViewById(R.id.ll_type_1);
        LinearLayout llType2 = root.findViewById(R.id.ll_type_2);
        TextView tvDesc = root.findViewById(R.id.tv_desc);

        // A null URL leaves the avatar image untouched; the relation frame is still applied from
        // relationType.
        if (avatarUrl != null){
            relationAvatarView.setAvatarImg(avatarUrl);
        }
        ExtraFunctionKt.setRelationView(relationAvatarView, ExtraFunctionKt.typeRelationConvert(relationType));
        relationAvatarView.setStrokeColor(0);
        ViewUtils.setVisible(relationAvatarView.getView(), false);
        relationAvatarView.setAvatarViewSize(SizeUtils.dp2px(68F));

        // 2：对方申请解除关系，显示确认与取消按钮
        if (status != null && status == 2) {
            ViewUtils.setVisible(llType1, true);
            ViewUtils.setVisible(llType2, false);
            tvDesc.setText("对方申请与您解除关系");
            TextView neButton = root.findViewById(R.id.negativeButton);
            TextView poButton = root.findViewById(R.id.positiveButton);
            // Cancel and confirm each get a listener of kind 0 holding this dialog.
            neButton.setOnClickListener(new ConfirmClickListener(this,0));
            poButton.setOnClickListener(new WalletClickListener(this,0));

        // 3：本人申请解除关系
        }else if (status != null && status == 3) {
            dialog(tvDismiss1,tvDismiss2,tvDismiss3,llType1,llType2,tvDesc,relationAvatarView);

        }else {
            // Any other status, such as 1 or null, shows the countdown layout, where the whole
            // second row is the click area.
            ViewUtils.setVisible(llType1, false);
            ViewUtils.setVisible(llType2, true);
            tvDismiss2.setText(String.valueOf(countdown));
            tvDesc.setText("");
            ViewUtils.setVisible(relationAvatarView.getView(), false);

            llType2.setOnClickListener(new SharedClickListener(this,1));
        }

        return root;
    }

    /**
     * Reuses the second layout for status 3, replacing its labels and hiding the countdown, and
     * routes the row click to the same listener class and kind as the status-2 confirm button.
     */
    private void dialog(TextView tvDismiss1, TextView tvDismiss2,TextView tvDismiss3, LinearLayout llType1, LinearLayout llType2,TextView tvDesc , RelationAvatarView relationAvatarView){

        tvDismiss1.setText("申请");
        tvDismiss3.setText("解除");
        ViewUtils.setVisible(tvDismiss2,false);
        ViewUtils.setVisible(llType1, false);
        ViewUtils.setVisible(llType2, true);
        tvDesc.setText("申请解除关系待对方确认后即可解除");
        ViewUtils.setVisible(relationAvatarView.getView(), false);

        llType2.setOnClickListener(new WalletClickListener(this,0));
    }

    public interface Callback {
        void negativeClick();
        void positiveClick();
    }


    public static final class Factory {

        /**
         * Builds a dialog that is not yet shown, with every display field set; countdown is forced
         * to 1 and status may be null.
         */
        public static RelationDialog create(String relationName, String avatarUrl, String timeText, int relationType, Callback callback, Integer status) {
            RelationDialog dialog = new RelationDialog();
            dialog.relationName = relationName;
            dialog.avatarUrl = avatarUrl;
            dialog.timeText = timeText;
            dialog.relationType = relationType;
            dialog.countdown = 1;
            dialog.status = status;
            dialog.callback = callback;
            return dialog;
        }
    }
}
