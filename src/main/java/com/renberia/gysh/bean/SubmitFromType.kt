/*
 * Four distinct Int constants from 0 to 3, passed around as plain Ints.
 */
package com.renberia.gysh.bean

object SubmitFromType {
    const val LIVE_ROOM:Int = 0;
    const val HOMEWORK_DETAIL = 1;
    const val MY_HOMEWORK = 2;
    const val EVERYDAY_PAINTING = 3; // 每日一画
}
