/*
 * A builder configuration that captures a text, a duration flag and a further action. invoke
 * writes the text and flag into the ToastBuilder, then runs the captured action on it, so that
 * action can still override either value. A null text throws before any field is set.
 */
package app.toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToastConfigAction extends Lambda implements Function1 {
	
    public ToastConfigAction(String text, boolean longDuration, Function1 action) {
        super(1);
        this.$text = text;
        this.$longDuration = longDuration;
        this.$action = action;
    }

    @Override
    public Object invoke(Object receiver) {
        ToastBuilder $receiver = (ToastBuilder) receiver;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        String text = this.$text;
        Intrinsics.checkNotNullParameter(text, "text");
		
        $receiver.message = text;
		
        boolean longDuration = this.$longDuration;
		
        $receiver.longDuration = !longDuration ? false : true;
		
        this.$action.invoke($receiver);
        return Unit.INSTANCE;
    }

    public final String $text;

    public final boolean $longDuration;

    public final Function1 $action;
}
