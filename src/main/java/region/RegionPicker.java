package region;

import android.app.AlertDialog;
import android.content.Context;

import cn.hainanlexu.cjyy.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The province/city/district picker of the profile editor's 家乡 row: the regions of the data file
 * shipped with the app (res/raw/regions.json: province → city → districts), offered as three lists
 * in turn; the picked region goes to onPick (settings.EditProfileRegionCallback saves it).
 */
public final class RegionPicker {
    private RegionPicker() {
    }

    public static void show(Context context, Function1<Region, Unit> onPick) {
        JSONObject provinces;
        try (InputStreamReader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.regions), StandardCharsets.UTF_8)) {
            provinces = new JSONObject(TextStreamsKt.readText(reader));
        } catch (JSONException | IOException e) {
            throw new IllegalStateException("res/raw/regions.json", e);
        }
        choose(context, names(provinces), province -> {
            JSONObject cities = provinces.optJSONObject(province);
            choose(context, names(cities), city -> choose(context, names(cities.optJSONArray(city)),
                    district -> onPick.invoke(new Region(province, city, district))));
        });
    }

    /** One list of names; the tapped one goes to then. */
    private static void choose(Context context, List<String> items, java.util.function.Consumer<String> then) {
        String[] names = items.toArray(new String[0]);
        new AlertDialog.Builder(context).setItems(names, (dialog, which) -> then.accept(names[which])).show();
    }

    /** The keys of a level, or the entries of the districts' list. */
    private static List<String> names(Object level) {
        List<String> names = new ArrayList<>();
        if (level instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) level).keys(); keys.hasNext(); ) {
                names.add(keys.next());
            }
        } else {
            for (int i = 0; i < ((JSONArray) level).length(); i++) {
                names.add(((JSONArray) level).optString(i));
            }
        }
        return names;
    }

    /** A picked region. */
    public static final class Region {
        public final String province;
        public final String city;
        public final String district;

        public Region(String province, String city, String district) {
            this.province = province;
            this.city = city;
            this.district = district;
        }
    }
}
