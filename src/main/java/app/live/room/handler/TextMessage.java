package app.live.room.handler;

import w0.y.c.j;

/**
 * Chat room command that carries one text string, which must not be null.
 */
public final class TextMessage extends RoomCommand {
    public final String text;

    public TextMessage(String str) {
        super(null);
        j.e(str, "text");
        text = str;
    }
}
