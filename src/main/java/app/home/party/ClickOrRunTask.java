/*
 * Acts as the load-more listener for two kinds of paged list, picked by the variant number given
 * at construction. Variant 0 treats the fragment as a party sub page and launches a room list load
 * in its view model's coroutine scope with a no-op callback. Any other variant treats it as a
 * guild apply page, advances its page counter and loads again.
 */
package app.home.party;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui2.BasePageFragment;
import com.star.cosmo.home.ui.HomeViewModel;
import guild.GuildApplyFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClickOrRunTask implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final int variant;
    public final BasePageFragment fragment;

    public ClickOrRunTask(BasePageFragment basePageFragment, int i) {
        this.variant = i;
        this.fragment = basePageFragment;
    }

    @Override
    public final void onLoadMore() {
        switch (this.variant) {
            case 0: {
                // Variant 0 must be paired with a PartySubPageFragment, or this cast throws
                // ClassCastException.
                PartySubPageFragment subPage = (PartySubPageFragment) this.fragment;
                Intrinsics.checkNotNullParameter(subPage, "this$0");
                HomeViewModel model = subPage.getViewModel();
                // Category and list type are read when each load more runs, so each load uses the sub page's
                // current values.
                int categoryId = ((Number) subPage.categoryId$delegate.getValue()).intValue();
                int listType = ((Number) subPage.serviceType$delegate.getValue()).intValue();
                NoOpCallback callback = NoOpCallback.INSTANCE;
                Intrinsics.checkNotNullParameter(callback, "callback");
                // The load runs in the view model's scope, so it belongs to the view model's
                // lifetime rather than the fragment view's.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRoomListTask(model, listType, categoryId, callback, null));
                return;
            }
            default: {
                GuildApplyFragment guildFragment = (GuildApplyFragment) this.fragment;
                int companion = GuildApplyFragment.COMPANION;
                Intrinsics.checkNotNullParameter(guildFragment, "this$0");
                // The counter is raised before loadPage runs, so with page at 1 the load is made
                // with page 2.
                guildFragment.page++;
                guildFragment.loadPage();
                return;
            }
        }
    }
}
