/*
 * Base fragment with the same MobclickAgent page tracking and disposal as the dialog base, plus a
 * login gate. requireLogin either runs the action at once or launches LoginActivity. The launcher
 * is registered in onCreate, so requireLogin must not be called before then.
 */
package app.base

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.account.afterLogin
import app.account.needLogin
import com.umeng.analytics.MobclickAgent
import hx.account.page.LoginActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable

open class BaseFragment : Fragment() {
    //自己获取名字
    private val pageName by lazy { javaClass.simpleName }
    val disposables = CompositeDisposable()

    fun requireLogin(action: () -> Unit) {
        // If login is needed, the action is dropped. It is not run again after login returns.
        if (requireContext().needLogin()) {
            startLoginResult.launch(
                Intent(
                    requireContext(), LoginActivity::class.java
                )
            )
        } else {
            action.invoke()
        }
    }

    /**
     * Assigned in onCreate. Using it before then throws because it is lateinit.
     */
    lateinit var startLoginResult: ActivityResultLauncher<Intent>

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(pageName)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(pageName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback calls afterLogin for any result code, including a cancelled login.
        startLoginResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            requireContext().afterLogin()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }
}
