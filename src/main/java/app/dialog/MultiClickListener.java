/*
 * Handles clicks for five unrelated screens chosen by kind. Kind 0 marks the first first-charge
 * card as chosen, 1 goes back from the notice page, 2 asks for media read permission and leaves
 * the rest to a callback, 3 raises the wallet input count by one, and any other kind opens the
 * panda billboard page. onClick casts the stored target to the type that kind expects.
 */
package app.dialog;
import coil.Coil;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.AbstractNumInputBinding;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.message.ui.notice.NoticeMessageActivity;

import java.util.List;

import kotlin.UninitializedPropertyAccessException;

import permission.MediaPermissionCallback;

import room.dialog.FaceVerifyDialog;
import room.dialog.WalletFragment;

import roomui.CreateRoomFragment;

import app.config.H5UrlConfig;

import app.panda.PandaGameDialog;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                FirstChargeDialog dialog = (FirstChargeDialog) target;
                // Index 0 is the first card; with a null list the selection becomes null, and an
                // empty list throws IndexOutOfBoundsException.
                dialog.selectedItem = dialog.items != null ? (FirstCharge.FirstChargeItem) dialog.items.get(0) : null;
                dialog.updateSelection();
                // 设置封面样式为选中状态
                if (dialog.ivCover0 != null) {
                    Object model = R.mipmap.common_first_charge_select;
                    coil.ImageLoader requestOptions = Coil.imageLoader(dialog.ivCover0.getContext());
                    coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(dialog.ivCover0.getContext());
                    builder.data(model);
                    requestOptions.enqueue(builder.target(dialog.ivCover0).build());
                }
                // 设置文字颜色为选中状态
                if (dialog.tvName0 != null) {
                    dialog.tvName0.setTextColor(Color.parseColor("#AB70FF"));
                }
                if (dialog.tvPrice0 != null) {
                    dialog.tvPrice0.setTextColor(Color.parseColor("#AB70FF"));
                }

                return;
            }
            case 1: {
                NoticeMessageActivity activity = (NoticeMessageActivity) target;

                // 返回上一页
                activity.onBackPressed();

                return;
            }
            case 2: {
                CreateRoomFragment fragment = (CreateRoomFragment) target;
                List permissions;

                // From API 33 media access is split into separate image and video permissions, so
                // both are requested there; older versions ask only for external storage read
                // access.
                if (Build.VERSION.SDK_INT >= 33) {
                    permissions = kotlin.collections.CollectionsKt.listOf(new String[]{
                            "android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VIDEO"
                    });
                } else {
                    permissions = kotlin.collections.CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
                }

                FragmentActivity activity = fragment.requireActivity();

                // PermissionX is initialised with the host activity, and the result goes to a
                // callback that holds the fragment.
                com.permissionx.guolindev.PermissionX.init(activity).permissions(permissions).request(new MediaPermissionCallback(fragment));
                return;
            }
            case 3: {
                WalletFragment fragment = (WalletFragment) target;
                AbstractNumInputBinding binding = fragment.binding;
                // Acts like reading an unset lateinit property: a missing binding throws instead
                // of yielding null.
                if (binding == null) {
                    throw new UninitializedPropertyAccessException("lateinit property binding has not been initialized");
                }
                String text = binding.etInputNum.getText().toString();
                // An empty field counts as 0; text that is not a plain integer, or is too large
                // for an int, makes parseInt throw NumberFormatException.
                int count = text.isEmpty() ? 0 : Integer.parseInt(text);
                // 数量上限为 9999
                if (count < 9999) {
                    count++;
                    AbstractNumInputBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        throw new UninitializedPropertyAccessException("lateinit property binding has not been initialized");
                    }
                    binding2.etInputNum.setText(String.valueOf(count));
                }
                return;
            }
            default: {
                PandaGameDialog pandaDialog = (PandaGameDialog) target;
                // The act value is appended directly to the billboard base URL, with no separator
                // added.
                FaceVerifyDialog faceVerifyDialog = new FaceVerifyDialog(H5UrlConfig.pandaParadiseBillboardUrl + pandaDialog.act);
                faceVerifyDialog.show(pandaDialog.getParentFragmentManager(), faceVerifyDialog.getTag());
                return;
            }
        }
    }
}
