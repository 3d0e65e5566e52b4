/*
 * Turns one float-screen message into calls on three caller-supplied callbacks, chosen by the
 * message type: a twelve-argument banner notifier, an eleven-argument middle notifier and a
 * three-argument gif preloader. For the box types, each recipient's gift contents are joined to
 * the box event's gift list through a map keyed by gift id, which supplies names, images and
 * prices. Types 0, 3 and 6 gate each call on a notify flag paired with the all-server message
 * type: flag 1 fires when that type is anything but 1, null included, and flag 2 fires only when
 * it is 1. The class holds no state, and only type 5 also reads the current room from
 * AppState.Companion.getInstance().
 */
package app.gift;

import com.star.cosmo.room.bean.signalling.BoxGift;
import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.bean.signalling.FloatScreen;
import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.bean.signalling.LoudSpeaker;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.star.cosmo.base.task.TaskPriority;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import util.StringFormatter;
import kotlin.collections.CollectionsKt;

public final class FloatScreenDispatcher {

    /**
     * Handles types 0 to 8 and ignores any other value. A missing payload ends the call silently
     * for types 0, 1, 2, 6 and 8, as do missing gift contents for type 5. In types 3, 4, 5 and 7,
     * a missing box or gift list instead makes a Kotlin null check throw.
     */
    public static void dispatch(FloatScreen floatScreen,
                                Function12 bannerNotifier,
                                Function11 middleNotifier,
                                Function3 gifPreloader) {
        switch (floatScreen.getType()) {
            case 0: {
                GiftMsg giftMsg = floatScreen.getGiftMsg();
                if (giftMsg == null) return;
                GiftMsg.GiftExtraCfg cfg = giftMsg.getGift_extra_cfg();
                if (cfg == null) return;
                int bannerChannel = cfg.getRoom_banner_notify();
                Integer allServerMsgType = floatScreen.getAllServerMsgType();
                // A null all-server type counts as not server-wide here. Example:
                // room_banner_notify 2 with all-server type 1 gives one banner per seat, while the
                // same flag with type 0 or null gives none.
                boolean showServer = allServerMsgType != null && allServerMsgType == 1;
                if ((bannerChannel == 1 && !showServer)
                        || (bannerChannel == 2 && showServer)) {
                    // Sends one banner per entry in the seat list, all with the same sender and
                    // gift; only the recipient nickname changes, and the third argument is 0 in
                    // this branch.
                    for (GiftMsg.UserSeat seat : giftMsg.getUser_seat_list()) {
                        String toNickname = seat.getTo_nickname();
                        bannerNotifier.invoke(
                                giftMsg.getForm_avatar(),
                                giftMsg.getRoom_id(),
                                0,
                                giftMsg.getForm_nickname(),
                                toNickname,
                                giftMsg.getGift_number(),
                                giftMsg.getGift_img(),
                                giftMsg.getGift_diamond(),
                                "", "", 0, null);
                    }
                }
                // The middle notice follows the same rule using room_middle_notify and does not
                // depend on the banner decision, so one message can produce both; each seat again
                // gets its own call.
                int middleChannel = cfg.getRoom_middle_notify();
                if ((middleChannel == 1 && !showServer)
                        || (middleChannel == 2 && showServer)) {
                    for (GiftMsg.UserSeat seat : giftMsg.getUser_seat_list()) {
                        middleNotifier.invoke(
                                giftMsg.getForm_avatar(),
                                giftMsg.getGift_img(),
                                giftMsg.getGift_number(),
                                giftMsg.getForm_nickname(),
                                0,
                                giftMsg.getRoom_id(),
                                giftMsg.getForm_user_id(),
                                seat.getTo_nickname(),
                                giftMsg.getGift_diamond(),
                                "", "");
                    }
                }
                // Preloading needs the type to be exactly 0. A null type, which still counts as
                // non-server for the notices above, skips the gif.
                Integer allServerMsgType2 = floatScreen.getAllServerMsgType();
                if (allServerMsgType2 != null && allServerMsgType2 == 0) {
                    gifPreloader.invoke(giftMsg.getGift_gif(), TaskPriority.DEFAULT, GiftGifSkipConsumer.INSTANCE);
                }
                break;
            }

            case 3:
                BoxGift box = floatScreen.getBox();
                List<BoxGift.ToUser> toUserList = box != null ? box.getTo_user() : null;
                Integer subType = floatScreen.getSubType();
                // Subtype 20 sets isNotBuyMore, which moves every banner and middle notice of this
                // message onto the lottery flags and kind code 3.
                boolean isNotBuyMore = subType != null && subType == 20;
                if (box != null) {
                    Integer allServerMsgType3 = floatScreen.getAllServerMsgType();
                    // Each gift in the box event gets one gif preload, done before any notice, and
                    // only for messages of all-server type 0 that are not subtype 20.
                    if (allServerMsgType3 != null && allServerMsgType3 == 0 && !isNotBuyMore) {
                        for (BoxGift.BoxEvent.Gift g : box.getBox_event().getGiftList()) {
                            gifPreloader.invoke(g.getGift_gif(), TaskPriority.DEFAULT, BoxGiftGifSkipConsumer.INSTANCE);
                        }
                    }
                }
                // Gifts are keyed by id for the lookup below. With duplicate ids the last one in
                // the list wins, and a content whose id is absent gets a null gift.
                Map<Integer, BoxGift.BoxEvent.Gift> giftMap = new LinkedHashMap<>();
                List<BoxGift.BoxEvent.Gift> giftList = box != null && box.getBox_event() != null
                        ? box.getBox_event().getGiftList() : null;
                // A null box or box event reaches this check with a null list and throws.
                Intrinsics.checkNotNull(giftList);
                for (BoxGift.BoxEvent.Gift g : giftList) {
                    giftMap.put(g.getId(), g);
                }
                // toUserList is non-null only when box is non-null, which lets the loop body call
                // box getters directly.
                Intrinsics.checkNotNull(toUserList);
                for (BoxGift.ToUser toUser : toUserList) {
                    for (BoxGift.ToUser.GiftContent gc : toUser.getGiftContents()) {
                        BoxGift.BoxEvent.Gift giftVO = giftMap.get(gc.getGiftId());
                        BoxGift.BoxEvent.GiftExtraCfg cfg = giftVO != null ? giftVO.getGift_extra_cfg() : null;
                        // Both banner flags fall back to 0 when there is no gift config, and 0
                        // matches no branch, so unmatched contents also get no banner.
                        int bb = cfg != null ? cfg.getRoom_banner_notify() : 0;
                        int lb = cfg != null ? cfg.getLottery_room_banner_notify() : 0;
                        Integer allServerMsgType4 = floatScreen.getAllServerMsgType();
                        boolean showServer = allServerMsgType4 != null && allServerMsgType4 == 1;

                        // The banner branches exclude each other for a given content: this one
                        // needs subtype 20 and the ones below need its absence, so each content
                        // gets at most one banner.
                        if (showServer && lb == 2 && isNotBuyMore
                                || !showServer && lb == 1 && isNotBuyMore) {
                            String av = box.getAvatar();
                            Integer rid = box.getRoom_id();
                            String fn = String.valueOf(box.getNickname());
                            String gn = giftVO != null && giftVO.getName() != null ? giftVO.getName() : "";
                            Integer gnum = gc.getGiftNum();
                            String gimg = giftVO != null ? giftVO.getGift_img() : null;
                            Integer gpri = giftVO != null ? giftVO.getGift_diamond() : null;
                            String rem = floatScreen.getRemark();
                            bannerNotifier.invoke(av, rid, 3, fn, gn, gnum,
                                    gimg, gpri, rem, "", floatScreen.getGameRule(), null);
                        }
                        // Box type 1 keeps using the lottery flag and kind 3 outside subtype 20.
                        // Other box types use the regular banner flag and kind 1, and put the
                        // recipient nickname in the slot that holds the gift name in the lottery
                        // banners.
                        if (floatScreen.getBoxType() == 1) {
                            if (showServer && lb == 2 && !isNotBuyMore
                                    || !showServer && lb == 1 && !isNotBuyMore) {
                                bannerNotifier.invoke(
                                        box.getAvatar(),
                                        box.getRoom_id(),
                                        3,
                                        box.getNickname(),
                                        giftVO != null && giftVO.getName() != null ? giftVO.getName() : "",
                                        gc.getGiftNum(),
                                        giftVO != null ? giftVO.getGift_img() : null,
                                        giftVO != null ? giftVO.getGift_diamond() : null,
                                        floatScreen.getRemark(),
                                        giftVO != null ? giftVO.getName() : null,
                                        0, null);
                            }
                        } else {
                            if (showServer && bb == 2 && !isNotBuyMore
                                    || !showServer && bb == 1 && !isNotBuyMore) {
                                bannerNotifier.invoke(
                                        box.getAvatar(),
                                        box.getRoom_id(),
                                        1,
                                        box.getNickname(),
                                        toUser.getNickname(),
                                        gc.getGiftNum(),
                                        giftVO != null ? giftVO.getGift_img() : null,
                                        giftVO != null ? giftVO.getGift_diamond() : null,
                                        floatScreen.getRemark(),
                                        giftVO != null ? giftVO.getName() : null,
                                        0, null);
                            }
                        }
                        // Without cfg both middle flags are 0, so this content gets no middle
                        // notice.
                        int mb = cfg != null ? cfg.getRoom_middle_notify() : 0;
                        int lmb = cfg != null ? cfg.getLottery_room_middle_notify() : 0;
                        if (showServer && lmb == 2 && isNotBuyMore
                                || !showServer && lmb == 1 && isNotBuyMore) {
                            String giftImg = giftVO == null ? null : giftVO.getGift_img();
                            // Checking the image also proves giftVO is non-null, because the image
                            // is null whenever giftVO is; the giftVO calls in the arguments
                            // therefore run only when a gift is present.
                            Intrinsics.checkNotNull(giftImg);
                            middleNotifier.invoke(
                                    box.getAvatar(),
                                    giftImg,
                                    gc.getGiftNum(),
                                    box.getNickname(),
                                    3,
                                    box.getRoom_id(),
                                    box.getUser_id(),
                                    toUser.getNickname(),
                                    giftVO.getGift_diamond(),
                                    floatScreen.getRemark(),
                                    giftVO.getName());
                        }
                        // Middle notices split the same way as the banners: box type 1 reads the
                        // lottery middle flag and other types read the regular one. Both send kind
                        // 1 here, against kind 3 for subtype 20, so each content gets at most one
                        // middle notice.
                        if (floatScreen.getBoxType() == 1) {
                            if (showServer && lmb == 2 && !isNotBuyMore
                                    || !showServer && lmb == 1 && !isNotBuyMore) {
                                String giftImg = giftVO == null ? null : giftVO.getGift_img();
                                Intrinsics.checkNotNull(giftImg);
                                middleNotifier.invoke(
                                        box.getAvatar(),
                                        giftImg,
                                        gc.getGiftNum(),
                                        box.getNickname(),
                                        1,
                                        box.getRoom_id(),
                                        box.getUser_id(),
                                        toUser.getNickname(),
                                        giftVO.getGift_diamond(),
                                        floatScreen.getRemark(),
                                        giftVO.getName());
                            }
                        } else {
                            if (showServer && mb == 2 && !isNotBuyMore
                                    || !showServer && mb == 1 && !isNotBuyMore) {
                                String giftImg = giftVO == null ? null : giftVO.getGift_img();
                                Intrinsics.checkNotNull(giftImg);
                                middleNotifier.invoke(
                                        box.getAvatar(),
                                        giftImg,
                                        gc.getGiftNum(),
                                        box.getNickname(),
                                        1,
                                        box.getRoom_id(),
                                        box.getUser_id(),
                                        toUser.getNickname(),
                                        giftVO.getGift_diamond(),
                                        floatScreen.getRemark(),
                                        giftVO.getName());
                            }
                        }
                    }
                }
                break;

            // Type 4 has no flag checks. Every gift content of every recipient gives one banner of
            // kind 1, whose text is the fixed prefix followed by the recipient nickname, with the
            // content amount in the price slot.
            case 4:
                BoxGift box2 = floatScreen.getBox();
                List<BoxGift.ToUser> toUserList2 = box2 != null ? box2.getTo_user() : null;
                Map<Integer, BoxGift.BoxEvent.Gift> giftMap2 = new LinkedHashMap<>();
                List<BoxGift.BoxEvent.Gift> giftList2 = box2 != null && box2.getBox_event() != null
                        ? box2.getBox_event().getGiftList() : null;
                Intrinsics.checkNotNull(giftList2);
                for (BoxGift.BoxEvent.Gift g : giftList2) {
                    giftMap2.put(g.getId(), g);
                }
                // As in type 3, a non-null recipient list implies a non-null box2 for the loop
                // body.
                Intrinsics.checkNotNull(toUserList2);
                for (BoxGift.ToUser toUser : toUserList2) {
                    for (BoxGift.ToUser.GiftContent gc : toUser.getGiftContents()) {
                        BoxGift.BoxEvent.Gift gv = giftMap2.get(gc.getGiftId());
                        String msg = StringFormatter.concat("送给 ", toUser.getNickname());
                        bannerNotifier.invoke(
                                box2.getAvatar(),
                                box2.getRoom_id(),
                                1,
                                box2.getNickname(),
                                msg,
                                gc.getGiftNum(),
                                gv != null ? gv.getGift_img() : null,
                                gc.getAmount(),
                                "", "", 0, null);
                    }
                }
                break;

            case 5:
                BoxGift festivalBox = floatScreen.getBox();
                // Only the first recipient's contents are shown, so the recipient list must be
                // non-empty for get(0).
                BoxGift.ToUser toUser = festivalBox != null && festivalBox.getTo_user() != null
                        ? festivalBox.getTo_user().get(0) : null;
                Map<Integer, BoxGift.BoxEvent.Gift> festivalMap = new LinkedHashMap<>();
                List<BoxGift.BoxEvent.Gift> festivalList = festivalBox != null && festivalBox.getBox_event() != null
                        ? festivalBox.getBox_event().getGiftList() : null;
                Intrinsics.checkNotNull(festivalList);
                for (BoxGift.BoxEvent.Gift g : festivalList) {
                    festivalMap.put(g.getId(), g);
                }
                List<BoxGift.ToUser.GiftContent> giftContents = toUser != null ? toUser.getGiftContents() : null;
                if (giftContents == null) return;
                for (BoxGift.ToUser.GiftContent gc : giftContents) {
                    // Thresholds are checked from the top. An amount of 20000 gives a banner in
                    // any room; 6000 gives a middle notice only when the box's room id equals the
                    // current room's; 5000 gives nothing.
                    if (gc.getAmount() >= 18800) {
                        BoxGift.BoxEvent.Gift gv = festivalMap.get(gc.getGiftId());
                        String msg = "恭喜" + festivalBox.getNickname() + "在音律歌会获得" + (gv != null ? gv.getName() : null);
                        bannerNotifier.invoke(
                                festivalBox.getAvatar(),
                                festivalBox.getRoom_id(),
                                3,
                                festivalBox.getNickname(),
                                msg,
                                gc.getGiftNum(),
                                gv != null ? gv.getGift_img() : null,
                                0, "", "", 0, null);
                    } else if (gc.getAmount() >= 5200
                            && festivalBox.getRoom_id() == AppState.Companion.getInstance().getRoomInfo().getRoom_id()) {
                        BoxGift.BoxEvent.Gift gv = festivalMap.get(gc.getGiftId());
                        String giftImg = gv == null ? null : gv.getGift_img();
                        // As in type 3, the image check also guarantees gv is non-null for the
                        // later gv calls; the room argument in this call is 0.
                        Intrinsics.checkNotNull(giftImg);
                        middleNotifier.invoke(
                                festivalBox.getAvatar(),
                                giftImg,
                                gc.getGiftNum(),
                                festivalBox.getNickname(),
                                3,
                                0,
                                festivalBox.getUser_id(),
                                "在音律歌会获得 ",
                                gv.getGift_diamond(),
                                floatScreen.getRemark(),
                                gv.getName());
                    }
                }
                break;

            case 6:
                Integer guardianMsgType = floatScreen.getAllServerMsgType();
                boolean guardianShowServer = guardianMsgType != null && guardianMsgType == 1;
                CommonFlutter cf = floatScreen.getCommonFlutter();
                if (cf == null) return;
                int mb = cf.getRoom_middle_notify();
                int bb = cf.getRoom_banner_notify();
                // Type 6 applies the usual flag rule to the flags carried by the common flutter
                // payload. Middle and banner are decided separately, so one message can produce
                // both, one or neither.
                if (guardianShowServer && mb == 2
                        || !guardianShowServer && mb == 1) {
                    middleNotifier.invoke(
                            cf.getFrom_avatar(),
                            cf.getGoods_img(),
                            cf.getGoods_num(),
                            cf.getFrom_name(),
                            3,
                            0,
                            cf.getFrom_id(),
                            "",
                            cf.getGoods_price(),
                            floatScreen.getRemark(),
                            cf.getGoods_name());
                }
                if (guardianShowServer && bb == 2
                        || !guardianShowServer && bb == 1) {
                    // The room argument is 0. Only this branch and type 8 pass a non-null twelfth
                    // argument, which is the payload itself.
                    bannerNotifier.invoke(
                            cf.getFrom_avatar(),
                            0,
                            3,
                            cf.getFrom_name(),
                            "",
                            cf.getGoods_num(),
                            cf.getGoods_img(),
                            cf.getGoods_price(),
                            floatScreen.getRemark(),
                            cf.getGoods_name(),
                            0, cf);
                }
                break;

            case 7:
                BoxGift mbBox = floatScreen.getBox();
                Map<Integer, BoxGift.BoxEvent.Gift> mbMap = new LinkedHashMap<>();
                List<BoxGift.BoxEvent.Gift> mbList = mbBox != null && mbBox.getBox_event() != null
                        ? mbBox.getBox_event().getGiftList() : null;
                // Passing this check proves mbBox and its box event are non-null, so the
                // dereference below is reached only with a box present.
                Intrinsics.checkNotNull(mbList);
                for (BoxGift.BoxEvent.Gift g : mbList) {
                    mbMap.put(g.getId(), g);
                }
                // Only the first gift of the box event is shown; CollectionsKt.first throws on an
                // empty list.
                BoxGift.BoxEvent.Gift mbGift = CollectionsKt.first(mbBox.getBox_event().getGiftList());
                Integer blindBoxSubType = floatScreen.getSubType();
                // The two calls differ only in the sixth argument: 101 when the subtype is exactly
                // 101, otherwise 102, a null subtype included.
                if (blindBoxSubType == null || blindBoxSubType != 101) {
                    bannerNotifier.invoke(
                            mbBox.getAvatar(),
                            mbBox.getRoom_id(),
                            4,
                            mbBox.getNickname(),
                            mbBox.getNickname(),
                            102,
                            mbGift.getGift_img(),
                            mbGift.getGift_diamond(),
                            floatScreen.getRemark(),
                            mbGift.getName(),
                            0, null);
                } else {
                    bannerNotifier.invoke(
                            mbBox.getAvatar(),
                            mbBox.getRoom_id(),
                            4,
                            mbBox.getNickname(),
                            mbBox.getNickname(),
                            101,
                            mbGift.getGift_img(),
                            mbGift.getGift_diamond(),
                            floatScreen.getRemark(),
                            mbGift.getName(),
                            0, null);
                }
                break;

            // Type 8 sends one banner of kind 5 with no flag check, and like type 6 it passes the
            // payload as the twelfth argument.
            case 8:
                CommonFlutter cc = floatScreen.getCommonFlutter();
                if (cc == null) return;
                bannerNotifier.invoke(
                        cc.getFrom_avatar(),
                        0,
                        5,
                        cc.getFrom_name(),
                        "",
                        cc.getGoods_num(),
                        cc.getGoods_img(),
                        cc.getGoods_price(),
                        floatScreen.getRemark(),
                        cc.getGoods_name(),
                        0, cc);
                break;

            // Type 1 goes only to the middle notifier. The speaker's content fills the second
            // argument, which holds the gift image in the gift branches, and 2 fills both the
            // number and kind positions.
            case 1:
                LoudSpeaker speaker = floatScreen.getLoudSpeaker();
                if (speaker == null) return;
                middleNotifier.invoke(
                        speaker.getForm_avatar(),
                        speaker.getContent(),
                        2,
                        speaker.getForm_nickname(),
                        2,
                        speaker.getRoom_id(),
                        speaker.getForm_user_id(),
                        "", 0, "", "");
                break;

            // Type 2 sends the content as a banner of kind 2 with no gift fields: number and price
            // are 0 and the image is null.
            case 2:
                LoudSpeaker allSpeaker = floatScreen.getLoudSpeaker();
                if (allSpeaker == null) return;
                bannerNotifier.invoke(
                        allSpeaker.getForm_avatar(),
                        allSpeaker.getRoom_id(),
                        2,
                        allSpeaker.getForm_nickname(),
                        allSpeaker.getContent(),
                        0, null, 0, "", "", 0, null);
                break;

            default:
                break;
        }
    }
}
