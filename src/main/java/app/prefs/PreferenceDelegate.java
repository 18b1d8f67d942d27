/*
 * Kotlin read-write property delegates that store an Int or a String in the SharedPreferences
 * supplied by the owning PreferencesProvider. Each access first resolves the key: the explicit
 * key, or the property's name when none was given. Reads then use the stored default, and writes
 * go through an editor with apply. The defaultsMask constructor argument follows Kotlin's
 * default-argument convention: bit 1 replaces the key with null, and bit 2 replaces the default
 * value.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;

public abstract class PreferenceDelegate<T> implements ReadWriteProperty<PreferencesProvider, T> {
    public PreferenceDelegate(DefaultConstructorMarker marker) {
    }

    public static final class IntPreference extends PreferenceDelegate<Integer> {
        public final String key;

        public final int defaultValue;

        @Override
        public void setValue(PreferencesProvider thisRef, KProperty<?> property, Integer value) {
            // A null value fails the unboxing here with a NullPointerException.
            this.setInt(thisRef, property, ((Number) value).intValue());
        }

        @Override
        public Integer getValue(PreferencesProvider thisRef, KProperty<?> property) {
            Intrinsics.checkNotNullParameter(thisRef, "thisRef");
            Intrinsics.checkNotNullParameter(property, "property");
			
            SharedPreferences sp = thisRef.getPreferences();
            String prefKey = this.key;
			
            if (prefKey == null) {
                prefKey = property.getName();
            }

            // getInt returns defaultValue when the key is absent, and throws ClassCastException if
            // the key holds a value that is not an int.
            return sp.getInt(prefKey, this.defaultValue);
        }

        public void setInt(PreferencesProvider thisRef, KProperty<?> property, int value) {
            Intrinsics.checkNotNullParameter(thisRef, "thisRef");
            Intrinsics.checkNotNullParameter(property, "property");
			
            SharedPreferences.Editor editor = thisRef.getPreferences().edit();
			
            String prefKey = this.key;
			
            if (prefKey == null) {
                prefKey = property.getName();
            }

            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // so a following getValue sees the new value right away.
            editor.putInt(prefKey, value).apply();
        }

        public IntPreference(String key, int defaultValue, int defaultsMask) {
            super((DefaultConstructorMarker) null);

            // Example: with mask 3 the key becomes null and the default 0, so a property named
            // count is stored under "count" and reads 0 until it is set.
            this.key = (defaultsMask & 1) != 0 ? null : key;
            this.defaultValue = (defaultsMask & 2) != 0 ? 0 : defaultValue;
        }
		
    }

    public static final class StringPreference extends PreferenceDelegate<String> {
		
        @Override
        public String getValue(PreferencesProvider thisRef, KProperty<?> property) {
            Intrinsics.checkNotNullParameter(thisRef, "thisRef");
            Intrinsics.checkNotNullParameter(property, "property");
			
            SharedPreferences sp = thisRef.getPreferences();
				String prefKey = this.key;
				
				if (prefKey == null) {
					prefKey = property.getName();
				}
				
				String value = sp.getString(prefKey, this.defaultValue);
				// Fails with a NullPointerException if getString yields null.
				Intrinsics.checkNotNull(value);
				return value;
        }

        @Override
        public void setValue(PreferencesProvider thisRef, KProperty<?> property, String value) {
            Intrinsics.checkNotNullParameter(thisRef, "thisRef");
            Intrinsics.checkNotNullParameter(property, "property");
            // Null strings are rejected before anything is written.
            Intrinsics.checkNotNullParameter(value, "value");
			
            SharedPreferences.Editor editor = thisRef.getPreferences().edit();
			
            String prefKey = this.key;
			
            if (prefKey == null) {
                prefKey = property.getName();
            }

            editor.putString(prefKey, value).apply();
        }
		
        public final String key;

        public final String defaultValue;

        public StringPreference(String key, String defaultValue, int defaultsMask) {
            super((DefaultConstructorMarker) null);
			
            // Example: mask 2 with key "name" keeps key "name" and makes the default "", so an
            // unset preference reads as "".
            if ((defaultsMask & 1) != 0) {
                key = null;
            }

            String resolvedDefault;
            // With bit 2 the default is "", otherwise the given default is used; null fails the
            // check below.
            if ((defaultsMask & 2) != 0) {
                resolvedDefault = "";
            } else {
                resolvedDefault = defaultValue;
            }

            Intrinsics.checkNotNullParameter(resolvedDefault, "default");
            this.key = key;
            this.defaultValue = resolvedDefault;
        }
    }
}
