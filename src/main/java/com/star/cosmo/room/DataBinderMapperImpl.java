/*
 * Builds Android data-binding objects for the 67 room layouts of this module. Given a layout
 * resource id and an inflated root view, it checks the view's tag and constructs the matching
 * ViewDataBinding subclass. INTERNAL_LAYOUT_ID_LOOKUP turns resource ids into the local numbers 1
 * to 67, and getDataBinder switches on those numbers in two groups: up to 50, and above 50.
 * LayoutTagMap runs the other way, from a tag string to a resource id, and getLayoutId reads it;
 * BrKeys gives convertBrIdToString its variable names. Layouts that are not known here give null
 * or 0 rather than an error, and collectDependencies supplies the mappers of other modules that
 * can resolve them.
 */
package com.star.cosmo.room;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

import mapping.TagMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.GoodsPurchaseDialogBinding;
import app.binding.SeatUserListBinding;
import app.binding.NumberInputBinding;
import app.binding.RoomMenuBinding;
import app.binding.MicManageBinding;
import app.binding.RewardGoodsBinding;
import app.binding.RankListBinding;
import app.binding.LiveGiftPanelBinding;
import app.binding.OnseatModelDialogBinding;
import app.binding.GamePurchaseCoinDialogBinding;
import app.binding.UserScoreDialogBinding;
import app.binding.DdBoxObtainDialogBinding;
import app.binding.OrderListDialogBinding;
import app.binding.GamePurchaseSuccessDialogBinding;
import app.binding.WebviewDialogBinding;
import app.binding.DdBoxPurchaseCoinDialogBinding;
import app.binding.OwnerSeftDialogBinding;
import app.binding.WishComeTrueDialogBinding;
import app.binding.CapsuleToysObtainLayoutBinding;
import app.binding.GameSingingDialogBinding;
import app.binding.MakeAWishLayoutBinding;
import app.binding.DdBoxPurchaseSuccessDialogBinding;
import app.binding.PersonalInfoDialogBinding;
import app.binding.CapsuleToysPurchaseCoinBinding;
import app.binding.EmojiDialogBinding;
import app.binding.InviteDialogBinding;
import app.binding.GiftPageFragmentBinding;
import app.binding.MakeAWishPurchaseLayoutBinding;
import app.binding.LayoutBinding;
import app.binding.AnchorManagerDialogBinding;
import app.binding.EndLiveDialogBinding;
import app.binding.KickoutReasonDialogBinding;
import app.binding.MakeAWishSelectLayoutBinding;
import app.binding.PkModelSwitchDialogBinding;
import app.binding.BanMicDialogBinding;
import app.binding.EnterPwDialogBinding;
import app.binding.KickoutTimeDialogBinding;
import app.binding.MicSelectPopupBinding;
import app.binding.RelationResultBinding;
import app.binding.BoxDescDialogBinding;
import app.binding.GameBoxDialogBinding;
import app.binding.RoomDialogMessageBinding;
import app.binding.CpConfSelectBinding;
import app.binding.ReportDialogBinding;
import app.binding.InvitePageFragmentBinding;
import app.binding.BoxObtainDialogBinding;
import app.binding.GameBoxObtainDialogBinding;
import app.binding.DialogMicCountBinding;
import app.binding.RelationTimePopupBinding;
import app.binding.RoomBgEditDialogBinding;
import app.binding.CapsuleToysDialogBinding;
import app.binding.GameObtainDialogBinding;
import app.binding.TitleTimeBinding;
import app.binding.InputNumBinding;
import app.binding.EditCoverBinding;
import app.binding.GoodsTimesBinding;
import app.binding.BonusPanelBinding;
import app.binding.ChatSettingsBinding;
import app.binding.GoodsCardBinding;
import app.binding.CloseCleanBinding;
import app.binding.ChangePwDialogBinding;
import app.binding.GamePandaObtainDialogBinding;
import app.binding.NewOrderDialogBinding;
import app.binding.WishObtainLayoutBinding;
import app.binding.NoticeDialogBinding;
import app.binding.SeftDialogBinding;
import app.binding.ChooseTimeDialogBinding;

