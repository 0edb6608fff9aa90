/*
 * Backs the session with PreferencesGateway, one key per value. Each load falls back to a default
 * when its key is absent: false, null, an empty token, or "en" for the language.
 */
package com.dormemex.app.data.repository.base

import com.dormemex.app.data.cache.PreferencesGateway
import com.dormemex.app.data.model.UserModel
import javax.inject.Inject

class BaseRepositoryImpl @Inject constructor(
    private val preferences: PreferencesGateway
) : BaseRepository {

    override fun isLogin(): Boolean = preferences.load(KEY_LOGIN, false)

    override fun saveLogin(isLogin: Boolean) = preferences.save(KEY_LOGIN, isLogin)

    override fun loadUser(): UserModel? = preferences.load<UserModel?>(KEY_USER, null)

    override fun saveUser(user: UserModel) = preferences.save(KEY_USER, user)

    override fun getToken(): String = preferences.load(KEY_TOKEN, "")

    override fun saveToken(token: String) = preferences.save(KEY_TOKEN, token)

    override fun getLang(): String = preferences.load(KEY_LANG, "en")

    override fun setLang(lang: String) = preferences.save(KEY_LANG, lang)

    override fun getDeviceTokenFireBase(): String = preferences.load(KEY_DEVICE_TOKEN, "")

    override fun saveDeviceTokenFireBase(token: String) = preferences.save(KEY_DEVICE_TOKEN, token)

    /**
     * Both values are read before clearAll and written back after it, because the clear removes
     * every key; saving them before the clear would erase them. Afterwards isLogin is false and
     * getToken is empty, so the interceptor stops sending Authorization.
     */
    override fun logout() {
        val lang = getLang()
        val deviceToken = getDeviceTokenFireBase()
        preferences.clearAll()
        setLang(lang)
        saveDeviceTokenFireBase(deviceToken)
    }

    companion object {
        private const val KEY_LOGIN = "is_login"
        private const val KEY_USER = "user"
        private const val KEY_TOKEN = "token"
        private const val KEY_LANG = "lang"
        private const val KEY_DEVICE_TOKEN = "device_token_firebase"
    }
}
