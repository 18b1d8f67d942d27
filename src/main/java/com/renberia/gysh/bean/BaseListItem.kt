package com.renberia.gysh.bean

import t.b.a.a.a.l.a

/**
 * itemType decides which list layout is used for the row.
 */
open class BaseListItem(override val itemType: Int) : BaseBean(), a
