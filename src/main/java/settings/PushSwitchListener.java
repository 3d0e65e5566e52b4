package settings;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;
import prefs.AppSettings;
import prefs.AppSettingsKt;

/**
 * Writes the switch's checked state into AppSettings' pushSwitch on every toggle.
 */
public final class PushSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public PushSwitchListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppSettings settings = AppSettingsKt.getAppSettings();
        // Index 0 must be the pushSwitch property's metadata for its delegate.
        KProperty<?> property = AppSettings.DELEGATED_PROPERTIES[0];
        Boolean value = isChecked;
        settings.pushSwitch.setValue(settings, property, value);
    }
}
