/*
 * Dispatches one click by kind to a screen that is also a lifecycle owner. Kind 0 marks the second
 * first-charge card as chosen, 1 goes back from the guild square, 2 opens the user agreement page,
 * 3 starts room creation, 4 reloads wallet data, 5 toggles select-all in the gift seat list, and
 * any other kind opens the panda record page. The target is cast per kind; kinds 3 and 4 do their
 * work in coroutines.
 */
package app.dialog;
import coil.Coil;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.config.H5UrlConfig;

import app.panda.PandaGameDialog;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.mine.ui.guild.GuildSqaureActivity;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import com.star.cosmo.room.bean.GiftSeatBean;
import com.star.cosmo.room.ui.create.CreateRoomViewModel;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import java.util.Iterator;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;

import room.dialog.FaceVerifyDialog;
import room.dialog.WalletFragment;

import roomui.CreateRoomBlock;
import roomui.CreateRoomFragment;

public final class RoomClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.lifecycle.LifecycleOwner target;
    public RoomClickListener(androidx.lifecycle.LifecycleOwner target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        androidx.lifecycle.LifecycleOwner target = this.target;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                FirstChargeDialog dialog = (FirstChargeDialog) target;
                // Index 1 is the middle card; a null list clears the selection and a list with
                // fewer than two items throws IndexOutOfBoundsException.
                dialog.selectedItem = dialog.items != null ? (FirstCharge.FirstChargeItem) dialog.items.get(1) : null;
                dialog.updateSelection();
                // 设置封面样式为选中状态
                if (dialog.ivCover1 != null) {
                    Object model = R.mipmap.common_first_charge_select;
                    coil.ImageLoader requestOptions = Coil.imageLoader(dialog.ivCover1.getContext());
                    coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(dialog.ivCover1.getContext());
                    builder.data(model);
                    requestOptions.enqueue(builder.target(dialog.ivCover1).build());
                }
                // 设置文字颜色为选中状态
                if (dialog.tvName1 != null) {
                    dialog.tvName1.setTextColor(Color.parseColor("#AB70FF"));
                }
                if (dialog.tvPrice1 != null) {
                    dialog.tvPrice1.setTextColor(Color.parseColor("#AB70FF"));
                }

                return;
            }
            case 1: {
                GuildSqaureActivity activity = (GuildSqaureActivity) target;

                // 返回上一页
                activity.onBackPressed();

                return;
            }
            case 2: {
                SettingsActivity activity = (SettingsActivity) target;
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_web/WebActivity").withString("url", H5UrlConfig.userAgreementUrl).navigation(activity);
                return;
            }
            case 3: {
                CreateRoomFragment fragment = (CreateRoomFragment) target;
                // Nothing happens unless the view model reports valid input.
                if (fragment.getViewModel().isInputValid()) {
                    // adapter3 must be set before this click, or the lateinit-style error is
                    // thrown.
                    if (fragment.adapter3 == null) {
                        throw new UninitializedPropertyAccessException("lateinit property adapter3 has not been initialized");
                    }
                    List list = fragment.adapter3.getData();
                    CreateRoomViewModel viewModel = fragment.getViewModel();

                    viewModel.getClass();
                    // The coroutine runs in the view model's scope, which is cancelled only when
                    // the view model is cleared, so the request can outlive the fragment's view;
                    // it receives 1 and the adapter's current data list.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateRoomBlock(viewModel, 1, list, null));
                }

                return;
            }
            case 4: {
                WalletFragment fragment = (WalletFragment) target;
                // Runs in the view lifecycle scope, so it is cancelled when the fragment's view is
                // destroyed; getViewLifecycleOwner throws if no view exists yet.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WalletFragment.LoadWalletTask(fragment, null));
                return;
            }
            case 5: {
                RoomSelectGiftDialog dialog = (RoomSelectGiftDialog) target;
                Iterator iterator = dialog.adapter.getData().iterator();
                // Example: with three seats and allSelected false, all three become selected and
                // the flag flips to true; the next click clears all three. The flag flips after
                // the loop so it records the state just applied.
                if (!dialog.allSelected) {
                    while(iterator.hasNext()) {
                        ((GiftSeatBean)iterator.next()).setSelected(true);
                    }
                } else {
                    while(iterator.hasNext()) {
                        ((GiftSeatBean)iterator.next()).setSelected(false);
                    }
                }

                dialog.allSelected = !dialog.allSelected;
                RecyclerView.Adapter adapter = dialog.adapter;
                if (adapter != null) {
                    // The whole list is redrawn, since every item may have changed.
                    adapter.notifyDataSetChanged();
                }

                return;
            }
            default: {
                PandaGameDialog pandaDialog = (PandaGameDialog) target;
                // As with the billboard page, the act value is appended directly to the record
                // base URL.
                FaceVerifyDialog faceVerifyDialog = new FaceVerifyDialog(H5UrlConfig.pandaParadiseAllRecordUrl + pandaDialog.act);
                faceVerifyDialog.show(pandaDialog.getParentFragmentManager(), faceVerifyDialog.getTag());

                return;
            }
        }
    }
}
