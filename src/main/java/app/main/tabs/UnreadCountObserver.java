/*
 * Switches the main screen to tab 1 whenever a non-null count arrives, including 0; a null value
 * is ignored.
 */
package app.main.tabs;

import com.renberia.gysh.ui.main.MainActivity;

public final class UnreadCountObserver<T> implements androidx.lifecycle.Observer<T> {

    public final MainActivity activity;

    public final void onChanged(Object t) {
        Integer count = (Integer)t;
        if (count != null) {
            count.intValue();
            MainActivity.getBinding(this.activity).tabLayout.selectTab(1);
        }

    }

    public UnreadCountObserver( MainActivity activity) {
        this.activity = activity;
    }


}
