/*
 * Handles a child-view click in the dialog's video list. Unless the row is already selected, it
 * plays that video's URL and posts Pair(false, position) to the shared scrollEvent.
 */
package app.jaltara

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.renberia.gysh.bean.ExtendedVideoBean

internal class VideoItemClickListener(private val host: ExtraVideoDialog) :
  OnItemChildClickListener {
  override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    if (host.adapter.selectedIndex == position) return
    val item = adapter.data[position] as ExtendedVideoBean
    host.dispatchUrl(item.videoUrl.orEmpty())
    host.getCourseViewModel().scrollEvent.value = Pair(false, position)
  }
}
