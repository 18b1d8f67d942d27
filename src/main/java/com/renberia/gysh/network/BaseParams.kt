/*
 * Open base type for request parameter objects; it adds nothing to BaseBean.
 */
package com.renberia.gysh.network

import com.renberia.gysh.bean.BaseBean

open class BaseParams : BaseBean()
