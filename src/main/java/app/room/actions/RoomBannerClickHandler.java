/*
 * Handles taps on party-room game banners according to each banner's category. Category 2 opens a
 * box info page from the banner's URL. Categories 1, 5, 6, 3 and 16 each open their own dialog,
 * passing the room id and an act number parsed from the banner's navigation params. The checks are
 * separate ifs, but each tests a different category value, so at most one branch runs per tap. An
 * act that is not a positive whole number ends the tap with a retry toast and no dialog.
 */
package app.room.actions;

import android.os.Bundle;

import com.star.cosmo.common.ktx.CommonKt;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.RoomBanner;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;
import com.star.cosmo.room.view.game.GameView;

import room.dialog.CapsuleToysDialog;
import room.dialog.DDBoxDialog;
import room.dialog.GameSingingDialog;
import room.dialog.WishDialog;
import app.panda.PandaGameDialog;
import toast.ToastUtils;

public final class RoomBannerClickHandler implements GameView.OnBannerClickListener {
    public final PartyRoomFragment roomFragment;

    public RoomBannerClickHandler(PartyRoomFragment partyRoomFragment) {
        this.roomFragment = partyRoomFragment;
    }

    @Override
    public final void onBannerClick(RoomBanner.Banner banner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(banner, "data");
        // Params "12" give act 12 and open the singing dialog with roomId and act set to 12. "0"
        // or "abc" give 0 and show the retry toast instead.
        if (banner.getCategory() == 1) {
            // An all-digit string beyond int range, such as "99999999999", passes isAllDigits but
            // makes parseInt throw NumberFormatException.
            int parseInt = StringKt.isAllDigits(banner.getNavi().getParams()) ? Integer.parseInt(banner.getNavi().getParams()) : 0;
            if (parseInt <= 0) {
                ToastUtils.show("请稍后再试");
                return;
            }
            GameSingingDialog gameSingingDialog = new GameSingingDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("roomId", roomFragment.getRoomId());
            bundle.putInt("act", parseInt);
            gameSingingDialog.setArguments(bundle);
            // Each dialog is shown on the parent fragment manager, not this fragment's child
            // manager.
            gameSingingDialog.show(roomFragment.getParentFragmentManager(), gameSingingDialog.getTag());
        }
        if (banner.getCategory() == 2) {
            // Category 2 reads only the URL and does no act check.
            CommonKt.jumpToBoxInfo(banner.getNavi().getUrl());
        }
        if (banner.getCategory() == 5) {
            // Same parsing and positive check as category 1, leading to the wish dialog.
            int parseInt2 = StringKt.isAllDigits(banner.getNavi().getParams()) ? Integer.parseInt(banner.getNavi().getParams()) : 0;
            if (parseInt2 <= 0) {
                ToastUtils.show("请稍后再试");
                return;
            }
            WishDialog wishDialog = new WishDialog();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("roomId", roomFragment.getRoomId());
            bundle2.putInt("act", parseInt2);
            wishDialog.setArguments(bundle2);
            wishDialog.show(roomFragment.getParentFragmentManager(), wishDialog.getTag());
        }
        if (banner.getCategory() == 6) {
            // Categories 6, 3 and 16 also require non-empty params before the digit test;
            // categories 1 and 5 use the digit test alone.
            int parseInt3 = banner.getNavi().getParams().length() > 0 && StringKt.isAllDigits(banner.getNavi().getParams()) ? Integer.parseInt(banner.getNavi().getParams()) : 0;
            if (parseInt3 <= 0) {
                ToastUtils.show("请稍后再试");
                return;
            }
            CapsuleToysDialog capsuleToysDialog = new CapsuleToysDialog();
            Bundle bundle3 = new Bundle();
            bundle3.putInt("roomId", roomFragment.getRoomId());
            bundle3.putInt("act", parseInt3);
            capsuleToysDialog.setArguments(bundle3);
            capsuleToysDialog.show(roomFragment.getParentFragmentManager(), capsuleToysDialog.getTag());
        }
        if (banner.getCategory() == 3) {
            int parseInt4 = banner.getNavi().getParams().length() > 0 && StringKt.isAllDigits(banner.getNavi().getParams()) ? Integer.parseInt(banner.getNavi().getParams()) : 0;
            if (parseInt4 <= 0) {
                ToastUtils.show("请稍后再试");
                return;
            }
            DDBoxDialog dDBoxDialog = new DDBoxDialog();
            Bundle bundle4 = new Bundle();
            bundle4.putInt("roomId", roomFragment.getRoomId());
            bundle4.putInt("act", parseInt4);
            dDBoxDialog.setArguments(bundle4);
            dDBoxDialog.show(roomFragment.getParentFragmentManager(), dDBoxDialog.getTag());
        }
        if (banner.getCategory() == 16) {
            // Category 16 uses the same parse and bundle keys to open the panda game dialog.
            int parseInt5 = banner.getNavi().getParams().length() > 0 && StringKt.isAllDigits(banner.getNavi().getParams()) ? Integer.parseInt(banner.getNavi().getParams()) : 0;
            if (parseInt5 <= 0) {
                ToastUtils.show("请稍后再试");
                return;
            }
            PandaGameDialog pandaGameDialog = new PandaGameDialog();
            Bundle bundle5 = new Bundle();
            bundle5.putInt("roomId", roomFragment.getRoomId());
            bundle5.putInt("act", parseInt5);
            pandaGameDialog.setArguments(bundle5);
            pandaGameDialog.show(roomFragment.getParentFragmentManager(), pandaGameDialog.getTag());
        }
    }
}
