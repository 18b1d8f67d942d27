/*
 * Fills an inflated audience layout from a RoomInfoBean. setRoomInfoData writes the member count
 * and loads up to three avatars from the head of showUserList, hiding images with no matching
 * user.
 */
package com.renberia.gysh.ui.liveroom.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.renberia.gysh.R
import com.renberia.gysh.bean.RoomInfoBean
import com.renberia.gysh.databinding.ViewRoomAuditoriumBinding

/**
 * The room's audience: the avatars of the latest three members and the member count.
 */
class RoomAuditoriumView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: ViewRoomAuditoriumBinding

    init {
        // Inflated with attach false and added by hand, so bind gets the layout's root rather than
        // this FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_room_auditorium, this, false)
        addView(view)
        binding = ViewRoomAuditoriumBinding.bind(view)
    }

    fun setRoomInfoData(bean: RoomInfoBean) {
        binding.text.text = "${bean.userCount}人"
        val users = bean.showUserList ?: emptyList()
        // Indexes 0 to 2 pair each image with a user. For example, two users show the first two
        // images and set the third to GONE, and a null list hides all three.
        listOf(binding.firstImage, binding.secondImage, binding.thirdImage).forEachIndexed { index, image ->
            val user = users.getOrNull(index)
            image.visibility = if (user == null) View.GONE else View.VISIBLE
            if (user != null) {
                Glide.with(this).load(user.avatar)
                    .placeholder(R.drawable.ic_live_default_avatar)
                    .error(R.drawable.ic_live_default_avatar)
                    .into(image)
            }
        }
    }
}
