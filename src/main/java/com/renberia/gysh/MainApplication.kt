/*
 * onCreate runs setup in a fixed order, registering this object as AppContext.mainApp before
 * anything else and reading the privacy consent only after PrivacyManager is configured, so
 * initUmeng knows whether to pre-initialise or start. logout reverses a login across the session
 * store, the IM SDK and the push service, and onLoginFinished refreshes IM after a login.
 */
package com.renberia.gysh

import account.session.UserSession
import app.AppContext
import app.AppModules
import app.CommonRefreshViewFactory
import app.LoginInvalidHandler
import app.file.GroupMemberListener
import app.file.GroupMessageListener
import app.file.ImSdkListener
import app.file.LogoutCallback
import app.file.TencentImManager
import app.push.callback.UnbindAccountCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import app.core.PrivacyManager
import app.core.ProtocolLoader
import app.theme.ThemeOption
import app.ui.AccountUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.mmkv.MMKV
import com.privenix.privacy.config.AppConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.privenix.privacy.config.PermissionConfig
import com.privenix.privacy.config.ThemeConfig
import com.umeng.commonsdk.UMConfigure
import hx.account.User
import hx.infrastructure.app.App
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import timber.log.Timber

/**
 * The app's Application: sets up the container, storage, logging, IM and analytics.
 */
class MainApplication : App() {

    override fun onCreate() {
        super.onCreate()
        // LogoutCallback in the settings screen reaches logout() below through
        // AppContext.getMainApp(), which depends on this assignment.
        AppContext.mainApp = this
        // One container per application object (tests create several in one process).
        stopKoin()
        // startKoin refuses to start while a Koin application is already running, which is why
        // stopKoin comes first.
        startKoin {
            androidContext(this@MainApplication)
            modules(AppModules.appModule, AppModules.dataModule)
        }
        // MMKV must be initialised with a Context before any MMKV instance is opened.
        MMKV.initialize(this)
        if (AccountUtils.isDebuggable(this)) {
            // Timber sends log calls only to planted trees; this DebugTree is planted only when
            // the app is debuggable.
            Timber.plant(Timber.DebugTree())
        }
        // initSDK gets the numeric SDK app id and a default V2TIMSDKConfig; the listeners below
        // are registered on the same manager instance.
        V2TIMManager.getInstance().initSDK(this, IM_SDK_APP_ID, V2TIMSDKConfig())
        V2TIMManager.getInstance().addIMSDKListener(ImSdkListener())
        // Group messages and member entries reach the room through TencentImManager's filters.
        V2TIMManager.getInstance().addSimpleMsgListener(GroupMessageListener())
        // setGroupListener keeps a single group listener, unlike the add methods above.
        V2TIMManager.getInstance().setGroupListener(GroupMemberListener())
        // The privacy module: this app's name and theme, protocol consent and account deletion on.
        PrivacyManager.appContext = this
        PrivacyManager.appConfig = AppConfig(appName = ThemeOption.GYSH.label, updateUrl = "", source = ThemeOption.GYSH)
        PrivacyManager.themeConfig = ThemeConfig()
        PrivacyManager.permissionConfig = PermissionConfig(isNeedAlbum = true, isNeedCustomRecommend = true)
        PrivacyManager.protocolEnabled = true
        PrivacyManager.logoutEnabled = true
        // also runs load(this) before the assignment, so loader is set only after loading returns.
        PrivacyManager.loader = ProtocolLoader().also { it.load(this) }
        // An accepted account deletion ends the login.
        PrivacyManager.callback = LoginInvalidHandler(this)
        // Analytics only pre-initialises until the user accepts the privacy protocol.
        initUmeng(!PrivacyManager.instance.isUserAgreed)
        // Pull-to-refresh layouts without their own header get the app's.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(CommonRefreshViewFactory.INSTANCE)
    }

    /** Pre-initialises Umeng (allowed before the privacy protocol is accepted), or starts it. */
    fun initUmeng(preInit: Boolean) {
        // preInit is true only while the protocol is not accepted: when isUserAgreed is false,
        // onCreate passes true and this branch runs.
        if (preInit) {
            UMConfigure.preInit(this, UMENG_APP_KEY, AppContext.getChannelName())
        } else {
            // The full init adds the phone device type; the key and the channel name are the same
            // as in preInit.
            UMConfigure.init(this, UMENG_APP_KEY, AppContext.getChannelName(), UMConfigure.DEVICE_TYPE_PHONE, "")
        }
    }

    /** After a login: logs the user into IM. */
    fun onLoginFinished() {
        TencentImManager.INSTANCE.refreshUserSign()
    }

    /** Back to the guest: clears the stored token and user, ends the IM session and unbinds the push alias. */
    fun logout() {
        // setToken returns the session, so the user is replaced in the same chain and User.GUEST
        // becomes the current user.
        UserSession.instance.setToken("").setUser(User.GUEST)
        // The IM logout is asynchronous: this call returns at once and the result arrives in
        // LogoutCallback.
        V2TIMManager.getInstance().logout(LogoutCallback())
        // Unbinding the push account also reports through a callback, so logout() returns before
        // either remote step finishes.
        PushServiceFactory.getCloudPushService().unbindAccount(UnbindAccountCallback())
    }

    /**
     * IM_SDK_APP_ID feeds initSDK; UMENG_APP_KEY feeds both Umeng calls.
     */
    companion object {
        // Placeholders, like the code's other keys (YOUR_WX_APP_ID).
        const val IM_SDK_APP_ID = 1400000000
        const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"
    }
}
