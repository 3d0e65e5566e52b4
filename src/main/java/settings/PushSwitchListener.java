package settings;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;
import config.SettingsManager;
import config.SettingsValues;

/**
 * Writes the switch's checked state into the settings store's pushEnabled on every toggle.
 */
public final class PushSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public PushSwitchListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsValues settings = SettingsManager.getInstance();
        // Index 0 must be the pushEnabled property's metadata for its delegate.
        KProperty<?> property = SettingsValues.PROPERTIES[0];
        Boolean value = isChecked;
        settings.pushEnabled.setValue(settings, property, value);
    }
}
