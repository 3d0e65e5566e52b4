package settings;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;
import config.SettingsManager;
import config.SettingsValues;

/**
 * Writes the switch's checked state into the settings store's privacyEnabled on every toggle.
 */
public final class PrivacySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public PrivacySwitchListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsValues settings = SettingsManager.getInstance();
        // Index 1 must be the privacyEnabled property's metadata for its delegate.
        KProperty<?> property = SettingsValues.PROPERTIES[1];
        Boolean value = isChecked;
        settings.privacyEnabled.setValue(settings, property, value);
    }
}
