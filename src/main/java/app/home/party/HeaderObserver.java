/*
 * Receives header emissions from the home view model and casts a non-null value to HomeHeader,
 * which throws if another type arrives. It returns Unit for null and non-null input alike.
 */
package app.home.party;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.HomeHeader;

public final class HeaderObserver extends Lambda implements Function1 {
    public final PartyHomeFragment fragment;

    public HeaderObserver(PartyHomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (obj != null) {
            HomeHeader header = (HomeHeader) obj;
            int defaultPosition = PartyHomeFragment.DEFAULT_POSITION;
            this.fragment.getClass();
        }
        return Unit.INSTANCE;
    }
}
