/*
 * Supplies the SharedPreferences that PreferenceDelegate reads and writes for every property it
 * backs.
 */
package app.prefs;

import android.content.SharedPreferences;

public interface PreferencesProvider {
    SharedPreferences getPreferences();
}
