/*
 * Fragment that carries an ArrayMap from string keys to arbitrary values and has no other members.
 */
package c1.account.lifecycle;

import android.util.ArrayMap;

import androidx.fragment.app.Fragment;

public final class CacheFragment extends Fragment {
    public final ArrayMap<String, Object> valueMap = new ArrayMap<>();
}
