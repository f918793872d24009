package com.evtavia.textrasms.manager.util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's settings, all in its default SharedPreferences: flags by key through the companion,
 * and typed rx-preferences on the injected instance.
 */
@Singleton
class Preferences @Inject constructor(context: Context, rxPrefs: RxSharedPreferences) {

    /** The app version whose data is in place; a new install starts at the installed versionCode. */
    val version: Preference<Int> = rxPrefs.getInteger(
        "version", context.packageManager.getPackageInfo(context.packageName, 0).versionCode)

    companion object {
        private fun prefs(context: Context): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)

        fun getBoolean(context: Context, key: String): Boolean = prefs(context).getBoolean(key, false)

        fun setBoolean(context: Context, key: String, value: Boolean) =
            prefs(context).edit().putBoolean(key, value).apply()

        fun setIntVal(context: Context, key: String, value: Int) =
            prefs(context).edit().putInt(key, value).apply()
    }
}
