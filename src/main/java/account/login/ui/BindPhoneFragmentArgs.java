/*
 * Holds the bind-phone destination's single navigation argument, the temporaryKey string, which
 * fromBundle reads from a Bundle. Equality, hash and string form depend only on that key, so two
 * instances with the same key can be swapped for each other.
 */
package account.login.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class BindPhoneFragmentArgs implements NavArgs {
    public final String temporaryKey;

    public BindPhoneFragmentArgs(String temporaryKey) {
        this.temporaryKey = temporaryKey;
    }

    public static BindPhoneFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the Bundle can unparcel with this class's
        // loader.
        bundle.setClassLoader(BindPhoneFragmentArgs.class.getClassLoader());
        // The key only has to be present, and its value may be null: a bundle that maps
        // temporaryKey to null yields args whose key is null.
        if (bundle.containsKey("temporaryKey")) {
            return new BindPhoneFragmentArgs(bundle.getString("temporaryKey"));
        }
        throw new IllegalArgumentException("Required argument \"temporaryKey\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BindPhoneFragmentArgs) && Intrinsics.areEqual(this.temporaryKey, ((BindPhoneFragmentArgs) obj).temporaryKey);
        } else {
            return true;
        }
    }

    public int hashCode() {
        String str = this.temporaryKey;
        // A null key hashes to 0, which fits equals treating two null keys as equal.
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        StringBuilder append = new StringBuilder("BindPhoneFragmentArgs(temporaryKey=");
        append.append(this.temporaryKey);
        append.append(")");
        return append.toString();
    }
}
