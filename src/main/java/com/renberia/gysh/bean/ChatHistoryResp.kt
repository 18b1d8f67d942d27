package com.renberia.gysh.bean

/**
 * Chat history response; fileList is a nullable string-to-string map.
 */
data class ChatHistoryResp (
    val fileList: HashMap<String, String>?
): BaseBean()
