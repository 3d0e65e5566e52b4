/*
 * Shows one tab of a paged relationship list. The constructor builds a view model scoped to this
 * fragment through the provider lambdas, and a lazy adapter whose kind follows tabType, so tabType
 * must be set before the adapter is first read. initView binds the adapter to items and keeps
 * load-more off. showLoading requests the current page, and each load-more raises pageIndex and
 * requests again. Results arrive through the visitorList and visitorMessage LiveData, whose
 * handlers replace or append rows, end refresh and load-more, roll pageIndex back after a failed
 * load-more, and switch the StateLayout between content, empty and error.
 */
package app.relationship;
import kotlin.LazyKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.mine.bean.VisitorData;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;

import java.util.ArrayList;

import adapter.RelationshipAdapter;
import callbacks.RefreshListener;
import databinding.RelationshipListBinding;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import guild.FunctionObserver;
import listeners.ItemChildClickListener;

public final class RelationshipListFragment extends BaseHiltFragmentE {
   public static final int INITIAL_PAGE = 0;
   /**
    * The list handler clears these rows on page 1 and appends the rows of every later page.
    */
   public final ArrayList<VisitorData> items;
   /**
    * Page requested by fetchPage; starts at 1, rises on each load-more and drops back by one when
    * that load-more fails.
    */
   public int pageIndex;
   /**
    * Chooses both the adapter kind and the request in fetchPage; it is -1 until the owner sets it,
    * and any value other than 0 takes the second request.
    */
   public int tabType;
   public final ViewModelLazy viewModel;
   public final kotlin.Lazy adapter$delegate;

