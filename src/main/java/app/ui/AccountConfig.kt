/*
 * Immutable once built. The four login switches default to true, so a config built from ids alone
 * turns on all four.
 */
package app.ui

/**
 * Settings of the account module: the ids the account server knows the app by and the login
 * entries it offers.
 */
class AccountConfig(
    /** App id sent with a one-click login token. */
    @JvmField val appId: String,
    /** WeChat open platform app id. */
    @JvmField val wxAppId: String,
    /** App id sent with a WeChat auth code. */
    @JvmField val loginChannel: String,
    /** The tenant the account server files this app's users under. */
    @JvmField val tenement: Int,
    @JvmField val wxEnabled: Boolean = true,
    @JvmField val phoneEnabled: Boolean = true,
    @JvmField val phoneAuthEnabled: Boolean = true,
    @JvmField val pwEnabled: Boolean = true,
) {
    companion object {
        /**
         * Only the four ids and tenement 1 are given, so every login switch keeps its default of
         * true.
         */
        @JvmField
        val DEFAULT = AccountConfig("YOUR_ALI_AUTH_APP_ID", "YOUR_WX_APP_ID", "YOUR_WX_APP_ID", 1)
    }
}
