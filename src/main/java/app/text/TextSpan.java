/*
 * Immutable triple of text, a span object and span flags, with the flags falling back to a default
 * when the caller leaves them unset.
 */
package app.text;

import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class TextSpan {
    public final int flags;
    public final Object span;
    public final String text;

    public TextSpan(String text, Object span, int flags, int defaultsMask) {
        int resolvedFlags;
        // bit 4 of the mask means no flags were passed, so the default applies
        if ((defaultsMask & 4) != 0) {
            resolvedFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        } else {
            resolvedFlags = flags;
        }
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(span, "span");
        this.text = text;
        this.span = span;
        this.flags = resolvedFlags;
    }
}