   public RelationshipListFragment() {
      RelationshipListFragment$OwnerProvider ownerProvider = new RelationshipListFragment$OwnerProvider(this);
      // An unsynchronized lazy resolves the owner once, so the store, extras and factory providers
      // all see this same fragment.
      Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RelationshipListFragment$StoreOwnerProvider(ownerProvider));
      // The view model lives in this fragment's own store and is built with the factory that
      // BaseHiltFragmentE wraps.
      this.viewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RelationshipViewModel.class), new RelationshipListFragment$StoreProvider(lazyOwner), new RelationshipListFragment$CreationExtrasProvider(lazyOwner), new RelationshipListFragment$FactoryProvider(this, lazyOwner));
      this.tabType = -1;

      // Creates the list adapter for this fragment's tab type on first use.
      final class AdapterInitializer extends Lambda implements Function0 {
         AdapterInitializer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return new RelationshipAdapter(RelationshipListFragment.this.tabType);
         }
      }
      // The adapter is read lazily so it sees the tabType set after construction; the first
      // getAdapter call fixes that value for good.
      this.adapter$delegate = LazyKt.lazy(new AdapterInitializer());
      this.items = new ArrayList<>();
      this.pageIndex = 1;
   }

   @Override
   public final ViewBinding inflateBinding() {
      return RelationshipListBinding.inflate(this.getLayoutInflater());
   }

   @Override
   public final void initView(ViewBinding viewBinding) {
      RelationshipListBinding $this$initView = (RelationshipListBinding) viewBinding;
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.requireActivity());
      $this$initView.recyclerView.setLayoutManager(linearLayoutManager);
      // The handlers below change items and then notify the adapter.
      this.getAdapter().setNewInstance(this.items);
      this.getAdapter().getLoadMoreModule().setOnLoadMoreListener(new RelationshipLoadMoreListener());
      $this$initView.recyclerView.setAdapter(this.getAdapter());
      // Load-more stays off until the first page arrives, so the list cannot ask for page 2 before
      // page 1 is shown.
      this.getAdapter().getLoadMoreModule().setEnableLoadMore(false);
      $this$initView.refreshLayout.setOnRefreshListener(new RefreshListener(this, 2));
      this.getAdapter().setOnItemChildClickListener(new ItemChildClickListener(this, 1));
   }

   @Override
   public final void observeViewModel() {
      ViewModelLazy viewModelLazy = this.viewModel;
      LiveData visitorList = ((RelationshipViewModel) viewModelLazy.getValue()).visitorList;

      // Shows a loaded page: resets the refresh and load-more states and fills the list.
      final class VisitorListHandler extends Lambda implements Function1 {
         VisitorListHandler() {
            super(1);
         }

         @Override
         public final Object invoke(Object value) {
            // A null value leaves the list and every state untouched.
            if (value != null) {
               ArrayList list = (ArrayList) value;
               int initialPage = RelationshipListFragment.INITIAL_PAGE;
               RelationshipListFragment fragment = RelationshipListFragment.this;
               ViewBinding viewBinding = fragment.binding;
               // Stops a running pull-to-refresh spinner.
               if (((RelationshipListBinding) viewBinding).refreshLayout.isRefreshing()) {
                  viewBinding = fragment.binding;
                  ((RelationshipListBinding) viewBinding).refreshLayout.setRefreshing(false);
               }

               // Marks a pending load-more as finished before load-more is switched back on below.
               if (fragment.getAdapter().getLoadMoreModule().isLoading()) {
                  fragment.getAdapter().getLoadMoreModule().loadMoreComplete();
               }

               fragment.getAdapter().getLoadMoreModule().setEnableLoadMore(true);
               int page = fragment.pageIndex;
               ArrayList items = fragment.items;
               // Page 1 is a first load or reload, so the old rows are dropped before the new ones
               // are added.
               if (page == 1) {
                  items.clear();
               }

               if (!list.isEmpty()) {
                  items.addAll(list);
                  if (fragment.pageIndex == 1) {
                     fragment.getAdapter().notifyDataSetChanged();
                  } else {
                     // Only the new tail is announced: with 20 rows before and 15 received, items
                     // holds 35, start is 20 and 15 rows are inserted.
                     int start = items.size() - list.size();

                     fragment.getAdapter().notifyItemRangeInserted(start, list.size());
                  }
               }

               // A page shorter than 20 is the last one.
               if (list.size() < 20) {
                  // A reply of exactly 20 rows leaves load-more on, so one more request follows;
                  // that reply, short or empty, ends it.
                  fragment.getAdapter().getLoadMoreModule().loadMoreEnd(false);
               }
               // Status.EMPTY is set only when no rows are loaded at all.
               if (!items.isEmpty()) {
                  viewBinding = fragment.binding;
                  StateLayout stateLayout = ((RelationshipListBinding) viewBinding).stateLayout;
                  stateLayout.showContent();
               } else {
                  viewBinding = fragment.binding;
                  StateLayout stateLayout = ((RelationshipListBinding) viewBinding).stateLayout;
                  stateLayout.showEmpty();
               }
            }

            return Unit.INSTANCE;
         }
      }
      VisitorListHandler listHandler = new VisitorListHandler();
      visitorList.observe(this, new FunctionObserver(listHandler));
      LiveData visitorMessage = ((RelationshipViewModel) viewModelLazy.getValue()).visitorMessage;

      // Ends refreshing and loading after a failed request.
      final class VisitorMessageHandler extends Lambda implements Function1 {
         VisitorMessageHandler() {
            super(1);
         }

         @Override
         public final Object invoke(Object value) {
            if (value != null) {
               String message = (String) value;
               int initialPage = RelationshipListFragment.INITIAL_PAGE;
               RelationshipListFragment fragment = RelationshipListFragment.this;
               ViewBinding viewBinding = fragment.binding;
               if (((RelationshipListBinding) viewBinding).refreshLayout.isRefreshing()) {
                  viewBinding = fragment.binding;
                  ((RelationshipListBinding) viewBinding).refreshLayout.setRefreshing(false);
               }

               if (fragment.getAdapter().getLoadMoreModule().isLoading()) {
                  fragment.getAdapter().getLoadMoreModule().loadMoreFail();
                  // After a failed load-more the page goes back: at page 2 a load-more raises it
                  // to 3, the failure returns it to 2, and the next load-more asks for 3 again.
                  fragment.pageIndex--;
               }

               viewBinding = fragment.binding;
               // Only a failed first load, while the loading view is still up, becomes the error
               // view; rows already on screen stay.
               if (((RelationshipListBinding) viewBinding).stateLayout.getStatus() == Status.LOADING) {
                  viewBinding = fragment.binding;
                  StateLayout stateLayout = ((RelationshipListBinding) viewBinding).stateLayout;
                  stateLayout.showError(null);
               }
            }

            return Unit.INSTANCE;
         }
      }
      VisitorMessageHandler messageHandler = new VisitorMessageHandler();
      visitorMessage.observe(this, new FunctionObserver(messageHandler));
   }

   @Override
   public final void showLoading() {
      // Starts the request for the current pageIndex, then shows the loading view that the
      // handlers later replace.
      this.fetchPage();
      ViewBinding viewBinding = this.binding;
      StateLayout stateLayout = ((RelationshipListBinding) viewBinding).stateLayout;
      stateLayout.showLoading();
   }

   public final RelationshipAdapter getAdapter() {
      // The first call builds the adapter with whatever tabType holds at that moment.
      return (RelationshipAdapter) this.adapter$delegate.getValue();
   }

   // Requests the current page; tab type 0 and every other tab type use different requests.
   public final void fetchPage() {
      int tabType = this.tabType;
      ViewModelLazy viewModelLazy = this.viewModel;
      if (tabType == 0) {
         RelationshipViewModel viewModel = (RelationshipViewModel) viewModelLazy.getValue();
         int pageIndex = this.pageIndex;
         // The request runs in viewModelScope, and pageIndex is read before launch, so later
         // changes do not affect a request already started.
         kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FirstTabPageRequest(viewModel, pageIndex, null));
      } else {
         RelationshipViewModel viewModel = (RelationshipViewModel) viewModelLazy.getValue();
         int pageIndex = this.pageIndex;
         kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SecondTabPageRequest(viewModel, pageIndex, null));
      }
   }

   /**
    * Load more: asks for the next page.
    */
   final class RelationshipLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
      @Override
      public void onLoadMore() {
         // The page is raised before the request; the message handler lowers it again if the
         // request fails.
         RelationshipListFragment.this.pageIndex++;
         RelationshipListFragment.this.fetchPage();
      }
   }
}
