/*
 * Abstract base of the room UI commands. Its constructor takes a marker that every subclass here
 * passes as null.
 */
package app.live.room.handler;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 直播间UI指令
 *
 * 定义直播间页面中可执行的UI操作指令
 */
public abstract class RoomCommand {
    public RoomCommand(DefaultConstructorMarker marker) {}
}
