/*
 * Shared zero-argument callback that does nothing and returns Unit; requestData hands INSTANCE to
 * FetchPartyListTask as its callback argument.
 */
package app.home.party;

public final class NoOpCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
