/*
 * Builds a context whose resources use a chosen locale and returns it wrapped in this subclass of
 * the platform ContextWrapper. On API 24 and later it also changes the process-wide default
 * LocaleList.
 */
package com.dormemex.app.base.utils.local

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList

import java.util.Locale

class ContextWrapper(base: Context?) : android.content.ContextWrapper(base) {

    companion object {
        /**
         * If context is null, the safe calls skip every step, including the
         * createConfigurationContext argument, and the result wraps null. A non-null context whose
         * resources are null makes the !! throw.
         */
        fun wrap(
            context: Context?,
            newLocale: Locale
        ): ContextWrapper {
            var wrappedContext: Context? = null
            val res: Resources? = context?.getResources()
            val configuration: Configuration? = res?.configuration

            // On API 24+ the locale is set both as the primary locale and as a one-element
            // LocaleList, so list-based resource lookup also resolves to newLocale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration?.setLocale(newLocale);

                val localeList = LocaleList(newLocale);
                LocaleList.setDefault(localeList);
                configuration?.setLocales(localeList);

                wrappedContext = context?.createConfigurationContext(configuration!!)
                configuration?.setLocales(localeList);
                configuration?.setLocale(newLocale);
            } else {
                configuration?.setLocale(newLocale);
                wrappedContext = context?.createConfigurationContext(configuration!!)
            }

            return ContextWrapper(wrappedContext)
        }

    }

}
