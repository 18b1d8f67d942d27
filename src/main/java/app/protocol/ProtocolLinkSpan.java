/*
 * Clickable text span that draws link text in a given colour without an underline. When tapped, it
 * opens the service or privacy protocol through PrivacyManager, depending on its type.
 */
package app.protocol;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.core.PrivacyManager;

import kotlin.jvm.internal.Intrinsics;

public final class ProtocolLinkSpan extends ClickableSpan {

    public final  Context context;

    public final  String color;

    public final int type;

    @Override
    public void updateDrawState( TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The colour string is parsed on every draw; Color.parseColor throws
        // IllegalArgumentException for a string it cannot read.
        textPaint.setColor(Color.parseColor(this.color));
        textPaint.setUnderlineText(false);
    }

    @Override
    public void onClick( View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        int i = this.type;
        // Type 1 opens the service protocol and type 2 the privacy protocol; any other value makes
        // the click do nothing.
        if (i == 1) {
            PrivacyManager.instance.openServiceProtocol(this.context);
        } else if (i == 2) {
            PrivacyManager.instance.openPrivacyProtocol(this.context);
        }
    }

    public ProtocolLinkSpan( int type,  Context context,  String color) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(color, "color");
        this.type = type;
        this.context = context;
        this.color = color;
    }
}
