/*
 * Defines three distinct integer status codes; other values have no named constant.
 */
package com.renberia.gysh.bean

object HomeworkState {
    /**
     *作品状态
     * */

    const val HAS_REVIEW = 1          //作品回复

    const val NOT_REVIEW = 2          //未回复

    const val HAS_REJECT = 3          //已驳回

}
