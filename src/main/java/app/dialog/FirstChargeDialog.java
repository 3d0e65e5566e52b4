package app.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.common.bean.FirstCharge;

import java.util.List;

import cn.hainanlexu.cjyy.R;
import toast.ToastUtils;

/**
 * The first-charge offer: up to three packages, one chosen at a time (its cover and texts
 * highlighted); 立即充值 hands the chosen package to listener, which pays it through the wallet's
 * first-charge service and closes this dialog once paid. The packages come from firstCharge
 * (also set as charge).
 */
public final class FirstChargeDialog extends DialogFragment {
   public FirstCharge firstCharge;
   public FirstCharge charge;
   public FirstChargeDialogListener listener;
   public List<FirstCharge.FirstChargeItem> items;
   public FirstCharge.FirstChargeItem selectedItem;
   public ImageView ivCover0, ivCover1, ivCover2;
   public TextView tvName0, tvName1, tvName2;
   public TextView tvPrice0, tvPrice1, tvPrice2;

   /** What the chosen package is handed to; the room screens implement one of these. */
   public interface FirstChargeDialogListener {
      default void onFirstChargeItemClick(FirstCharge.FirstChargeItem item) {
      }

      default void onItemSelected(FirstCharge.FirstChargeItem item) {
      }

      default void onChargeItemSelected(FirstCharge.FirstChargeItem item) {
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.common_dialog_first_charge, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      FirstCharge packages = firstCharge != null ? firstCharge : charge;
      items = packages == null ? null : packages.getList();
      ivCover0 = view.findViewById(R.id.iv_cover0);
      ivCover1 = view.findViewById(R.id.iv_cover1);
      ivCover2 = view.findViewById(R.id.iv_cover2);
      TextView[] names = {tvName0 = view.findViewById(R.id.tv_name0), tvName1 = view.findViewById(R.id.tv_name1), tvName2 = view.findViewById(R.id.tv_name2)};
      TextView[] prices = {tvPrice0 = view.findViewById(R.id.tv_price0), tvPrice1 = view.findViewById(R.id.tv_price1), tvPrice2 = view.findViewById(R.id.tv_price2)};
      int[] slots = {R.id.ly_item0, R.id.ly_item1, R.id.ly_item2};
      for (int i = 0; i < slots.length; i++) {
         View slot = view.findViewById(slots[i]);
         if (items == null || i >= items.size()) {
            slot.setVisibility(View.GONE);
            continue;
         }
         FirstCharge.FirstChargeItem item = items.get(i);
         names[i].setText(item.getDiamond() + "钻石");
         prices[i].setText("¥" + item.getRecharge_amount());
         // Each package is picked by a shared dispatcher's kind 0.
         slot.setOnClickListener(i == 0 ? new MultiClickListener(this, 0) : i == 1 ? new RoomClickListener(this, 0) : new MessageClickListener(this, 0));
      }
      updateSelection();
      view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
      view.findViewById(R.id.tv_recharge).setOnClickListener(v -> {
         FirstCharge.FirstChargeItem item = selectedItem;
         if (item == null) {
            ToastUtils.show("请选择充值套餐！");
         } else if (listener != null) {
            listener.onFirstChargeItemClick(item);
            listener.onItemSelected(item);
            listener.onChargeItemSelected(item);
         }
      });
   }

   /** Shows every package unchosen; the chosen one is then highlighted by whoever chose it. */
   public void updateSelection() {
      for (ImageView cover : new ImageView[] {ivCover0, ivCover1, ivCover2}) {
         if (cover != null) {
            cover.setImageResource(R.mipmap.common_first_charge_default);
         }
      }
      for (TextView text : new TextView[] {tvName0, tvName1, tvName2, tvPrice0, tvPrice1, tvPrice2}) {
         if (text != null) {
            text.setTextColor(Color.parseColor("#333333"));
         }
      }
   }
}
