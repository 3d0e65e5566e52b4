/*
 * Serves two kinds of owner through one BaseBindingFragment field. Item-child clicks expect a
 * GuildApplyFragment and send a handling request for the tapped application. Pull-to-refresh
 * expects a RankListFragment and reloads its rank list. Each callback casts owner to its own type,
 * so wiring this listener to the other kind of fragment throws ClassCastException at the first
 * call.
 */
package guild;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.hainanlexu.cjyy.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.mine.bean.ApplyGuildItem;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.room.ui.rank.RankViewModel;

import kotlin.jvm.internal.Intrinsics;

import rank.RankListFragment;

import app.ui2.BaseBindingFragment;

public final class ApplyGuildItemListener implements OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener
{
    public final BaseBindingFragment owner;
    
    public ApplyGuildItemListener(BaseBindingFragment owner)
    {
        this.owner = owner;
    }
    
    
    /**
     * Only the agree and object child views act: agree launches HandleApplyCoroutine with action
     * 1, object with action 2, and any other view id does nothing. Both show the loading dialog
     * first and send the item's id; the position parameter is reused to carry fragment.page, so
     * the row index itself is not sent.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position)
    {
        final GuildApplyFragment fragment = (GuildApplyFragment)owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The row stays until the server has handled the application (GuildViewModel.handledApply).
        Object object = fragment.items.get(position);
        Intrinsics.checkNotNullExpressionValue(object, "list.removeAt(position)");
        ApplyGuildItem item = (ApplyGuildItem)object;
        if (view.getId() == R.id.agree)
        {
            fragment.getLoadingDialog().show();
            final GuildViewModel viewModel = fragment.getViewModel();
            position = fragment.page;
            final int id = item.getId();
            viewModel.getClass();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HandleApplyCoroutine(position, 1, id, viewModel, null));
        }
        else if (view.getId() == R.id.object)
        {
            fragment.getLoadingDialog().show();
            final GuildViewModel viewModel2 = fragment.getViewModel();
            position = fragment.page;
            final int num = item.getId();
            viewModel2.getClass();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HandleApplyCoroutine(position, 2, num, viewModel2, null));
        }
        
    }
    
    
    /**
     * Asks the RankListFragment's RankViewModel to load with arguments 0, 0, 1 and returns;
     * nothing here stops the refresh spinner.
     */
    @Override
    public final void onRefresh()
    {
        final RankListFragment panel = (RankListFragment)owner;
        Intrinsics.checkNotNullParameter(panel, "this$0");
        ((RankViewModel)panel.viewModelLazy.getValue()).loadRankList(0, 0, 1);
    }
}
