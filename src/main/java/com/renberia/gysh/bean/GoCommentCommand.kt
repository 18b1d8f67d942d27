package com.renberia.gysh.bean

// 去评论
class GoCommentCommand(command: String?, val pagePath: String?, val ghId: String?, serverTime: Long): Command(command, serverTime)
