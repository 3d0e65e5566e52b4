/*
 * Lists the relationship kinds, each pairing a numeric code with an icon resource, and builds a
 * static map from code to icon so a code can be looked up directly.
 */
package app.ui;

import cn.hainanlexu.cjyy.R;

import java.util.LinkedHashMap;

public enum RelationType {
    BESTIE(2, R.mipmap.main_relation_icon_bestie),
    DUCHONG(1, R.mipmap.main_relation_icon_duchong),
    LIANQIAO(3, R.mipmap.main_relation_icon_lianqiao),
    SHITU(5, R.mipmap.main_relation_icon_shitu),
    BRO(6, R.mipmap.main_relation_icon_bro),
    LOVE(8, R.mipmap.main_relation_icon_love),
    YIQIN(7, R.mipmap.main_relation_icon_yiqin),
    EX(4, R.mipmap.main_relation_icon_ex);

    /**
     * Entries keep declaration order, not code order; looking up a code with no constant, such as
     * 9, returns null.
     */
    public static final LinkedHashMap typeByCode;
    public final int code;
    public final int iconRes;

    static {
        RelationType[] values = values();
        int capacity = kotlin.collections.MapsKt.mapCapacity(values.length);
        // With eight constants mapCapacity gives 11, so the 16 floor is used.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (RelationType it : values) {
            Integer valueOf = Integer.valueOf(it.code);
            Integer valueOf2 = Integer.valueOf(it.iconRes);
            linkedHashMap.put(valueOf, valueOf2);
        }
        typeByCode = linkedHashMap;
    }

    private RelationType(int code, int iconRes) {
        this.code = code;
        this.iconRes = iconRes;
    }
}
