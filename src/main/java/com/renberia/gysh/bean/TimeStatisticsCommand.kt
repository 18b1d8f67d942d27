/*
 * Command subclass that hands command to its parent and adds a nullable groupId.
 */
package com.renberia.gysh.bean

class TimeStatisticsCommand(
    command: String?,
    val groupId: String?
) : com.renberia.gysh.bean.Command(command)
