package config;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The app's own settings (the general-setting switches), each a stored property kept in the
 * "settings" MMKV file. PROPERTIES holds the properties' metadata in the order of the fields.
 */
public final class SettingsValues {
   @SuppressWarnings("unchecked")
   public static final KProperty<Object>[] PROPERTIES = new KProperty[]{
         Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsValues.class, "pushEnabled", "getPushEnabled()Z", 0)),
         Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsValues.class, "privacyEnabled", "getPrivacyEnabled()Z", 0)),
   };

   public final ReadWriteProperty<Object, Object> pushEnabled = new StoredBoolean("push_enabled", true);
   public final ReadWriteProperty<Object, Object> privacyEnabled = new StoredBoolean("privacy_enabled", false);

   /** A boolean kept under key in the settings file. */
   static final class StoredBoolean implements ReadWriteProperty<Object, Object> {
      private final String key;
      private final boolean fallback;

      StoredBoolean(String key, boolean fallback) {
         this.key = key;
         this.fallback = fallback;
      }

      @Override
      public Object getValue(Object thisRef, KProperty<?> property) {
         return MMKV.mmkvWithID("settings").decodeBool(key, fallback);
      }

      @Override
      public void setValue(Object thisRef, KProperty<?> property, Object value) {
         MMKV.mmkvWithID("settings").encode(key, (Boolean) value);
      }
   }
}
