/*
 * A like command that carries an optional group id; value is 1 unless given.
 */
package com.renberia.gysh.bean

class LikeCommand(command: String?,
                  val groupId:String?,
                  val value:Int=1) : Command(command) {

}
