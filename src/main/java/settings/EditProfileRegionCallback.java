/*
 * Receives the region picked for the personal profile and sends it to the profile view model as a
 * user info update. The province and city are joined into one string; the district is only logged.
 */
package settings;

import android.util.Log;

import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import region.RegionPicker;

public final class EditProfileRegionCallback extends Lambda<Unit> implements Function1<RegionPicker.Region, Unit> {
    public final EditPersonalProfileActivity activity;

    public EditProfileRegionCallback(EditPersonalProfileActivity editPersonalProfileActivity) {
        super(1);
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final Unit invoke(RegionPicker.Region region) {
        Intrinsics.checkNotNullParameter(region, "region");
        String component1 = region.province;
        String component2 = region.city;
        // The district goes to the log only and is not part of the saved value.
        Log.i("ResultTag", "结果： " + component1 + " - " + component2 + " - " + region.district);
        // For example, province "A" and city "B" give "A - B".
        String str = component1 + " - " + component2;
        // Only the fourth argument carries data. The int and the final null follow Kotlin's
        // default-argument constructor form, so the other fields can take their declared defaults.
        UpdateUserInfoParam updateUserInfoParam = new UpdateUserInfoParam(null, null, null, str, null, null, null, null, null, null, null, null, 4087, null);
        this.activity.getProfileViewModel().updateUserInfo(updateUserInfoParam);
        return Unit.INSTANCE;
    }
}
