/*
 * Base activity that wraps its context with LocaleWrapper before attaching it, then applies the
 * locale manager's configuration to itself on creation.
 */
package app.actions

import android.content.Context
import android.os.Bundle
import com.tools.text.curvetextonphoto.MyApplication
import locale.LocaleWrapper
import utils.ViewUtils

open class BaseActivity : androidx.appcompat.app.AppCompatActivity() {
    final override fun attachBaseContext(base: Context) {
        val context = LocaleWrapper.wrap(base)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val localeManager = MyApplication.localeManager
        // This is skipped when MyApplication has no locale manager.
        localeManager?.let { ViewUtils.applyConfig(this, localeManager.config()) }
    }

}
