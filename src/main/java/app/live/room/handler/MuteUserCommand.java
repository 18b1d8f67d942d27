/*
 * RoomCommand carrying a user id; the constructor rejects a null id.
 */
package app.live.room.handler;

import kotlin.jvm.internal.Intrinsics;

public final class MuteUserCommand extends RoomCommand {
    public final String userId;

    public MuteUserCommand(String str) {
        super(null);
        Intrinsics.checkNotNullParameter(str, "userId");
        this.userId = str;
    }
}
