/*
 * Emits a thumbnail of the cover bitmap held in the portrait dialog's real share card, not its
 * preview copy.
 */
package app.live.share

import android.graphics.Bitmap
import app.file.LiveRoomUtil
import com.makeramen.roundedimageview.RoundedDrawable

class PortraitCoverSubscriber(private val dialog: PortraitShareDialog) : io.reactivex.rxjava3.core.ObservableOnSubscribe<Bitmap> {

    override fun subscribe(e: io.reactivex.rxjava3.core.ObservableEmitter<Bitmap>) {
        // Reads the binding through the companion getter. The cast throws, and so reaches onError,
        // if the cover is not a RoundedDrawable.
        val drawable = PortraitShareDialog.getBinding(dialog).includeShareRealLayout.ivLivePlanCover.drawable as RoundedDrawable
        val bitmap = drawable.sourceBitmap
        val thumbnail = LiveRoomUtil.createThumbnail(dialog.requireContext(), bitmap)
        // Hand the thumbnail built from the cover to the emitter
        e.onNext(thumbnail)
    }

}
