/*
 * RoomCommand carrying a ghId and a path. Both must be non-null, which is why ProductClickHandler
 * turns missing values into empty strings.
 */
package app.live.room.handler;

import kotlin.jvm.internal.Intrinsics;

public final class OpenMiniProgramCommand extends RoomCommand {
    public final String ghId;
    public final String path;

    public OpenMiniProgramCommand(String str, String str2) {
        super(null);
        Intrinsics.checkNotNullParameter(str, "ghId");
        Intrinsics.checkNotNullParameter(str2, "path");
        this.ghId = str;
        this.path = str2;
    }
}
