package app.live.share

import android.graphics.Bitmap
import app.file.LiveRoomUtil
import com.makeramen.roundedimageview.RoundedDrawable

/**
 * Builds a share thumbnail from the cover in the real, unscaled layout rather than the scaled
 * preview copy.
 */
class PortraitCoverSubscriber(private val dialog: PortraitShareDialog) : d1.a.r.b.f<Bitmap> {

    override fun a(e: d1.a.r.b.e<Bitmap>) {
        // The cast throws if the cover drawable is not a RoundedDrawable.
        val drawable = PortraitShareDialog.getBinding(dialog).includeShareRealLayout.ivLivePlanCover.drawable as RoundedDrawable
        val bitmap = drawable.sourceBitmap
        val thumbnail = LiveRoomUtil.createThumbnail(dialog.requireContext(), bitmap)
        // Hand the thumbnail built from the cover to the emitter
        (e as d1.a.r.f.e.b.b.a).c(thumbnail)
    }

}
