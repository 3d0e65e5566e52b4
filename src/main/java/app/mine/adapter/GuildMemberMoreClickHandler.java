package app.mine.adapter;

import android.view.View;

import com.star.cosmo.mine.bean.GuildMemberInfo;

import popup.AnchoredPopupMenu;

/**
 * Bound to a row's more view. A fresh menu is built on every click, anchored to the clicked view.
 */
public final class GuildMemberMoreClickHandler extends mm.l_2 implements lm.l_2 {
    public final GuildMemberAdapter adapter;
    public final GuildMemberInfo member;

    public GuildMemberMoreClickHandler(GuildMemberAdapter guildMemberAdapter, GuildMemberInfo guildMemberInfo) {
        super(1);
        this.adapter = guildMemberAdapter;
        this.member = guildMemberInfo;
    }

    // Opens the member's action menu anchored to the clicked view.
    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        mm.k_2.f(view, "it");
        GuildMemberAdapter guildMemberAdapter = this.adapter;
        GuildMemberInfo guildMemberInfo = this.member;
        AnchoredPopupMenu menu = new AnchoredPopupMenu(guildMemberAdapter.getActivity(), view);
        // The listener is assigned before show(). It carries this row's member, not the one bound
        // last.
        menu.itemClickListener = new GuildMemberMenuListener(guildMemberAdapter, guildMemberInfo);
        menu.popupMenu.show();
        return yl.n_2.a;
    }
}
