/*
 * Declares the session store that BaseRepositoryImpl backs with preferences; NetworkModule's
 * interceptor reads the token and language from it on every request.
 */
package com.dormemex.app.data.repository.base;

import com.dormemex.app.data.model.UserModel;

/**
 * The session kept on the device: login flag, user, token, language and the FCM device token.
 * Its getters serve both call forms the app uses (getLang() and .lang, isLogin() and .isLogin).
 */
public interface BaseRepository {
    boolean isLogin();

    void saveLogin(boolean isLogin);

    /**
     * Can give null when no user is stored, since the implementation loads with a null default.
     */
    UserModel loadUser();

    void saveUser(UserModel user);

    String getToken();

    void saveToken(String token);

    String getLang();

    void setLang(String lang);

    String getDeviceTokenFireBase();

    void saveDeviceTokenFireBase(String token);

    /** Ends the session: everything stored for the user goes, the language stays. */
    void logout();
}
