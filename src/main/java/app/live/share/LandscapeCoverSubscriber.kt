/*
 * Emits a thumbnail of the landscape share card's cover bitmap to whichever Rx chain subscribes to
 * it.
 */
package app.live.share

import android.graphics.Bitmap
import app.file.LiveRoomUtil
import com.makeramen.roundedimageview.RoundedDrawable

class LandscapeCoverSubscriber(private val dialog: LandscapeShareDialog) : io.reactivex.rxjava3.core.ObservableOnSubscribe<Bitmap> {

    override fun subscribe(emitter: io.reactivex.rxjava3.core.ObservableEmitter<Bitmap>) {
        // Throws unless the cover holds a RoundedDrawable, and Observable.create passes that throw
        // on to onError.
        val drawable = dialog.binding.includeShareLayout.ivLivePlanCover.drawable as RoundedDrawable
        // Hand the thumbnail built from the cover to the emitter
        emitter.onNext(LiveRoomUtil.createThumbnail(dialog.requireContext(), drawable.sourceBitmap))
    }
}
