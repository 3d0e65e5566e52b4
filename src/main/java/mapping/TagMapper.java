package mapping;

import java.util.HashMap;

/**
 * Fills the data-binding mapper's tag table four layouts at a time: each root tag
 * ("layout/name_0") maps to its layout resource id.
 */
public final class TagMapper {
    private TagMapper() {
    }

    public static void putTags(int firstLayoutId, HashMap<String, Integer> layoutTags, String firstTag,
                               int secondLayoutId, String secondTag, int thirdLayoutId, String thirdTag,
                               int fourthLayoutId, String fourthTag) {
        layoutTags.put(firstTag, firstLayoutId);
        layoutTags.put(secondTag, secondLayoutId);
        layoutTags.put(thirdTag, thirdLayoutId);
        layoutTags.put(fourthTag, fourthLayoutId);
    }
}
