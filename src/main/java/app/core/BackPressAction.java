/*
 * Wraps an activity in a Kotlin no-argument function so callers can trigger its back-press
 * handling and receive Unit in return.
 */
package app.core;

import com.privenix.privacy.BasePrivacyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressAction extends Lambda implements Function0 {
    public final BasePrivacyActivity $activity;

    public BackPressAction(BasePrivacyActivity basePrivacyActivity) {
        super(0);
        this.$activity = basePrivacyActivity;
    }

    @Override
    public Object invoke() {
        this.$activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
