/*
 * List item base carrying itemType for the adapter library's MultiItemEntity multi-type lists.
 */
package com.renberia.gysh.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

open class BaseListItem(override val itemType: Int) : BaseBean(), MultiItemEntity
