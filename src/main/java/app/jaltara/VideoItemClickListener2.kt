/*
 * Handles taps in the video list. A tap on the selected item does nothing; otherwise the video's
 * URL, or an empty string when null, is played and scrollEvent receives (false, position).
 */
package app.jaltara

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renberia.gysh.bean.ExtendedVideoBean

class VideoItemClickListener2(private val fragment: JaltaRaDescFragment): OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (fragment.adapter.selectedIndex == position) {
            return
        }
        val item = adapter.data[position] as ExtendedVideoBean
        JaltaRaDescFragment.playVideo(fragment, item.videoUrl ?: "")

        fragment.vmCourse.scrollEvent.value = Pair(false, position)
    }
}
