/*
 * EventChannel uses this as a mediator source to hide a channel's already-held value from a newly
 * added non-sticky observer. count is kept per instance, so each observer gets its own tally, and
 * it keeps rising past limit.
 */
package app.lifecycle.events;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class LimitedObserver implements Observer {
	
    public LimitedObserver(int limit, MediatorLiveData target) {
        this.limit = limit;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        // forward only the values that arrive after the first `limit` ones
        ++this.count;
        if (this.count > this.limit) {
            this.target.setValue(value);
        }
    }

    public int count;

    public final int limit;

    public final MediatorLiveData target;
}
