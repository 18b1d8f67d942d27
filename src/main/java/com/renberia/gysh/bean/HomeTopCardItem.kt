/*
 * Models the possible home top card contents as a sealed hierarchy, so a `when` over it must cover
 * every variant: a live-plan count with picture, the shared NoLivePlan object with no data, or a
 * new-user card.
 */
package com.renberia.gysh.bean

sealed class HomeTopCardItem: BaseBean() {

    /**
     * 有课件
     */
    data class HomeTopLivePlanItem(val livePlanCount: Int, val livePlanPic: String) :
        HomeTopCardItem()

    /**
     * 没课件
     */
    object NoLivePlan : HomeTopCardItem()

    /**
     *
     * "jumpType": 1,
     * "imgUrl": "string",
     * "clickUrl": "string",
     * "programId": "string",
     * "programPath": "string"
     */
    data class NewUserItem(val jumpType: Int, val imgUrl: String, val clickUrl: String,
                           val programId: String, val programPath: String) :
        HomeTopCardItem()

}
