/*
 * Hosts the login navigation graph and returns the signed-in user to its caller. onCreate reads
 * the theme's account_* attributes into an AccountTheme before inflating the layout, using a fixed
 * default when the theme lacks an attribute. It then observes Account.aliAuth.authAvailable so
 * AliAuthInit can register a listener and start the availability check. Fragments call back
 * through switchLoginPage and finishWithUser; finishWithUser turns UserSession's current user into
 * an activity result and closes the screen.
 */
package hx.account.page

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.ui.Account
import account.isGuest
import account.login.ui.AccountStateViewModel
import account.login.ui.AccountTheme
import account.login.ui.AliAuthListener
import account.login.ui.TypedValueHolder
import account.session.UserSession
import hx.account.R
import hx.account.User
import hx.account.base.BaseActivity

class LoginActivity : BaseActivity() {

  private val viewModelLazy = lazy {
    ViewModelProvider(this).get(AccountStateViewModel::class.java)
  }

  /**
   * Assigned in onCreate before setContentView, so fragments inflated by the layout can read it;
   * reading it earlier throws.
   */
  lateinit var accountTheme: AccountTheme

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // One TypedValue is reused by every resolveAttribute call below, so each result must be read
    // before the next call overwrites it.
    val typedValue = TypedValueHolder.typedValue
    // SMS background color
    val smsBgColor = if (theme.resolveAttribute(R.attr.account_bg_sms, typedValue, true)) {
      typedValue.data
    } else {
      Color.BLACK
    }
    // agree policy checked resource
    val agreePolicyCheckedRes = if (theme.resolveAttribute(R.attr.account_protocol_checked_background, typedValue, true)) {
      // Reduces a resource's file path to its bare name: res/drawable/foo_bg.xml splits to
      // foo_bg.xml, then to foo_bg. The literal is used when the theme lacks the attribute.
      getString(typedValue.resourceId).split("/").lastOrNull()?.split(".")?.firstOrNull() ?: "account_checked"
    } else {
      "account_checked"
    }
    // agree policy unchecked resource
    val agreePolicyUncheckedRes =
      if (theme.resolveAttribute(R.attr.account_protocol_unchecked_background, typedValue, true)) {
        getString(typedValue.resourceId).split("/").lastOrNull()?.split(".")?.firstOrNull() ?: "account_unchecked"
      } else {
        "account_unchecked"
      }
    // agree policy text color
    val agreePolicyTextColor =
      if (theme.resolveAttribute(R.attr.account_protocol_text_color, typedValue, true)) typedValue.data else Color.BLACK
    // button text color
    val btnTextColor =
      if (theme.resolveAttribute(R.attr.account_btn_text_color, typedValue, true)) typedValue.data else Color.BLACK
    // sms width, converted from px to dp
    val smsWidthPx = if (theme.resolveAttribute(R.attr.account_sms_width, typedValue, true)) {
      typedValue.getDimension(resources.displayMetrics)
    } else {
      resources.displayMetrics.widthPixels.times(0.674f)
    }
    // Converts px to dp, rounding half away from zero. A screen 1080 px wide at density 3 falls
    // back to 727.92 px, which is 242.64 dp, plus 0.5 gives 243.
    val smsWidth = (smsWidthPx / resources.displayMetrics.density + (if (smsWidthPx > 0f) 0.5f else -0.5f)).toInt()
    // sms height, converted from px to dp
    val smsHeight = if (theme.resolveAttribute(R.attr.account_sms_height, typedValue, true)) {
      val smsHeightPx = typedValue.getDimension(resources.displayMetrics)
      (smsHeightPx / resources.displayMetrics.density + (if (smsHeightPx > 0f) 0.5f else -0.5f)).toInt()
    } else {
      // This default is already in dp, so it skips the conversion.
      51
    }
    // button background
    val btnBackground = if (theme.resolveAttribute(R.attr.account_btn_background, typedValue, true)) {
      getString(typedValue.resourceId).split("/").lastOrNull()?.split(".")?.firstOrNull() ?: "account_variant_hx_button"
    } else {
      "account_variant_hx_button"
    }
    // button background color
    val btnBackgroundColor = if (theme.resolveAttribute(R.attr.account_btn_background_color, typedValue, true)) {
      typedValue.data
    } else {
      Color.BLACK
    }
    // main background color
    val mainBackgroundColor =
      if (theme.resolveAttribute(R.attr.account_main_background_color, typedValue, true)) typedValue.data else Color.BLACK
    // custom view layout
    val customViewLayout = if (theme.resolveAttribute(R.attr.account_custom_view_layout, typedValue, true)) {
      typedValue.resourceId
    } else {
      // Zero is not a valid resource id, so it marks that no custom layout was set.
      0
    }
    // otp button margin bottom
    val otpBtnMarginBottom = if (theme.resolveAttribute(R.attr.account_otp_btn_margin_bottom, typedValue, true)) {
      typedValue.getDimension(resources.displayMetrics).toInt()
    } else {
      // Unlike width and height, margins stay in pixels: the 84 dp default becomes 252 px at
      // density 3.
      TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 84F, resources.displayMetrics).toInt()
    }
    // switch button margin bottom
    val switchBtnMarginBottom = if (theme.resolveAttribute(R.attr.account_switch_btn_margin_bottom, typedValue, true)) {
      typedValue.getDimension(resources.displayMetrics).toInt()
    } else {
      TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 128F, resources.displayMetrics).toInt()
    }
    // Save to theme configuration
    accountTheme = AccountTheme(
      smsBgColor,
      agreePolicyCheckedRes,
      agreePolicyUncheckedRes,
      agreePolicyTextColor,
      btnTextColor,
      smsWidth,
      smsHeight,
      btnBackground,
      btnBackgroundColor,
      mainBackgroundColor,
      customViewLayout,
      otpBtnMarginBottom,
      switchBtnMarginBottom
    )
    setContentView(R.layout.activity_account)
    // With this activity as owner, delivery stops once the activity is destroyed.
    Account.aliAuth.authAvailable.observe(this, AliAuthInit())
  }

  /** Once the auth SDK is offered, checks the carrier environment; the result goes to viewModel. */
  inner class AliAuthInit : Observer<Boolean?> {
      val activity get() = this@LoginActivity
      override fun onChanged(value: Boolean?) {
        // A null or false value leaves the provider untouched; a later true value registers
        // another listener.
        if (value == true) {
          Account.aliAuth.addListener(this@LoginActivity, AliAuthListener(this))
          Account.aliAuth.checkAvailability()
        }
      }
  }

  /** Shows the one-click login page. */
  fun switchLoginPage() {
    findNavController(R.id.nav_host_fragment).navigate(R.id.mainTabFragment)
  }

  val viewModel
    get() = viewModelLazy.value

  override fun onDestroy() {
    super.onDestroy()
  }

  fun finishWithUser() {
    val userSession = UserSession.instance
    val user = UserSession.currentUser
    // For a guest, clears the stored token and resets the session to User.GUEST, then reports 0
    // (Activity.RESULT_CANCELED). Any other user is returned under the "user" extra with -1
    // (Activity.RESULT_OK).
    if (user.isGuest) {
      userSession.setToken("")
      userSession.setUser(User.GUEST)
      setResult(0)
    } else {
      val intent = Intent()
      intent.putExtra("user", user)
      setResult(-1, intent)
    }
    finish()
  }
}
