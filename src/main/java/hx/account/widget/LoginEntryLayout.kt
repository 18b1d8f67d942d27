/*
 * Inflates a row of login entries and shows each entry only when its flag in Account.config is on.
 * Callers can then hide entries by LoginType through a chainable call. Hidden entries use GONE, so
 * they take no space in the row.
 */
package hx.account.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.Account
import app.ui.LoginType
import hx.account.R

class LoginEntryLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val loginByWx: View
    val loginByPhone: TextView
    val loginByPhoneAuth: TextView
    val loginByPw: TextView

    init {
        gravity = Gravity.CENTER_VERTICAL
        // requireViewById throws if an id is missing from the inflated layout, so all four ids
        // must exist in it.
        inflate(context, R.layout.account_layout_login_entry, this)
        loginByWx = requireViewById(R.id.login_by_wx)
        loginByPhone = requireViewById(R.id.login_by_phone)
        loginByPhoneAuth = requireViewById(R.id.login_by_phone_auth)
        loginByPw = requireViewById(R.id.login_by_pw)

        with(Account) {
            setViewVisible(loginByWx, config.wxEnabled)
            setViewVisible(loginByPhone, config.phoneEnabled)
            setViewVisible(loginByPhoneAuth, config.phoneAuthEnabled)
            setViewVisible(loginByPw, config.pwEnabled)
        }
    }

    /**
     * This only hides entries, so an entry that config disabled stays hidden. LoginType values not
     * matched below are ignored. The method returns this so calls can be chained, e.g.
     * hideLoginTypes(WX, PASSWORD).
     */
    fun hideLoginTypes(vararg loginType: LoginType): LoginEntryLayout {
        for (type in loginType) {
            when (type) {
                LoginType.WX -> setViewVisible(loginByWx, false)
                LoginType.PHONE -> setViewVisible(loginByPhone, false)
                LoginType.PHONE_AUTH -> setViewVisible(loginByPhoneAuth, false)
                LoginType.PASSWORD -> setViewVisible(loginByPw, false)
                else -> { /*ignore*/ }
            }
        }
        return this
    }

    fun setViewVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    interface LoginTypeListener {
        fun onWxLogin()
        fun onPhoneLogin()
        fun onPhoneAuthLogin()
        fun onPasswordLogin()
    }
}
