package config;

/**
 * The one settings store of the app.
 */
public final class SettingsManager {
   private static final SettingsValues INSTANCE = new SettingsValues();

   private SettingsManager() {
   }

   public static SettingsValues getInstance() {
      return INSTANCE;
   }
}
