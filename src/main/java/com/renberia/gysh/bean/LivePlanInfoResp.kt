/*
 * Describes a live plan response with its sign-up count, images, expected times, status, texts,
 * covers, video-on-demand URLs and WeChat QR code.
 */
package com.renberia.gysh.bean

/**
 * Only signUpMemberNum, expectLiveAt, expectEndAt and status are non-null, so callers must
 * null-check every other field.
 */
data class LivePlanInfoResp(
    val signUpMemberNum: Int,
    val workImgs: List<String>?,
    val planDescImgs: List<String>?,
    val expectLiveAt: Long,
    val expectEndAt: Long,
    val status: Int,
    val title: String?,
    val subTitle: String?,
    val covers: PlanCoversBean?,
    val desc: String?,
    val vodUrl: String?,
    val vodUrls: PullUrlsBean?,
    val wechatQrCode: String?
) : BaseBean()
