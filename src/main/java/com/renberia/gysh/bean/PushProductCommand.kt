/*
 * A Command that also carries optional pushed product details.
 */
package com.renberia.gysh.bean

class PushProductCommand(command: String?, val shopInfo: PushProductBean?,serverTime:Long) : Command(command,serverTime)
