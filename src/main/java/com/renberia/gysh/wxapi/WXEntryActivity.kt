/*
 * Declares the wxapi entry activity, which takes all of its behaviour from BaseWxActivity.
 */
package com.renberia.gysh.wxapi

import hx.account.wx.BaseWxActivity

class WXEntryActivity: BaseWxActivity()
