/*
 * Persists agreed protocol versions and downloaded protocol beans in one private preferences file,
 * and resolves the privacy and service URLs. Version saves pass through compareVersions, so a
 * stored version only moves forward. Each version write also deletes the user-agreed record, so
 * agreement must be given again after a newer version. URL lookups prefer a bean saved by
 * saveProtocolBean and otherwise use the assetsProtocols entry for the current package name.
 */
package app.protocol

import android.content.Context.MODE_PRIVATE
import app.core.PrivacyManager
import com.privenix.privacy.bean.AppProtocolBean
import com.privenix.privacy.bean.AssetsProtocolBean
import com.google.gson.Gson

object ProtocolStore {
    val gson = Gson()
    val assetsProtocols = HashMap<String, AssetsProtocolBean>()

    /**
     * 保存隐私协议版本号
     */
    @JvmStatic
    fun savePrivacyVersion(version: String) {
        val oldVersion = getSavedVersion("preference_agree_privacy_version")
        val compare = compareVersions(oldVersion, version)
        // An empty or older stored value is replaced. For example, stored 1.2 against new 1.10
        // compares 2 < 10, so 1.10 is saved, while new 1.1.9 against stored 2.0 is ignored.
        if (oldVersion.isEmpty() || compare == -1) {
            savePreference("preference_agree_privacy_version", version)
        }
    }

    /**
     * 保存用户协议版本号
     */
    @JvmStatic
    fun saveServiceVersion(version: String) {
        val oldVersion = getSavedVersion("preference_agree_service_version")
        val compare = compareVersions(oldVersion, version)
        if (oldVersion.isEmpty() || compare == -1) {
            savePreference("preference_agree_service_version", version)
        }
    }

    /**
     * 比较版本号
     * @return 0：版本号相同，1：前一个版本号大于后一个，-1：前一个版本号小于后一个
     */
    fun compareVersions(oldVersion: String, newVersion: String): Int {
        if (oldVersion == newVersion) return 0
        
        try {
            // Trailing empty parts are dropped, so 1.2. equals 1.2. With an equal prefix, the
            // longer version is greater, so 1.2.0 counts as newer than 1.2. A non-numeric part
            // such as 1.0a throws in toInt and the method returns 0, so that version is only saved
            // when nothing was stored before.
            val oldParts = oldVersion.split(".").map { it.trim() }.dropLastWhile { it.isEmpty() }
            val newParts = newVersion.split(".").map { it.trim() }.dropLastWhile { it.isEmpty() }
            val length = minOf(oldParts.size, newParts.size)
            
            for (i in 0 until length) {
                val oldNum = oldParts[i].toInt()
                val newNum = newParts[i].toInt()
                if (oldNum > newNum) return 1
                if (oldNum < newNum) return -1
            }
            
            return if (oldParts.size > newParts.size) 1 
                  else if (oldParts.size < newParts.size) -1 
                  else 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Uses two separate asynchronous apply calls: the version is written first, then the agreed
     * flag is removed.
     */
    fun savePreference(key: String, version: String) {
        val sp = PrivacyManager.instance.appContext
            .getSharedPreferences("privacy_protocol_data", MODE_PRIVATE)
        sp.edit().apply {
            putString(key, version)
            apply()
        }
        
        // 移除是否同意过协议的记录
        PrivacyManager.instance.appContext
            .getSharedPreferences("privacy_protocol_data", MODE_PRIVATE)
            .edit()
            .remove("key_user_agree_protocol")
            .apply()
    }

    fun getSavedVersion(key: String): String {
        val sp = PrivacyManager.instance.appContext
            .getSharedPreferences("privacy_protocol_data", MODE_PRIVATE)
        return sp.getString(key, "") ?: ""
    }

    fun getProtocolBean(key: String): AppProtocolBean? {
        val sp = PrivacyManager.instance.appContext
            .getSharedPreferences("privacy_protocol_data", MODE_PRIVATE)
        // A missing key yields an empty string, which Gson parses to null. Malformed JSON is
        // caught and also gives null.
        val json = sp.getString(key, "") ?: ""
        return try {
            gson.fromJson(json, AppProtocolBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getPrivacyUrl(): String? {
        val packageName = PrivacyManager.instance.appPackageName
        val assetsProtocolBean = assetsProtocols[packageName]
        val protocolBean = getProtocolBean("preference_oss_privacy_protocol")
        // A saved bean takes precedence over the assets entry. The result is null when neither
        // exists.
        return if (protocolBean != null) protocolBean.downloadUrl else assetsProtocolBean?.policyUrl
    }

    fun getAssetsProtocol() = assetsProtocols[PrivacyManager.instance.appPackageName]

    fun getServiceUrl(): String? {
        val packageName = PrivacyManager.instance.appPackageName
        val assetsProtocolBean = assetsProtocols[packageName]
        val protocolBean = getProtocolBean("preference_oss_service_protocol")
        return if (protocolBean != null) protocolBean.downloadUrl else assetsProtocolBean?.serviceUrl
    }

    @JvmStatic
    fun saveProtocolBean(key: String, protocolBean: AppProtocolBean) {
        val sp = PrivacyManager.instance.appContext
            .getSharedPreferences("privacy_protocol_data", MODE_PRIVATE)
        sp.edit().apply {
            putString(key, gson.toJson(protocolBean))
            apply()
        }
    }
}
