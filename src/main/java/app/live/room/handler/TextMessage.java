/*
 * A room command holding one non-null text; the constructor rejects a null text.
 */
package app.live.room.handler;

import kotlin.jvm.internal.Intrinsics;

public final class TextMessage extends RoomCommand {
    public final String text;

    public TextMessage(String str) {
        super(null);
        Intrinsics.checkNotNullParameter(str, "text");
        text = str;
    }
}
