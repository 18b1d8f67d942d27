/*
 * Keeps the dialog's highlight and list selection in step with a (flag, index) pair. A true flag
 * turns the highlight on and passes -1 to selectIndex, ignoring the index. Otherwise the highlight
 * is turned off and the given index is selected.
 */
package app.jaltara;

public final class PlaybackStateObserver<T> implements androidx.lifecycle.Observer<kotlin.Pair<? extends Boolean, ? extends Integer>> {
    public final ExtraVideoDialog host;

    public PlaybackStateObserver(ExtraVideoDialog extraVideoDialog) {
        this.host = extraVideoDialog;
    }

    @Override
    public void onChanged(kotlin.Pair<? extends Boolean, ? extends Integer> value) {
        kotlin.Pair<? extends Boolean, ? extends Integer> pair = value;
        if (((Boolean) pair.getFirst()).booleanValue()) {
            this.host.updateHighlight(true);
            this.host.adapter.selectIndex(-1);
            return;
        }
        int intValue = ((Number) pair.getSecond()).intValue();
        this.host.updateHighlight(false);
        this.host.adapter.selectIndex(intValue);
    }
}
