package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Gives a context the stored language; runs before MyApplication.localeManager exists. */
object LocaleWrapper {
    @JvmStatic
    fun wrap(context: Context): Context {
        val language = context.getSharedPreferences(AppConfig.PREFS_NAME, Context.MODE_PRIVATE)
            .getString(AppConfig.KEY_LANGUAGE, null) ?: return context
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
