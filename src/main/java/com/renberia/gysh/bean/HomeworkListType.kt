/*
 * Holds a list-type code; HOMEWORK, valued 1, is the only one defined.
 */
package com.renberia.gysh.bean

object HomeworkListType {
    /**
     *作品类型
     * */

    const val HOMEWORK = 1
}