/**
 * Holds no instance state: every table is static, so all instances share the same lookups, and
 * each overridden method is final.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    /**
     * Local layout numbers run without gaps from 1, in alphabetical order of layout name. Zero is
     * never used, because SparseIntArray.get returns 0 for a missing key and getDataBinder treats
     * only positive numbers as its own. Adding a layout means adding a constant, a lookup entry, a
     * case in the right switch group and a tag entry in LayoutTagMap.
     */
    private static final int LAYOUT_ROOMCAPSULETOYSOBTAINLAYOUT = 1;
    private static final int LAYOUT_ROOMCAPSULETOYSPURCHASECOIN = 2;
    private static final int LAYOUT_ROOMDIALOGANCHORMANAGER = 3;
    private static final int LAYOUT_ROOMDIALOGBANMIC = 4;
    private static final int LAYOUT_ROOMDIALOGBOXDESC = 5;
    private static final int LAYOUT_ROOMDIALOGBOXOBTAIN = 6;
    private static final int LAYOUT_ROOMDIALOGCAPSULETOYS = 7;
    private static final int LAYOUT_ROOMDIALOGCAPSULETOYSPURCHASESUCCESS = 8;
    private static final int LAYOUT_ROOMDIALOGCHANGEPW = 9;
    private static final int LAYOUT_ROOMDIALOGCHOOSETIME = 10;
    /**
     * Number 11 belongs to room_dialog_config, which the first switch binds with RoomMenuBinding.
     * Binding class names here often differ from layout names, so find a layout by its number
     * rather than by a class name.
     */
    private static final int LAYOUT_ROOMDIALOGCONFIG = 11;
    private static final int LAYOUT_ROOMDIALOGDDBOX = 12;
    private static final int LAYOUT_ROOMDIALOGDDBOXOBTAIN = 13;
    private static final int LAYOUT_ROOMDIALOGDDBOXPURCHASECOIN = 14;
    private static final int LAYOUT_ROOMDIALOGDDBOXPURCHASESUCCESS = 15;
    private static final int LAYOUT_ROOMDIALOGEMOJI = 16;
    private static final int LAYOUT_ROOMDIALOGENDLIVE = 17;
    private static final int LAYOUT_ROOMDIALOGENTERPW = 18;
    private static final int LAYOUT_ROOMDIALOGGAMEBOX = 19;
    private static final int LAYOUT_ROOMDIALOGGAMEBOXOBTAIN = 20;
    private static final int LAYOUT_ROOMDIALOGGAMEOBTAIN = 21;
    private static final int LAYOUT_ROOMDIALOGGAMEPANDA = 22;
    private static final int LAYOUT_ROOMDIALOGGAMEPANDAOBTAIN = 23;
    private static final int LAYOUT_ROOMDIALOGGAMEPANDAPURCHASECOIN = 24;
    private static final int LAYOUT_ROOMDIALOGGAMEPANDAPURCHASESUCCESS = 25;
    private static final int LAYOUT_ROOMDIALOGGAMEPURCHASECOIN = 26;
    private static final int LAYOUT_ROOMDIALOGGAMEPURCHASESUCCESS = 27;
    private static final int LAYOUT_ROOMDIALOGGAMESINGING = 28;
    private static final int LAYOUT_ROOMDIALOGINVITE = 29;
    private static final int LAYOUT_ROOMDIALOGKICKOUTREASON = 30;
    private static final int LAYOUT_ROOMDIALOGKICKOUTTIME = 31;
    private static final int LAYOUT_ROOMDIALOGMESSAGE = 32;
    private static final int LAYOUT_ROOMDIALOGMICCOUNT = 33;
    private static final int LAYOUT_ROOMDIALOGMICRELATION = 34;
    private static final int LAYOUT_ROOMDIALOGMIXER = 35;
    private static final int LAYOUT_ROOMDIALOGNEWORDER = 36;
    private static final int LAYOUT_ROOMDIALOGNOTICE = 37;
    private static final int LAYOUT_ROOMDIALOGONSEATMANAGER = 38;
    private static final int LAYOUT_ROOMDIALOGONSEATMODEL = 39;
    private static final int LAYOUT_ROOMDIALOGORDERLIST = 40;
    private static final int LAYOUT_ROOMDIALOGOWNERSEFT = 41;
    private static final int LAYOUT_ROOMDIALOGPERSONALINFO = 42;
    private static final int LAYOUT_ROOMDIALOGPK = 43;
    private static final int LAYOUT_ROOMDIALOGPKMODELSWITCH = 44;
    private static final int LAYOUT_ROOMDIALOGRELATIONRESULT = 45;
    private static final int LAYOUT_ROOMDIALOGREPORT = 46;
    private static final int LAYOUT_ROOMDIALOGROOMBGEDIT = 47;
    private static final int LAYOUT_ROOMDIALOGROOMINFOEDIT = 48;
    private static final int LAYOUT_ROOMDIALOGSCREENMANAGER = 49;
    /**
     * 50 is the last number the first switch in getDataBinder handles. Numbers 51 and up go
     * through the nested switch instead. Inserting a layout above this point renumbers everything
     * after it, which can move a layout across that boundary, so its case has to move with it.
     */
    private static final int LAYOUT_ROOMDIALOGSEFT = 50;
    /**
     * First number of the second group. getDataBinder computes (51 - 1) / 50 = 1 for it and finds
     * its case in the nested switch.
     */
    private static final int LAYOUT_ROOMDIALOGSELECTGIFT = 51;
    private static final int LAYOUT_ROOMDIALOGSORTMIC = 52;
    private static final int LAYOUT_ROOMDIALOGUSERSCORE = 53;
    private static final int LAYOUT_ROOMDIALOGWEBVIEW = 54;
    private static final int LAYOUT_ROOMDIALOGWISHCOMETRUE = 55;
    private static final int LAYOUT_ROOMFRAGMENTGIFTPAGE = 56;
    private static final int LAYOUT_ROOMFRAGMENTINVITEPAGE = 57;
    private static final int LAYOUT_ROOMMAKEAWISHLAYOUT = 58;
    private static final int LAYOUT_ROOMMAKEAWISHPURCHASELAYOUT = 59;
    private static final int LAYOUT_ROOMMAKEAWISHSELECTLAYOUT = 60;
    private static final int LAYOUT_ROOMMICSELECTPOPUP = 61;
    private static final int LAYOUT_ROOMRELATIONSELECTPOPUP = 62;
    private static final int LAYOUT_ROOMRELATIONTIMEPOPUP = 63;
    private static final int LAYOUT_ROOMSELECTWISHGIFTDIALOG = 64;
    private static final int LAYOUT_ROOMWISHCOINPURCHASESUCCESS = 65;
    private static final int LAYOUT_ROOMWISHOBTAINLAYOUT = 66;
    /**
     * Highest local number. Both the lookup array and the tag map are sized for exactly 67
     * entries, matching this count.
     */
    private static final int LAYOUT_ROOMWISHPURCHASECOIN = 67;
    /**
     * Maps a platform layout resource id (the key) to the local number above (the value). The
     * initial capacity of 67 equals the number of entries put into it, so filling it needs no
     * growth.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);
    static {
        // Runs once during class initialization, so the table is full before any getDataBinder
        // call on this class can read it. Each resource id is a distinct key; putting the same key
        // again would replace the earlier number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_capsule_toys_obtain_layout, LAYOUT_ROOMCAPSULETOYSOBTAINLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_capsule_toys_purchase_coin, LAYOUT_ROOMCAPSULETOYSPURCHASECOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_anchor_manager, LAYOUT_ROOMDIALOGANCHORMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_ban_mic, LAYOUT_ROOMDIALOGBANMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_box_desc, LAYOUT_ROOMDIALOGBOXDESC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_box_obtain, LAYOUT_ROOMDIALOGBOXOBTAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_capsule_toys, LAYOUT_ROOMDIALOGCAPSULETOYS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_capsule_toys_purchase_success, LAYOUT_ROOMDIALOGCAPSULETOYSPURCHASESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_change_pw, LAYOUT_ROOMDIALOGCHANGEPW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_choose_time, LAYOUT_ROOMDIALOGCHOOSETIME);
        // Trace: R.layout.room_dialog_config becomes 11, and case 11 in the first switch returns a
        // RoomMenuBinding if the root tag matches.
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_config, LAYOUT_ROOMDIALOGCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_dd_box, LAYOUT_ROOMDIALOGDDBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_dd_box_obtain, LAYOUT_ROOMDIALOGDDBOXOBTAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_dd_box_purchase_coin, LAYOUT_ROOMDIALOGDDBOXPURCHASECOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_dd_box_purchase_success, LAYOUT_ROOMDIALOGDDBOXPURCHASESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_emoji, LAYOUT_ROOMDIALOGEMOJI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_end_live, LAYOUT_ROOMDIALOGENDLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_enter_pw, LAYOUT_ROOMDIALOGENTERPW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_game_box, LAYOUT_ROOMDIALOGGAMEBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_game_box_obtain, LAYOUT_ROOMDIALOGGAMEBOXOBTAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_game_obtain, LAYOUT_ROOMDIALOGGAMEOBTAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_game_panda, LAYOUT_ROOMDIALOGGAMEPANDA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_game_panda_obtain, LAYOUT_ROOMDIALOGGAMEPANDAOBTAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_game_panda_purchase_coin, LAYOUT_ROOMDIALOGGAMEPANDAPURCHASECOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_game_panda_purchase_success, LAYOUT_ROOMDIALOGGAMEPANDAPURCHASESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_game_purchase_coin, LAYOUT_ROOMDIALOGGAMEPURCHASECOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_game_purchase_success, LAYOUT_ROOMDIALOGGAMEPURCHASESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_game_singing, LAYOUT_ROOMDIALOGGAMESINGING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_invite, LAYOUT_ROOMDIALOGINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_kickout_reason, LAYOUT_ROOMDIALOGKICKOUTREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_kickout_time, LAYOUT_ROOMDIALOGKICKOUTTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_message, LAYOUT_ROOMDIALOGMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_mic_count, LAYOUT_ROOMDIALOGMICCOUNT);
        // Trace: room_dialog_mic_relation becomes 34, and that case builds a TitleTimeBinding, not
        // a class named after the layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_mic_relation, LAYOUT_ROOMDIALOGMICRELATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_mixer, LAYOUT_ROOMDIALOGMIXER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_new_order, LAYOUT_ROOMDIALOGNEWORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_notice, LAYOUT_ROOMDIALOGNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_onseat_manager, LAYOUT_ROOMDIALOGONSEATMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_onseat_model, LAYOUT_ROOMDIALOGONSEATMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_order_list, LAYOUT_ROOMDIALOGORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_owner_seft, LAYOUT_ROOMDIALOGOWNERSEFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_personal_info, LAYOUT_ROOMDIALOGPERSONALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_pk, LAYOUT_ROOMDIALOGPK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_pk_model_switch, LAYOUT_ROOMDIALOGPKMODELSWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_relation_result, LAYOUT_ROOMDIALOGRELATIONRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_report, LAYOUT_ROOMDIALOGREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_room_bg_edit, LAYOUT_ROOMDIALOGROOMBGEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_room_info_edit, LAYOUT_ROOMDIALOGROOMINFOEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_screen_manager, LAYOUT_ROOMDIALOGSCREENMANAGER);
        // Last entry of the first group: room_dialog_seft becomes 50, the top number the first
        // switch covers.
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_seft, LAYOUT_ROOMDIALOGSEFT);
        // From here on the numbers exceed 50. room_dialog_select_gift becomes 51 and is built in
        // the nested switch as SeatUserListBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_select_gift, LAYOUT_ROOMDIALOGSELECTGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_sort_mic, LAYOUT_ROOMDIALOGSORTMIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_user_score, LAYOUT_ROOMDIALOGUSERSCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_webview, LAYOUT_ROOMDIALOGWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_dialog_wish_come_true, LAYOUT_ROOMDIALOGWISHCOMETRUE);
        // Trace: room_fragment_gift_page becomes 56; (56 - 1) / 50 = 1 selects the nested switch,
        // where case 56 returns a GiftPageFragmentBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_fragment_gift_page, LAYOUT_ROOMFRAGMENTGIFTPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_fragment_invite_page, LAYOUT_ROOMFRAGMENTINVITEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_make_a_wish_layout, LAYOUT_ROOMMAKEAWISHLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_make_a_wish_purchase_layout, LAYOUT_ROOMMAKEAWISHPURCHASELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_make_a_wish_select_layout, LAYOUT_ROOMMAKEAWISHSELECTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_mic_select_popup, LAYOUT_ROOMMICSELECTPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_relation_select_popup, LAYOUT_ROOMRELATIONSELECTPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_relation_time_popup, LAYOUT_ROOMRELATIONTIMEPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_select_wish_gift_dialog, LAYOUT_ROOMSELECTWISHGIFTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_wish_coin_purchase_success, LAYOUT_ROOMWISHCOINPURCHASESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_wish_obtain_layout, LAYOUT_ROOMWISHOBTAINLAYOUT);
        // Last of the 67 entries: room_wish_purchase_coin becomes 67, which the nested switch
        // binds with NumberInputBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.hainanlexu.cjyy.R.layout.room_wish_purchase_coin, LAYOUT_ROOMWISHPURCHASECOIN);
    }
    /**
     * Builds the binding for one root view. For every local number from 1 to 67, some case either
     * returns a new binding or throws because the tag is wrong. Null comes back only when layoutId
     * is not one of this module's layouts, which leaves that layout to another mapper.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key that was never put. A resource id from another
        // module therefore yields 0 and skips straight to the final return null. Example:
        // R.layout.room_dialog_pk gives 43.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The tag is checked only once the layout is known to belong here. A foreign layout with a
        // null tag returns null instead of throwing.
        if(localizedLayoutId > 0) {
            // A root inflated from a data-binding layout carries a tag naming that layout. A null
            // tag means the view was not inflated that way, and this is reported as a
            // RuntimeException rather than null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // First group, numbers 1 to 50. There is no default branch: numbers 51 to 67 match no
            // case here, leave the switch without any effect and go on to the range test below.
            switch(localizedLayoutId) {
                // Each case has the same shape: compare the tag exactly, return a new binding on a
                // match, otherwise throw. Because every case ends in a return or a throw, no case
                // falls through into the next.
                case  LAYOUT_ROOMCAPSULETOYSOBTAINLAYOUT: {
                // The comparison calls equals on the string literal. A tag that differs by any
                // character, such as the suffix, fails this test and reaches the throw below.
                if ("layout/room_capsule_toys_obtain_layout_0".equals(tag)) {
                    return new CapsuleToysObtainLayoutBinding(bindingComponent, view);
                }
                // The message includes the tag that was actually received, which helps tell a
                // wrong layout apart from a view reused across layouts. The prefix and the tag are
                // passed to util.StringFormatter.concat to form it.
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_capsule_toys_obtain_layout is invalid. Received: ", tag));
            }
                // Local number 2. Same check, built as CapsuleToysPurchaseCoinBinding.
                case  LAYOUT_ROOMCAPSULETOYSPURCHASECOIN: {
                if ("layout/room_capsule_toys_purchase_coin_0".equals(tag)) {
                    return new CapsuleToysPurchaseCoinBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_capsule_toys_purchase_coin is invalid. Received: ", tag));
            }
                // Number 3, room_dialog_anchor_manager, is bound by AnchorManagerDialogBinding.
                // The word order of the class name differs from the layout name.
                case  LAYOUT_ROOMDIALOGANCHORMANAGER: {
                if ("layout/room_dialog_anchor_manager_0".equals(tag)) {
                    return new AnchorManagerDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_anchor_manager is invalid. Received: ", tag));
            }
                // Number 4 builds a BanMicDialogBinding once the room_dialog_ban_mic tag matches.
                case  LAYOUT_ROOMDIALOGBANMIC: {
                if ("layout/room_dialog_ban_mic_0".equals(tag)) {
                    return new BanMicDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_ban_mic is invalid. Received: ", tag));
            }
                case  LAYOUT_ROOMDIALOGBOXDESC: {
                if ("layout/room_dialog_box_desc_0".equals(tag)) {
                    return new BoxDescDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_box_desc is invalid. Received: ", tag));
            }
                // Number 6, room_dialog_box_obtain, yields BoxObtainDialogBinding. Similar layout
                // names (dd_box, game_box) have their own numbers and binding classes, so a
                // similar name does not mean a shared case.
                case  LAYOUT_ROOMDIALOGBOXOBTAIN: {
                if ("layout/room_dialog_box_obtain_0".equals(tag)) {
                    return new BoxObtainDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_box_obtain is invalid. Received: ", tag));
            }
                // Number 7 covers only room_dialog_capsule_toys. Its purchase-success layout is
                // number 8, with a separate case and binding.
                case  LAYOUT_ROOMDIALOGCAPSULETOYS: {
                if ("layout/room_dialog_capsule_toys_0".equals(tag)) {
                    return new CapsuleToysDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_capsule_toys is invalid. Received: ", tag));
            }
                // room_dialog_capsule_toys_purchase_success, number 8, is bound by
                // GoodsTimesBinding. The class name does not follow the layout name.
                case  LAYOUT_ROOMDIALOGCAPSULETOYSPURCHASESUCCESS: {
                if ("layout/room_dialog_capsule_toys_purchase_success_0".equals(tag)) {
                    return new GoodsTimesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_capsule_toys_purchase_success is invalid. Received: ", tag));
            }
                // Number 9 returns ChangePwDialogBinding. Number 18 handles room_dialog_enter_pw,
                // a separate layout with its own binding.
                case  LAYOUT_ROOMDIALOGCHANGEPW: {
                if ("layout/room_dialog_change_pw_0".equals(tag)) {
                    return new ChangePwDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_change_pw is invalid. Received: ", tag));
            }
                case  LAYOUT_ROOMDIALOGCHOOSETIME: {
                if ("layout/room_dialog_choose_time_0".equals(tag)) {
                    return new ChooseTimeDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_choose_time is invalid. Received: ", tag));
            }
                // Number 11, room_dialog_config, returns RoomMenuBinding. That pairing is found
                // only here and in the lookup, not through the names.
                case  LAYOUT_ROOMDIALOGCONFIG: {
                if ("layout/room_dialog_config_0".equals(tag)) {
                    return new RoomMenuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_config is invalid. Received: ", tag));
            }
                // Number 12, room_dialog_dd_box, is bound by LiveGiftPanelBinding, a class whose
                // name does not follow the layout.
                case  LAYOUT_ROOMDIALOGDDBOX: {
                if ("layout/room_dialog_dd_box_0".equals(tag)) {
                    return new LiveGiftPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_dd_box is invalid. Received: ", tag));
            }
                // Numbers 13 to 15 are the dd_box obtain, purchase-coin and purchase-success
                // layouts. Each checks its own tag and builds its own DdBox binding class.
                case  LAYOUT_ROOMDIALOGDDBOXOBTAIN: {
                if ("layout/room_dialog_dd_box_obtain_0".equals(tag)) {
                    return new DdBoxObtainDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_dd_box_obtain is invalid. Received: ", tag));
            }
                case  LAYOUT_ROOMDIALOGDDBOXPURCHASECOIN: {
                if ("layout/room_dialog_dd_box_purchase_coin_0".equals(tag)) {
                    return new DdBoxPurchaseCoinDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_dd_box_purchase_coin is invalid. Received: ", tag));
            }
                // Number 15. A view tagged room_dialog_dd_box_purchase_coin_0 but looked up under
                // this id fails the check and throws. A tag is never matched against a
                // neighbouring case.
                case  LAYOUT_ROOMDIALOGDDBOXPURCHASESUCCESS: {
                if ("layout/room_dialog_dd_box_purchase_success_0".equals(tag)) {
                    return new DdBoxPurchaseSuccessDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_dd_box_purchase_success is invalid. Received: ", tag));
            }
                case  LAYOUT_ROOMDIALOGEMOJI: {
                if ("layout/room_dialog_emoji_0".equals(tag)) {
                    return new EmojiDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_emoji is invalid. Received: ", tag));
            }
                // Number 17, room_dialog_end_live, yields EndLiveDialogBinding.
                case  LAYOUT_ROOMDIALOGENDLIVE: {
                if ("layout/room_dialog_end_live_0".equals(tag)) {
                    return new EndLiveDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_end_live is invalid. Received: ", tag));
            }
                case  LAYOUT_ROOMDIALOGENTERPW: {
                if ("layout/room_dialog_enter_pw_0".equals(tag)) {
                    return new EnterPwDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_enter_pw is invalid. Received: ", tag));
            }
                // Numbers 19 and 20 are the game_box layout and its obtain layout. They are
                // distinct layouts with distinct bindings.
                case  LAYOUT_ROOMDIALOGGAMEBOX: {
                if ("layout/room_dialog_game_box_0".equals(tag)) {
                    return new GameBoxDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_game_box is invalid. Received: ", tag));
            }
                case  LAYOUT_ROOMDIALOGGAMEBOXOBTAIN: {
                if ("layout/room_dialog_game_box_obtain_0".equals(tag)) {
                    return new GameBoxObtainDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_game_box_obtain is invalid. Received: ", tag));
            }
                case  LAYOUT_ROOMDIALOGGAMEOBTAIN: {
                if ("layout/room_dialog_game_obtain_0".equals(tag)) {
                    return new GameObtainDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_game_obtain is invalid. Received: ", tag));
            }
                // Number 22, room_dialog_game_panda, is bound by BonusPanelBinding; numbers 23 to
                // 25 cover the other game_panda layouts.
                case  LAYOUT_ROOMDIALOGGAMEPANDA: {
                if ("layout/room_dialog_game_panda_0".equals(tag)) {
                    return new BonusPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_game_panda is invalid. Received: ", tag));
            }
                case  LAYOUT_ROOMDIALOGGAMEPANDAOBTAIN: {
                if ("layout/room_dialog_game_panda_obtain_0".equals(tag)) {
                    return new GamePandaObtainDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_game_panda_obtain is invalid. Received: ", tag));
            }
                // Number 24, room_dialog_game_panda_purchase_coin, returns
                // GoodsPurchaseDialogBinding.
                case  LAYOUT_ROOMDIALOGGAMEPANDAPURCHASECOIN: {
                if ("layout/room_dialog_game_panda_purchase_coin_0".equals(tag)) {
                    return new GoodsPurchaseDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_game_panda_purchase_coin is invalid. Received: ", tag));
            }
                // Number 25, the game_panda purchase-success layout, returns RewardGoodsBinding.
                // Numbers 26 and 27 are the separate game purchase layouts without panda.
                case  LAYOUT_ROOMDIALOGGAMEPANDAPURCHASESUCCESS: {
                if ("layout/room_dialog_game_panda_purchase_success_0".equals(tag)) {
                    return new RewardGoodsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_game_panda_purchase_success is invalid. Received: ", tag));
            }
                case  LAYOUT_ROOMDIALOGGAMEPURCHASECOIN: {
                if ("layout/room_dialog_game_purchase_coin_0".equals(tag)) {
                    return new GamePurchaseCoinDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_game_purchase_coin is invalid. Received: ", tag));
            }
                // Number 27 builds GamePurchaseSuccessDialogBinding for
                // room_dialog_game_purchase_success only.
                case  LAYOUT_ROOMDIALOGGAMEPURCHASESUCCESS: {
                if ("layout/room_dialog_game_purchase_success_0".equals(tag)) {
                    return new GamePurchaseSuccessDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_game_purchase_success is invalid. Received: ", tag));
            }
                case  LAYOUT_ROOMDIALOGGAMESINGING: {
                if ("layout/room_dialog_game_singing_0".equals(tag)) {
                    return new GameSingingDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_game_singing is invalid. Received: ", tag));
            }
                // Number 29 returns InviteDialogBinding. The invite page fragment is number 57 and
                // is handled in the nested switch.
                case  LAYOUT_ROOMDIALOGINVITE: {
                if ("layout/room_dialog_invite_0".equals(tag)) {
                    return new InviteDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_invite is invalid. Received: ", tag));
            }
                case  LAYOUT_ROOMDIALOGKICKOUTREASON: {
                if ("layout/room_dialog_kickout_reason_0".equals(tag)) {
                    return new KickoutReasonDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_kickout_reason is invalid. Received: ", tag));
            }
                case  LAYOUT_ROOMDIALOGKICKOUTTIME: {
                if ("layout/room_dialog_kickout_time_0".equals(tag)) {
                    return new KickoutTimeDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_kickout_time is invalid. Received: ", tag));
            }
                // Number 32, room_dialog_message, builds RoomDialogMessageBinding.
                case  LAYOUT_ROOMDIALOGMESSAGE: {
                if ("layout/room_dialog_message_0".equals(tag)) {
                    return new RoomDialogMessageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_message is invalid. Received: ", tag));
            }
                case  LAYOUT_ROOMDIALOGMICCOUNT: {
                if ("layout/room_dialog_mic_count_0".equals(tag)) {
                    return new DialogMicCountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_mic_count is invalid. Received: ", tag));
            }
                // Number 34, room_dialog_mic_relation, is bound by TitleTimeBinding.
                case  LAYOUT_ROOMDIALOGMICRELATION: {
                if ("layout/room_dialog_mic_relation_0".equals(tag)) {
                    return new TitleTimeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_mic_relation is invalid. Received: ", tag));
            }
                // Number 35, room_dialog_mixer, is bound by ChatSettingsBinding.
                case  LAYOUT_ROOMDIALOGMIXER: {
                if ("layout/room_dialog_mixer_0".equals(tag)) {
                    return new ChatSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_mixer is invalid. Received: ", tag));
            }
                case  LAYOUT_ROOMDIALOGNEWORDER: {
                if ("layout/room_dialog_new_order_0".equals(tag)) {
                    return new NewOrderDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_new_order is invalid. Received: ", tag));
            }
                case  LAYOUT_ROOMDIALOGNOTICE: {
                if ("layout/room_dialog_notice_0".equals(tag)) {
                    return new NoticeDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_notice is invalid. Received: ", tag));
            }
                // Number 38, room_dialog_onseat_manager, is bound by MicManageBinding, while
                // number 39 (onseat_model) uses OnseatModelDialogBinding.
                case  LAYOUT_ROOMDIALOGONSEATMANAGER: {
                if ("layout/room_dialog_onseat_manager_0".equals(tag)) {
                    return new MicManageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_onseat_manager is invalid. Received: ", tag));
            }
                case  LAYOUT_ROOMDIALOGONSEATMODEL: {
                if ("layout/room_dialog_onseat_model_0".equals(tag)) {
                    return new OnseatModelDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_onseat_model is invalid. Received: ", tag));
            }
                case  LAYOUT_ROOMDIALOGORDERLIST: {
                if ("layout/room_dialog_order_list_0".equals(tag)) {
                    return new OrderListDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_order_list is invalid. Received: ", tag));
            }
                // Numbers 41 and 50 are different layouts, room_dialog_owner_seft and
                // room_dialog_seft, each with its own tag and binding.
                case  LAYOUT_ROOMDIALOGOWNERSEFT: {
                if ("layout/room_dialog_owner_seft_0".equals(tag)) {
                    return new OwnerSeftDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_owner_seft is invalid. Received: ", tag));
            }
                case  LAYOUT_ROOMDIALOGPERSONALINFO: {
                if ("layout/room_dialog_personal_info_0".equals(tag)) {
                    return new PersonalInfoDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_personal_info is invalid. Received: ", tag));
            }
                // Number 43, room_dialog_pk, is bound by LayoutBinding; the pk model switch layout
                // is number 44.
                case  LAYOUT_ROOMDIALOGPK: {
                if ("layout/room_dialog_pk_0".equals(tag)) {
                    return new LayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_pk is invalid. Received: ", tag));
            }
                case  LAYOUT_ROOMDIALOGPKMODELSWITCH: {
                if ("layout/room_dialog_pk_model_switch_0".equals(tag)) {
                    return new PkModelSwitchDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_pk_model_switch is invalid. Received: ", tag));
            }
                case  LAYOUT_ROOMDIALOGRELATIONRESULT: {
                if ("layout/room_dialog_relation_result_0".equals(tag)) {
                    return new RelationResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_relation_result is invalid. Received: ", tag));
            }
                case  LAYOUT_ROOMDIALOGREPORT: {
                if ("layout/room_dialog_report_0".equals(tag)) {
                    return new ReportDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_report is invalid. Received: ", tag));
            }
                // Number 47 builds RoomBgEditDialogBinding. Room info editing is number 48 and
                // uses a different class.
                case  LAYOUT_ROOMDIALOGROOMBGEDIT: {
                if ("layout/room_dialog_room_bg_edit_0".equals(tag)) {
                    return new RoomBgEditDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_room_bg_edit is invalid. Received: ", tag));
            }
                // Number 48, room_dialog_room_info_edit, is bound by EditCoverBinding.
                case  LAYOUT_ROOMDIALOGROOMINFOEDIT: {
                if ("layout/room_dialog_room_info_edit_0".equals(tag)) {
                    return new EditCoverBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_room_info_edit is invalid. Received: ", tag));
            }
                // Number 49, room_dialog_screen_manager, is bound by CloseCleanBinding.
                case  LAYOUT_ROOMDIALOGSCREENMANAGER: {
                if ("layout/room_dialog_screen_manager_0".equals(tag)) {
                    return new CloseCleanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_screen_manager is invalid. Received: ", tag));
            }
                // Number 50, the last case of this switch. A number of 51 or more has matched
                // nothing so far and is still in localizedLayoutId for the range test below.
                case  LAYOUT_ROOMDIALOGSEFT: {
                if ("layout/room_dialog_seft_0".equals(tag)) {
                    return new SeftDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_seft is invalid. Received: ", tag));
            }
            }
            // Layout ids above 50 are dispatched in the second group of 50.
            if (localizedLayoutId > 50) {
                // Subtracting 1 before dividing puts 1 to 50 at quotient 0 and 51 to 100 at
                // quotient 1. Examples: (51 - 1) / 50 = 1, (56 - 1) / 50 = 1, (67 - 1) / 50 = 1.
                int checkedResult = (localizedLayoutId - 1) / 50;
                // Only quotient 1 has a case. Since 67 is the highest local number, every number
                // that reaches here selects case 1; quotient 2 or more would fall through to
                // return null.
                switch(checkedResult) {
                    case 1:
                    // Second group, numbers 51 to 67, laid out like the first switch: each case
                    // returns or throws, so none falls through.
                    switch(localizedLayoutId) {
                        // Number 51, room_dialog_select_gift, is bound by SeatUserListBinding.
                        case LAYOUT_ROOMDIALOGSELECTGIFT: {
                            if ("layout/room_dialog_select_gift_0".equals(tag)) {
                                return new SeatUserListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_select_gift is invalid. Received: ", tag));
                        }
                        // Number 52: (52 - 1) / 50 = 1 leads here, and room_dialog_sort_mic is
                        // bound by RankListBinding.
                        case LAYOUT_ROOMDIALOGSORTMIC: {
                            if ("layout/room_dialog_sort_mic_0".equals(tag)) {
                                return new RankListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_sort_mic is invalid. Received: ", tag));
                        }
                        case LAYOUT_ROOMDIALOGUSERSCORE: {
                            if ("layout/room_dialog_user_score_0".equals(tag)) {
                                return new UserScoreDialogBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_user_score is invalid. Received: ", tag));
                        }
                        // Number 54 builds WebviewDialogBinding once the room_dialog_webview tag
                        // matches exactly.
                        case LAYOUT_ROOMDIALOGWEBVIEW: {
                            if ("layout/room_dialog_webview_0".equals(tag)) {
                                return new WebviewDialogBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_webview is invalid. Received: ", tag));
                        }
                        case LAYOUT_ROOMDIALOGWISHCOMETRUE: {
                            if ("layout/room_dialog_wish_come_true_0".equals(tag)) {
                                return new WishComeTrueDialogBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_dialog_wish_come_true is invalid. Received: ", tag));
                        }
                        // Number 56 returns GiftPageFragmentBinding, one of the two fragment
                        // layouts (56 and 57) in this group.
                        case LAYOUT_ROOMFRAGMENTGIFTPAGE: {
                            if ("layout/room_fragment_gift_page_0".equals(tag)) {
                                return new GiftPageFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_fragment_gift_page is invalid. Received: ", tag));
                        }
                        case LAYOUT_ROOMFRAGMENTINVITEPAGE: {
                            if ("layout/room_fragment_invite_page_0".equals(tag)) {
                                return new InvitePageFragmentBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_fragment_invite_page is invalid. Received: ", tag));
                        }
                        // Numbers 58 to 60 are the three make_a_wish layouts. Each has its own tag
                        // literal and its own binding class.
                        case LAYOUT_ROOMMAKEAWISHLAYOUT: {
                            if ("layout/room_make_a_wish_layout_0".equals(tag)) {
                                return new MakeAWishLayoutBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_make_a_wish_layout is invalid. Received: ", tag));
                        }
                        case LAYOUT_ROOMMAKEAWISHPURCHASELAYOUT: {
                            if ("layout/room_make_a_wish_purchase_layout_0".equals(tag)) {
                                return new MakeAWishPurchaseLayoutBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_make_a_wish_purchase_layout is invalid. Received: ", tag));
                        }
                        case LAYOUT_ROOMMAKEAWISHSELECTLAYOUT: {
                            if ("layout/room_make_a_wish_select_layout_0".equals(tag)) {
                                return new MakeAWishSelectLayoutBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_make_a_wish_select_layout is invalid. Received: ", tag));
                        }
                        // Number 61, room_mic_select_popup, returns MicSelectPopupBinding.
                        case LAYOUT_ROOMMICSELECTPOPUP: {
                            if ("layout/room_mic_select_popup_0".equals(tag)) {
                                return new MicSelectPopupBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_mic_select_popup is invalid. Received: ", tag));
                        }
                        // Number 62, room_relation_select_popup, is bound by CpConfSelectBinding.
                        case LAYOUT_ROOMRELATIONSELECTPOPUP: {
                            if ("layout/room_relation_select_popup_0".equals(tag)) {
                                return new CpConfSelectBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_relation_select_popup is invalid. Received: ", tag));
                        }
                        case LAYOUT_ROOMRELATIONTIMEPOPUP: {
                            if ("layout/room_relation_time_popup_0".equals(tag)) {
                                return new RelationTimePopupBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_relation_time_popup is invalid. Received: ", tag));
                        }
                        // Number 64, room_select_wish_gift_dialog, is bound by InputNumBinding.
                        case LAYOUT_ROOMSELECTWISHGIFTDIALOG: {
                            if ("layout/room_select_wish_gift_dialog_0".equals(tag)) {
                                return new InputNumBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_select_wish_gift_dialog is invalid. Received: ", tag));
                        }
                        // Number 65, room_wish_coin_purchase_success, is bound by
                        // GoodsCardBinding.
                        case LAYOUT_ROOMWISHCOINPURCHASESUCCESS: {
                            if ("layout/room_wish_coin_purchase_success_0".equals(tag)) {
                                return new GoodsCardBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_wish_coin_purchase_success is invalid. Received: ", tag));
                        }
                        // Number 66 returns WishObtainLayoutBinding.
                        case LAYOUT_ROOMWISHOBTAINLAYOUT: {
                            if ("layout/room_wish_obtain_layout_0".equals(tag)) {
                                return new WishObtainLayoutBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_wish_obtain_layout is invalid. Received: ", tag));
                        }
                        // Number 67, room_wish_purchase_coin, is bound by NumberInputBinding. It
                        // is the highest case, so a layout added after it needs a case in this
                        // inner switch.
                        case LAYOUT_ROOMWISHPURCHASECOIN: {
                            if ("layout/room_wish_purchase_coin_0".equals(tag)) {
                                return new NumberInputBinding(bindingComponent, view);
                            }
                            // Same failure path as all other cases: a tag that is not null but
                            // wrong throws IllegalArgumentException rather than returning null.
                            throw new IllegalArgumentException(util.StringFormatter.concat("The tag for room_wish_purchase_coin is invalid. Received: ", tag));
                        }
                    }
                }
            }
        }
        // Reached only when the lookup gave 0, because every local number from 1 to 67 returns or
        // throws in one of the switches above.
        return null;
    }

    /**
     * Entry point for a layout whose root spans several views. A null or empty array returns null
     * right away, before any lookup.
     */
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view method: 0 means the layout is not from this module.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; a null tag on a known layout throws, as in
            // the single-view method.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No case here builds a binding from a view array, so every call that does not throw ends
        // with null.
        return null;
    }

    /**
     * Turns a binding variable id into its name through BrKeys. Example: 0 gives "_all". Any other
     * id is missing from the SparseArray, so get returns null and so does this method.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String id = null;
        id = (String) BrKeys.brKeyNames.get(localId);
        return id;
    }

    /**
     * Reverse lookup from a root view's tag string to a layout resource id. 0 means "not found",
     * the same value INTERNAL_LAYOUT_ID_LOOKUP gives for an unknown layout.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag gives 0 at once, without touching the map.
        if (tag == null) {
            return 0;
        }
        // Reading layoutTags first initializes LayoutTagMap, which fills the map in its static
        // block. Example: "layout/room_dialog_pk_0" gives R.layout.room_dialog_pk; any other
        // string gives null.
        Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
        // The null check comes before unboxing, so a missing tag gives 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Lists the mappers of other modules and libraries whose layouts this one does not handle.
     * Each call creates a new list and seven new mapper objects, in the order shown, and the
     * capacity of 7 matches that count.
     */
    @Override
    public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(7);
        // The base adapters mapper from androidx data binding is listed first.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.fraggjkee.smsconfirmationview.DataBinderMapperImpl());
        // The wallet module in the same package family sits among these dependencies, so its
        // layouts are resolved by its own mapper, not by the switches above.
        result.add(new com.star.cosmo.wallet.DataBinderMapperImpl());
        result.add(new com.tencent.qcloud.tuicore.DataBinderMapperImpl());
        result.add(new com.tencent.qcloud.tuikit.timcommon.DataBinderMapperImpl());
        result.add(new com.tencent.qcloud.tuikit.tuiconversation.DataBinderMapperImpl());
        return result;
    }

    /**
     * Names of binding variable ids, keyed by id. There is exactly one entry, so
     * convertBrIdToString resolves only id 0; the capacity of 1 fits it.
     */
    public static final class BrKeys {
        public static final SparseArray<String> brKeyNames = new SparseArray<String>(1);
        static {
            // Id 0 is named "_all"; no other id is defined in this mapper.
            brKeyNames.put(0, "_all");
        }
    }

    /**
     * Maps each root tag string to its layout resource id, for getLayoutId. It is filled when the
     * class is first used, which is separate from the initialization of the outer class.
     */
    public static final class LayoutTagMap {
        /**
         * An initial capacity of 67 is rounded up to a table of 128, whose resize threshold at the
         * default load factor of 0.75 is 96. The 67 entries therefore fit without a rehash.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(67);
        static {
            // Each putTags call receives layoutTags and four layout id / tag pairs; the first pair
            // is split around the map argument. Sixteen such calls cover 64 layouts, in the same
            // alphabetical order as the local numbers.
            TagMapper.putTags(R.layout.room_capsule_toys_obtain_layout, layoutTags, "layout/room_capsule_toys_obtain_layout_0",
                    R.layout.room_capsule_toys_purchase_coin, "layout/room_capsule_toys_purchase_coin_0",
                    R.layout.room_dialog_anchor_manager, "layout/room_dialog_anchor_manager_0",
                    R.layout.room_dialog_ban_mic, "layout/room_dialog_ban_mic_0");
            TagMapper.putTags(R.layout.room_dialog_box_desc, layoutTags, "layout/room_dialog_box_desc_0",
                    R.layout.room_dialog_box_obtain, "layout/room_dialog_box_obtain_0",
                    R.layout.room_dialog_capsule_toys, "layout/room_dialog_capsule_toys_0",
                    R.layout.room_dialog_capsule_toys_purchase_success, "layout/room_dialog_capsule_toys_purchase_success_0");
            TagMapper.putTags(R.layout.room_dialog_change_pw, layoutTags, "layout/room_dialog_change_pw_0",
                    R.layout.room_dialog_choose_time, "layout/room_dialog_choose_time_0",
                    R.layout.room_dialog_config, "layout/room_dialog_config_0",
                    R.layout.room_dialog_dd_box, "layout/room_dialog_dd_box_0");
            TagMapper.putTags(R.layout.room_dialog_dd_box_obtain, layoutTags, "layout/room_dialog_dd_box_obtain_0",
                    R.layout.room_dialog_dd_box_purchase_coin, "layout/room_dialog_dd_box_purchase_coin_0",
                    R.layout.room_dialog_dd_box_purchase_success, "layout/room_dialog_dd_box_purchase_success_0",
                    R.layout.room_dialog_emoji, "layout/room_dialog_emoji_0");
            TagMapper.putTags(R.layout.room_dialog_end_live, layoutTags, "layout/room_dialog_end_live_0",
                    R.layout.room_dialog_enter_pw, "layout/room_dialog_enter_pw_0",
                    R.layout.room_dialog_game_box, "layout/room_dialog_game_box_0",
                    R.layout.room_dialog_game_box_obtain, "layout/room_dialog_game_box_obtain_0");
            TagMapper.putTags(R.layout.room_dialog_game_obtain, layoutTags, "layout/room_dialog_game_obtain_0",
                    R.layout.room_dialog_game_panda, "layout/room_dialog_game_panda_0",
                    R.layout.room_dialog_game_panda_obtain, "layout/room_dialog_game_panda_obtain_0",
                    R.layout.room_dialog_game_panda_purchase_coin, "layout/room_dialog_game_panda_purchase_coin_0");
            TagMapper.putTags(R.layout.room_dialog_game_panda_purchase_success, layoutTags, "layout/room_dialog_game_panda_purchase_success_0",
                    R.layout.room_dialog_game_purchase_coin, "layout/room_dialog_game_purchase_coin_0",
                    R.layout.room_dialog_game_purchase_success, "layout/room_dialog_game_purchase_success_0",
                    R.layout.room_dialog_game_singing, "layout/room_dialog_game_singing_0");
            TagMapper.putTags(R.layout.room_dialog_invite, layoutTags, "layout/room_dialog_invite_0",
                    R.layout.room_dialog_kickout_reason, "layout/room_dialog_kickout_reason_0",
                    R.layout.room_dialog_kickout_time, "layout/room_dialog_kickout_time_0",
                    R.layout.room_dialog_message, "layout/room_dialog_message_0");
            TagMapper.putTags(R.layout.room_dialog_mic_count, layoutTags, "layout/room_dialog_mic_count_0",
                    R.layout.room_dialog_mic_relation, "layout/room_dialog_mic_relation_0",
                    R.layout.room_dialog_mixer, "layout/room_dialog_mixer_0",
                    R.layout.room_dialog_new_order, "layout/room_dialog_new_order_0");
            TagMapper.putTags(R.layout.room_dialog_notice, layoutTags, "layout/room_dialog_notice_0",
                    R.layout.room_dialog_onseat_manager, "layout/room_dialog_onseat_manager_0",
                    R.layout.room_dialog_onseat_model, "layout/room_dialog_onseat_model_0",
                    R.layout.room_dialog_order_list, "layout/room_dialog_order_list_0");
            TagMapper.putTags(R.layout.room_dialog_owner_seft, layoutTags, "layout/room_dialog_owner_seft_0",
                    R.layout.room_dialog_personal_info, "layout/room_dialog_personal_info_0",
                    R.layout.room_dialog_pk, "layout/room_dialog_pk_0",
                    R.layout.room_dialog_pk_model_switch, "layout/room_dialog_pk_model_switch_0");
            TagMapper.putTags(R.layout.room_dialog_relation_result, layoutTags, "layout/room_dialog_relation_result_0",
                    R.layout.room_dialog_report, "layout/room_dialog_report_0",
                    R.layout.room_dialog_room_bg_edit, "layout/room_dialog_room_bg_edit_0",
                    R.layout.room_dialog_room_info_edit, "layout/room_dialog_room_info_edit_0");
            // This group straddles the boundary at 50: seft is 50, while select_gift (51) and
            // sort_mic (52) are bound in the nested switch.
            TagMapper.putTags(R.layout.room_dialog_screen_manager, layoutTags, "layout/room_dialog_screen_manager_0",
                    R.layout.room_dialog_seft, "layout/room_dialog_seft_0",
                    R.layout.room_dialog_select_gift, "layout/room_dialog_select_gift_0",
                    R.layout.room_dialog_sort_mic, "layout/room_dialog_sort_mic_0");
            TagMapper.putTags(R.layout.room_dialog_user_score, layoutTags, "layout/room_dialog_user_score_0",
                    R.layout.room_dialog_webview, "layout/room_dialog_webview_0",
                    R.layout.room_dialog_wish_come_true, "layout/room_dialog_wish_come_true_0",
                    R.layout.room_fragment_gift_page, "layout/room_fragment_gift_page_0");
            TagMapper.putTags(R.layout.room_fragment_invite_page, layoutTags, "layout/room_fragment_invite_page_0",
                    R.layout.room_make_a_wish_layout, "layout/room_make_a_wish_layout_0",
                    R.layout.room_make_a_wish_purchase_layout, "layout/room_make_a_wish_purchase_layout_0",
                    R.layout.room_make_a_wish_select_layout, "layout/room_make_a_wish_select_layout_0");
            // Last grouped call: popups 61 to 63 and the wish gift dialog, 64.
            TagMapper.putTags(R.layout.room_mic_select_popup, layoutTags, "layout/room_mic_select_popup_0",
                    R.layout.room_relation_select_popup, "layout/room_relation_select_popup_0",
                    R.layout.room_relation_time_popup, "layout/room_relation_time_popup_0",
                    R.layout.room_select_wish_gift_dialog, "layout/room_select_wish_gift_dialog_0");
            // The last three entries are put directly, with the tag as key and the resource id as
            // value, which is the direction getLayoutId reads. Sixteen calls of four make 64, and
            // these three bring the total to 67. Each tag string here must equal the literal its
            // getDataBinder case tests, or getLayoutId and the binding check stop agreeing.
            layoutTags.put("layout/room_wish_coin_purchase_success_0", cn.hainanlexu.cjyy.R.layout.room_wish_coin_purchase_success);
            layoutTags.put("layout/room_wish_obtain_layout_0", cn.hainanlexu.cjyy.R.layout.room_wish_obtain_layout);
            layoutTags.put("layout/room_wish_purchase_coin_0", cn.hainanlexu.cjyy.R.layout.room_wish_purchase_coin);
        }
    }
}
