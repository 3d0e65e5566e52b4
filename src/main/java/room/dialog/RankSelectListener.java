/*
 * One listener class serves two popups, and each callback reads the three constructor values as
 * different types. As a rank-period listener, onClick treats them as a RankSelectAttachPopup, a
 * ContributionRankBinding and an OnlineContributionFragment. As a number listener, onNumSelected
 * passes them as a NumSelectAttachPopup, a View and a RoomSelectGiftDialog to
 * RoomSelectGiftDialog.applySelectedNum. A cast fails with ClassCastException if the values do not
 * match the callback that fires.
 */
package room.dialog;

import android.view.View;

import app.binding.ContributionRankBinding;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.room.view.NumSelectAttachPopup;
import com.star.cosmo.room.view.RankSelectAttachPopup;
import kotlin.jvm.internal.Intrinsics;
import rank.OnlineContributionFragment;
import rankdata.RankLoadBlock;

public final class RankSelectListener implements NumSelectAttachPopup.OnNumSelectListener, RankSelectAttachPopup.OnRankSelectListener {

    public final BubbleAttachPopupView popupView;

    /**
     * Typed Object because its real type depends on which popup this listener was built for.
     */
    public final Object target;

    public final androidx.lifecycle.LifecycleOwner owner;

    public RankSelectListener(BubbleAttachPopupView bubbleAttachPopupView, Object obj, androidx.lifecycle.LifecycleOwner owner) {
        this.popupView = bubbleAttachPopupView;
        this.target = obj;
        this.owner = owner;
    }

    @Override
    public void onClick(int i) {
        RankSelectAttachPopup rankSelectAttachPopup = (RankSelectAttachPopup) this.popupView;
        ContributionRankBinding binding = (ContributionRankBinding) this.target;
        OnlineContributionFragment onlineContributionFragment = (OnlineContributionFragment) this.owner;
        int i2 = OnlineContributionFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(rankSelectAttachPopup, "$selectView");
        Intrinsics.checkNotNullParameter(binding, "$this_initView");
        Intrinsics.checkNotNullParameter(onlineContributionFragment, "this$0");
        // The popup closes first, before the label is changed and the reload starts.
        rankSelectAttachPopup.dismiss();
        String str = "";
        // Period codes are 2 today, 3 this week, 4 this month, 5 yesterday and 6 last week. Any
        // other code leaves tvSelect unchanged but still triggers a load with that code.
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i == 6) {
                            str = "上周";
                            binding.tvSelect.setText(str);
                        }
                    } else {
                        str = "昨日";
                        binding.tvSelect.setText(str);
                    }
                } else {
                    str = "本月";
                    binding.tvSelect.setText(str);
                }
            } else {
                str = "本周";
                binding.tvSelect.setText(str);
            }
        } else {
            str = "今日";
            binding.tvSelect.setText(str);
        }
        // Reads the fragment's view model and room id values. It then launches RankLoadBlock in
        // the view model's scope, so the load is cancelled when the view model is cleared.
        RankViewModel rankViewModel = (RankViewModel) onlineContributionFragment.viewModel.getValue();
        int intValue = ((Number) onlineContributionFragment.roomId.getValue()).intValue();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(rankViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RankLoadBlock(rankViewModel, intValue, i, null));
    }

    @Override
    public void onNumSelected(String str) {
        RoomSelectGiftDialog.applySelectedNum((NumSelectAttachPopup) this.popupView, (View) this.target, (RoomSelectGiftDialog) this.owner, str);
    }
}
