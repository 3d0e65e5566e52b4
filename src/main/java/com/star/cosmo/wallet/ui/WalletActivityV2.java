/*
 * Draws the wallet from three requests made by refresh(): balance, packages and the first bill
 * page. Each request's callback fills its view. Paging is kept in billPage: loadBill requests the
 * page it names and advances it only when an answer arrives. selectedCharge carries the chosen
 * package from the list's click listener to pay(), which shows the loading view and starts the
 * real-name check. onPaySuccess hides that view and calls refresh() again. The activity provides
 * its own Hilt component and view-model factory.
 */
package com.star.cosmo.wallet.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.wallet.bean.Balance;
import com.star.cosmo.wallet.bean.BillsData;
import com.star.cosmo.wallet.bean.ChargeList;

import app.dialog.CommonDialogFragment;
import app.wallet.ChargeItemClickListener;
import app.wallet.ChargeListCertificationCallback;
import app.wallet.adapter.ChargeListAdapter;
import cn.hainanlexu.cjyy.R;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import toast.ToastUtils;

/**
 * The wallet: the balance, the recharge packages (one is chosen at a time) and the bill, 20 entries
 * a page. payType 0 pays by the app's own order; any other value goes by the config's clientType.
 */
@Route(path = "/module_wallet/WalletActivityV2")
public class WalletActivityV2 extends AppCompatActivity implements GeneratedComponentManager<Object> {
   /**
    * Built on the first generatedComponent() call and reused afterwards.
    */
   private ActivityComponentManager componentManager;
   public int payType;
   /**
    * Null until a package is tapped. It is reset on every package reload, so pay() asks for a new
    * choice.
    */
   public ChargeList.Charge selectedCharge;
   private WalletViewModel viewModel;
   private TextView tvBalance;
   private final ChargeListAdapter chargeAdapter = new ChargeListAdapter();
   private final BillAdapter billAdapter = new BillAdapter();
   /**
    * The next bill page to request, starting at 1.
    */
   private int billPage = 1;
   /** The real-name dialog ChargeListCertificationCallback shows before a charge. */
   public CommonDialogFragment certificationDialog;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.wallet_activity_wallet_v2);
      // The provider uses the factory from getDefaultViewModelProviderFactory below.
      viewModel = new ViewModelProvider(this).get(WalletViewModel.class);
      tvBalance = findViewById(R.id.tv_balance);
      RecyclerView rvCharge = findViewById(R.id.rv_charge);
      rvCharge.setLayoutManager(new LinearLayoutManager(this));
      rvCharge.setAdapter(chargeAdapter);
      chargeAdapter.setOnItemClickListener(new ChargeItemClickListener(this, chargeAdapter));
      RecyclerView rvBill = findViewById(R.id.rv_bill);
      rvBill.setLayoutManager(new LinearLayoutManager(this));
      rvBill.setAdapter(billAdapter);
      // Scrolling to the list's end calls loadBill for the page billPage names.
      billAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadBill);
      findViewById(R.id.tv_pay).setOnClickListener(v -> pay());
      // The back: app.ui.ClickDispatcher's last kind (any kind past 4).
      findViewById(R.id.walletBack).setOnClickListener(new app.ui.ClickDispatcher(this, 5));
      refresh();
   }

   /** Loads the balance, the packages and the bill's first page again. */
   public void refresh() {
      viewModel.queryBalance(new LiveRequestCallback<Balance>(this) {
         @Override
         public void onSuccessful(BaseResponse<Balance> response) {
            Balance balance = response.getData();
            // The spendable balance is the diamonds minus the frozen diamonds. For example, 500
            // and 120 show 380, and a null answer shows 0.
            tvBalance.setText(String.valueOf(balance == null ? 0 : balance.getDiamond() - balance.getFreeze_diamond()));
         }
      });
      viewModel.chargeList(1, new LiveRequestCallback<ChargeList>(this) {
         @Override
         public void onSuccessful(BaseResponse<ChargeList> response) {
            selectedCharge = null;
            chargeAdapter.setList(response.getData() == null ? null : response.getData().getList());
         }
      });
      // Resetting to page 1 makes the next answer replace the bill instead of adding to it.
      billPage = 1;
      loadBill();
   }

   /** The next page of the bill, 20 entries each. */
   public void loadBill() {
      // The page is captured at call time, so the answer is matched to the page it was asked for
      // even if billPage changes meanwhile.
      final int page = billPage;
      viewModel.queryBill(page, new LiveRequestCallback<BillsData>(this) {
         @Override
         public void onSuccessful(BaseResponse<BillsData> response) {
            BillsData data = response.getData();
            // Page 1 replaces the list, and later pages append to it. A later page with null data
            // adds nothing.
            if (page == 1) {
               billAdapter.setList(data == null ? null : data.getList());
            } else if (data != null) {
               billAdapter.addData(data.getList());
            }
            // Advances only here, so a page that failed is asked for again next time.
            billPage = page + 1;
            // Paging ends once the loaded rows reach total or the data is null. With a total of
            // 45, pages of 20, 20 and 5 reach 45 on page 3. loadMoreEnd(false) keeps the end view
            // showing.
            if (data == null || billAdapter.getData().size() >= data.getTotal()) {
               billAdapter.getLoadMoreModule().loadMoreEnd(false);
            } else {
               billAdapter.getLoadMoreModule().loadMoreComplete();
            }
         }
      });
   }

   /** The bill's rows; the list's end loads the next page (loadBill) until the server has no more. */
   private static final class BillAdapter extends BaseQuickAdapter<BillsData.Bill, BaseViewHolder> implements LoadMoreModule {
      BillAdapter() {
         super(R.layout.wallet_item_bill);
      }

      @Override
      protected void convert(BaseViewHolder holder, BillsData.Bill bill) {
         holder.setText(R.id.tv_title, bill.getTitle());
         // Positive changes get a "+" prefix. Negative values already carry "-", and zero shows as
         // "0".
         holder.setText(R.id.tv_change, (bill.getChange() > 0 ? "+" : "") + bill.getChange());
      }
   }

   /**
    * The pay button: with a package chosen, asks the server whether real-name verification is
    * needed first (ChargeListCertificationCallback then asks for it or confirms the charge).
    */
   public void pay() {
      // Without a chosen package, pay() only shows a hint and sends no request.
      if (selectedCharge == null) {
         ToastUtils.show(getString(R.string.wallet_choose_charge));
         return;
      }
      // The loading view stays up until onPaySuccess or the certification callback hides it.
      LoadingViewKt.toggleVisibility(getLoadingView(), true);
      viewModel.checkCertification(selectedCharge.getId(), null, new ChargeListCertificationCallback(this));
   }

   public void onPaySuccess() {
      LoadingViewKt.toggleVisibility(getLoadingView(), false);
      // Reloading everything shows the credited balance and clears the package selection.
      refresh();
   }

   public View getLoadingView() {
      return LoadingViewKt.loadingView(this);
   }

   /** The older wallet's spelling of getLoadingView (app.wallet.CertificationCallback). */
   public View loadingView() {
      return getLoadingView();
   }

   public WalletViewModel getViewModel() {
      return viewModel;
   }

   @Override
   public Object generatedComponent() {
      // Created lazily on first request, then the same manager answers every later call.
      if (componentManager == null) {
         componentManager = new ActivityComponentManager(this);
      }
      return componentManager.generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory with Hilt's activity factory, so view models with injected
      // constructors, such as WalletViewModel, can be built.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
