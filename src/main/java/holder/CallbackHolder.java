package holder;

import kotlin.jvm.functions.Function1;

/** Holds the choice callback that the shared purchase listeners call with the option picked (1 or 2). */
public final class CallbackHolder {
    public Function1 onSelected;
}
