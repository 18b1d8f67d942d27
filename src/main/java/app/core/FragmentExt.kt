/*
 * Kotlin extension shortcuts that pass a fragment or activity on to the matching AppUtils helper.
 */
package app.core

import androidx.fragment.app.FragmentActivity
import app.AppRequestManager
import app.base.BaseFragment

// Extension forms of AppUtils helpers.

fun BaseFragment.isGuestFragment(): Boolean = AppUtils.isGuestFragment(this)

fun FragmentActivity.getRequestManager(): AppRequestManager = AppUtils.getRequestManager(this)
