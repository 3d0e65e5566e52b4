package settings;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;
import prefs.AppSettings;
import prefs.AppSettingsKt;

/**
 * Writes the switch's checked state into AppSettings' privacySwitch on every toggle.
 */
public final class PrivacySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public PrivacySwitchListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppSettings settings = AppSettingsKt.getAppSettings();
        // Index 1 must be the privacySwitch property's metadata for its delegate.
        KProperty<?> property = AppSettings.DELEGATED_PROPERTIES[1];
        Boolean value = isChecked;
        settings.privacySwitch.setValue(settings, property, value);
    }
}
