/*
 * A function object that fits any () -> Unit slot. Each call clears the controller's item list,
 * reports a pending count of 0 and sets a null list on the adapter.
 */
package app.room.chat

/**
 * Empties the room's chat panel: the messages shown and the ones waiting below the fold, with the
 * new-message badge reset.
 */
class ClearChatAction(private val fragment: RoomChatFragment) : () -> Unit {
    override fun invoke() {
        val controller = fragment.chatController
        controller.items.clear()
        controller.listener?.onPendingCountChanged(0)
        controller.adapter.setList(null)
    }
}
