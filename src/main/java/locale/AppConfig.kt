package locale

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import java.util.Locale
import utils.ViewUtils

/**
 * The app's stored settings: the chosen language and the flags and counters the screens keep
 * (NEED_LANGUAGE, NEED_INTRO, the ad switches written from Remote Config, crop counter).
 */
class AppConfig(private val context: Context) {
    val preferences: SharedPreferences? = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor? = preferences?.edit()

    /** The chosen language code; the device language until one is chosen. */
    val language: String
        get() = preferences?.getString(KEY_LANGUAGE, null) ?: Locale.getDefault().language

    val locale: Locale
        get() = Locale(language)

    /** The app's configuration with the chosen language. */
    fun config(): Configuration {
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return config
    }

    /** Stores [language] and applies it to [context] and the application. */
    fun setNewLocale(context: Context, language: String) {
        preferences?.edit()?.putString(KEY_LANGUAGE, language)?.apply()
        ViewUtils.setLocale(context, locale)
        ViewUtils.setLocale(context.applicationContext, locale)
    }

    companion object {
        const val PREFS_NAME = "curve_text_prefs"
        const val KEY_LANGUAGE = "LANGUAGE"
    }
}
