/*
 * Shows the gifts from a capsule-toy redemption as a bottom sheet with a grid of items and a
 * confirm button. onCreateView stores the view binding in a field. onViewCreated then reads the
 * gift list from the Redemption passed to the constructor, sizes the grid to that list and hands
 * the list to ObtainedGiftAdapter.
 */
package room.dialog;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ClickUtils;
import kotlin.collections.CollectionsKt;
import dagger.hilt.android.EntryPointAccessors;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.app.adapter.ObtainedGiftAdapter;
import com.star.cosmo.app.binding.RoomCapsuleToysObtainLayoutBinding;
import di.NetworkEntryPoint;
import com.star.cosmo.app.listener.FragmentClickListener;
import app.ui.BindingInflater;
import com.star.cosmo.common.view.GridSpacingItemDecoration;
import room.api.RoomApi;
import com.star.cosmo.room.bean.Redemption;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CapsuleToysObtainDialog extends DialogFragment {

  /**
   * May be null at construction, but onViewCreated then throws at the null check on the gift list.
   */
  public final Redemption redemption;

  /**
   * Set in onCreateView and null before it, so onViewCreated relies on the fragment lifecycle
   * calling onCreateView first.
   */
  public RoomCapsuleToysObtainLayoutBinding binding;

  public CapsuleToysObtainDialog(Redemption redemption) {
    this.redemption = redemption;
  }

  public static final int STYLE_DEFAULT = 0;

  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle has to run in onCreate, before the dialog is created, for the bottom-sheet theme to
    // take effect.
    int style = STYLE_DEFAULT, theme = R.style.room_emoji_AppBottomSheet;
    setStyle(style, theme);
    Object entryPoint =
        EntryPointAccessors.fromApplication(requireContext(), NetworkEntryPoint.class);
    RoomApi api = ((NetworkEntryPoint) entryPoint).retrofit().create(RoomApi.class);
  }

  @NotNull
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = (RoomCapsuleToysObtainLayoutBinding) BindingInflater.inflate(inflater, "inflater", inflater,
        R.layout.room_capsule_toys_obtain_layout, container,
        "inflate(inflater, R.layo\u2026layout, container, false)");
    View view = binding.getRoot();
    return view;
  }


  public void onDismiss(@NotNull DialogInterface dialog) {
    super.onDismiss(dialog);
  }

  public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    List<Redemption.Gift> gift_list = null;
    if (redemption != null) {
      gift_list = redemption.getGift_list();
    }
    GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, SizeUtils.dp2px(12.0F), SizeUtils.dp2px(14.0F),
        SizeUtils.dp2px(0.0F));
    // Throws NullPointerException when the redemption or its gift list is null.
    Intrinsics.checkNotNull(gift_list);
    Collection<Redemption.Gift> gifts = gift_list;
    // At most three columns
    int spanCount = Math.max(1, CollectionsKt.toList(gifts).size() <= 2 ? CollectionsKt.toList(gifts).size() : 3);
    RoomCapsuleToysObtainLayoutBinding binding = this.binding;
    // The column count follows the list size. 0 gifts give max(1, 0) = 1 column, 2 gifts give 2,
    // and 5 gifts give 3.
    GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
    binding.rvGift.setLayoutManager(manager);
    binding.rvGift.addItemDecoration(decoration);
    // An empty list leaves the RecyclerView without an adapter, so the grid stays blank.
    if (!gifts.isEmpty()) {
      ObtainedGiftAdapter adapter = new ObtainedGiftAdapter(
          CollectionsKt.toList(gifts));
      binding.rvGift.setAdapter(adapter);
    }
    // Widens the confirm button's touch area by 30 dp on each side.
    ClickUtils.expandClickArea(binding.btnConfirm, SizeUtils.dp2px(30.0f));
    binding.btnConfirm.setOnClickListener(new FragmentClickListener(this, 1));
  }
}
