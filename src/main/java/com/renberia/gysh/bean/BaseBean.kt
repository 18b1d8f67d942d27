/*
 * Serializable root for all beans, so they can go into Intent extras.
 */
package com.renberia.gysh.bean

import java.io.Serializable

open class BaseBean : Serializable
