/*
 * Shows a room's play state as a badge: setLiveState picks one of three branches by PlayState
 * subtype. Each branch sets the container background, the animation view's visibility, a subtitle
 * and a description, then hides all three avatar views. Only the living branch makes the animation
 * view visible and starts it; the other two hide it.
 */
package com.renberia.gysh.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.util.date.DateUtils
import app.tabs.PlayState
import app.util.drawable
import app.util.string
import com.renberia.gysh.R
import com.renberia.gysh.databinding.ViewLiveStateBinding
import java.util.Calendar

class LiveStateView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {
    /**
     * Passing this as the parent attaches the inflated views to this LinearLayout, so the init
     * block below styles the same container that holds them.
     */
    val binding = ViewLiveStateBinding.inflate(LayoutInflater.from(context), this)
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        background = drawable(R.drawable.shape_live_state_view_def_bg)

    }
    /**
     * Every branch of setLiveState calls this, so no state ends with avatars shown; GONE also
     * removes their space from the row.
     */
    fun hideAvatars() {
        binding.run {
            ivAvatar.visibility = View.GONE
            ivAvatar2.visibility = View.GONE
            ivAvatar3.visibility = View.GONE
        }
    }

    fun setLiveState(state: PlayState) {
        binding.run {
            when (state) {
                is PlayState.LivingState -> {
                    llLiveState.background = drawable(R.drawable.shape_live_state_view_living_bg)
                    ivAnimLiving.visibility = View.VISIBLE
                    tvLiveState.text = string(R.string.tab_room_title_living_state_subtitle)
                    // The format argument is fixed to "0", so this description does not change
                    // with the state object's contents.
                    tvLiveDesc.text = resources.getString(R.string.tab_room_title_living_state_title, "0")
                    hideAvatars()
                    ivAnimLiving.playAnimation()
                }
                is PlayState.WaitState -> {
                    llLiveState.background = drawable(R.drawable.shape_live_state_view_wait_bg)
                    ivAnimLiving.visibility = View.GONE
                    tvLiveState.text = string(R.string.tab_room_title_wait_state_subtitle)
                    val todayCalendar = Calendar.getInstance()
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = 0
                    // calendar holds time 0 and is compared first with today, then with tomorrow.
                    // A match in either case uses formatDefault; otherwise formatDate is used.
                    val title = if (DateUtils.isSameCalendarDay(calendar, todayCalendar)) {
                        "" + DateUtils.formatDefault(calendar.timeInMillis)
                    } else {
                        // This mutates todayCalendar in place, so the second comparison checks
                        // against the following day.
                        todayCalendar.add(Calendar.DAY_OF_YEAR, 1)
                        if (DateUtils.isSameCalendarDay(calendar, todayCalendar)) {
                            "" + DateUtils.formatDefault(calendar.timeInMillis)
                        } else {
                            DateUtils.formatDate("", calendar.timeInMillis)
                        }
                    }
                    tvLiveDesc.text = title
                    hideAvatars()
                }
                is PlayState.EndState -> {
                    llLiveState.background = drawable(R.drawable.shape_live_state_view_end_bg)
                    ivAnimLiving.visibility = View.GONE
                    tvLiveState.text = string(R.string.tab_room_title_end_state_subtitle)
                    // The Long literal zero is rendered as the text "0".
                    tvLiveDesc.text = "${0L}"
                    hideAvatars()
                }
            }
        }
    }
}
