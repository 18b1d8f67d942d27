package app.ui.req

import android.net.Uri

/**
 * A profile edit: the avatar is either a picked image still to upload or a url already online.
 */
data class ModifyUserReq(
    val nickname: String,
    val avatarUri: Uri?,
    val avatarUrl: String?,
    val gender: Int,
    val birthday: String?,
    val country: String?,
    val province: String?,
    val city: String?
)
