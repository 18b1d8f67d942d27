/*
 * On click, passes an empty action to requireLogin, so the click has only whatever effect
 * requireLogin itself has.
 */
package app.main.tabs;

import android.view.View;

public final class FragmentActionClickListener implements View.OnClickListener {

    public final MineFragment fragment ;

    public final void onClick(View it) {
        this.fragment.requireLogin(NoOpAction.INSTANCE);
    }

    public FragmentActionClickListener( MineFragment fragment) {
        this.fragment = fragment;
    }


}
