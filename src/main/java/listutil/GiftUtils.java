package listutil;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers of the room screens.
 */
public final class GiftUtils {
    private GiftUtils() {
    }

    /** A copy of the list, so that clearing the original leaves the copy as it was. */
    public static <T> List<T> copyList(List<? extends T> list) {
        return new ArrayList<>(list);
    }
}
