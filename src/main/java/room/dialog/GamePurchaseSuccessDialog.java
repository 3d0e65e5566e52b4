/*
 * Confirms a game purchase in a full-screen bottom sheet that shows the count, the goods name and
 * an image loaded from the goods' animation path, then closes itself after two seconds. The count
 * and GameActBean come from the constructor. onCreateView stores the binding that onViewCreated
 * fills in, and both buttons get listeners built with action code 2.
 */
package room.dialog;
import coil.Coil;
import dagger.hilt.android.EntryPointAccessors;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.hainanlexu.cjyy.R;

import app.binding.GamePurchaseSuccessDialogBinding;
import di.NetworkEntryPoint;
import app.dialog.DialogClickListener;
import app.dialog.MessageClickListener;
import app.ui.BindingInflater;
import room.api.RoomApi;
import com.star.cosmo.room.bean.GameActBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GamePurchaseSuccessDialog extends DialogFragment {

  /**
   * Shown twice: a count of 3 gives "x 3" in tvCount and the same number in the description line.
   */
  public final int count;

  /**
   * onViewCreated reads its goods list's name and animation path without null checks.
   */
  public final GameActBean gameAct;

  public GamePurchaseSuccessDialogBinding binding;

  public GamePurchaseSuccessDialog(int count, GameActBean gameActBean) {
    this.count = count;
    gameAct = gameActBean;
  }

  public static final int STYLE_DEFAULT = 0;

  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must be set in onCreate, before the dialog exists, for the full-screen theme to apply.
    int style = STYLE_DEFAULT, theme = R.style.full_screen_room_emoji_BottomSheetStyle;
    setStyle(style, theme);
    Object entryPoint =
        EntryPointAccessors.fromApplication(requireContext(), NetworkEntryPoint.class);
    RoomApi api = ((NetworkEntryPoint) entryPoint).retrofit().create(RoomApi.class);
  }

  @NotNull
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = (GamePurchaseSuccessDialogBinding) BindingInflater.inflate(inflater, "inflater", inflater,
        R.layout.room_dialog_game_purchase_success, container,
        "inflate(inflater, R.layo\u2026uccess, container, false)");
    View view = binding.getRoot();
    return view;
  }


  public void onDismiss(@NotNull DialogInterface dialog) {
    super.onDismiss(dialog);
  }

  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    GamePurchaseSuccessDialogBinding binding = this.binding;
    binding.btnClose.setOnClickListener(new MessageClickListener(this, 2));
    binding.btnConfirm.setOnClickListener(new DialogClickListener(this, 2));
    int times = this.count;
    String str = "x " + times;
    binding.tvCount.setText(str);
    str = "赠送 x" + times + " 次唱歌机会";
    binding.tvDesc.setText(str);
    String goods_name = this.gameAct.getGoods_list().getGoods_name();
    binding.tvGoodsName.setText(goods_name);
    ImageView ivGoods = binding.ivGoods;
    String uri = this.gameAct.getGoods_list().getAnimation_path();
    // Coil loads the image asynchronously and puts it into ivGoods when the request completes.
    coil.ImageLoader imageLoader = Coil.imageLoader(ivGoods.getContext());
    coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(ivGoods.getContext());
    requestBuilder.data(uri);
    imageLoader.enqueue(requestBuilder.target(ivGoods).build());
    TextView textView = binding.tvCount;
    // Calling dismiss after the state is saved would throw IllegalStateException, so in that case
    // the delayed close is skipped.
    Runnable runnable = () -> { if (!isStateSaved()) dismiss(); };
    // Posting on tvCount runs the close on the main thread 2000 ms after the views are set up.
    textView.postDelayed(runnable, 2000L);
  }
}
