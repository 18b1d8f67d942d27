/*
 * A command that reports a like count and passes command and serverTime on to Command.
 */
package com.renberia.gysh.bean

class LikeCountCommand(command: String?, val count:Int, serverTime: Long) : Command(command, serverTime){
}
