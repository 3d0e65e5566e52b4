/*
 * A Kotlin Function1 that each GuildMemberAdapter bind creates for a row's "more" view, capturing
 * that adapter and member. When the view is clicked it builds an AnchoredPopupMenu on the clicked
 * view, attaches a GuildMemberMenuListener for the same pair and shows it.
 */
package app.mine.adapter;

import android.view.View;

import com.star.cosmo.mine.bean.GuildMemberInfo;

import popup.AnchoredPopupMenu;

public final class GuildMemberMoreClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GuildMemberAdapter adapter;
    public final GuildMemberInfo member;

    public GuildMemberMoreClickHandler(GuildMemberAdapter guildMemberAdapter, GuildMemberInfo guildMemberInfo) {
        // Arity 1 matches the single View argument that invoke receives.
        super(1);
        this.adapter = guildMemberAdapter;
        this.member = guildMemberInfo;
    }

    // Opens the member's action menu anchored to the clicked view.
    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        GuildMemberAdapter guildMemberAdapter = this.adapter;
        GuildMemberInfo guildMemberInfo = this.member;
        // getActivity throws if the adapter's activity was never set, so a click before that fails
        // here.
        AnchoredPopupMenu menu = new AnchoredPopupMenu(guildMemberAdapter.getActivity(), view);
        // The listener is attached before the menu is shown, so the first selection is already
        // handled.
        menu.itemClickListener = new GuildMemberMenuListener(guildMemberAdapter, guildMemberInfo);
        menu.popupMenu.show();
        // Kotlin's Function1 contract needs a return value; Unit stands for no result.
        return kotlin.Unit.INSTANCE;
    }
}
