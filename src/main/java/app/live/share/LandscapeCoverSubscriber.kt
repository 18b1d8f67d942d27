package app.live.share

import android.graphics.Bitmap
import app.file.LiveRoomUtil
import com.makeramen.roundedimageview.RoundedDrawable

/**
 * Builds a share thumbnail from the cover already shown in the dialog. The cast throws if the
 * cover drawable is not a RoundedDrawable.
 */
class LandscapeCoverSubscriber(private val dialog: LandscapeShareDialog) : d1.a.r.b.f<Bitmap> {

    override fun a(emitter: d1.a.r.b.e<Bitmap>) {
        val drawable = dialog.binding.includeShareLayout.ivLivePlanCover.drawable as RoundedDrawable
        // Hand the thumbnail built from the cover to the emitter
        (emitter as d1.a.r.f.e.b.b.a).c(LiveRoomUtil.createThumbnail(dialog.requireContext(), drawable.sourceBitmap))
    }
}
