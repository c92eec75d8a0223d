/*
 * One process-wide object of helpers used by the screens: locale, strings, connectivity, throttled
 * clicks, visibility, text gradients, bitmaps, store links, sharing and runtime permissions. Many
 * functions only forward to a single implementation, so changing that implementation changes every
 * alias. @JvmStatic lets Java call them as static methods, and the top-level functions at the end
 * forward into the object too. The only shared mutable state is the languages list. Click
 * throttling keeps its timestamp per listener. The permission helpers may run their action at
 * once, or later from Dexter's callback.
 */
package utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.tools.text.curvetextonphoto.R
import java.util.Locale
import model.LanguageItem

/** The app's view, locale, network, permission and store helpers, shared by every screen. */
object ViewUtils {
    /**
     * This is the gap setOnClick requires between accepted taps, measured with
     * SystemClock.elapsedRealtime, which keeps counting in deep sleep and ignores wall-clock
     * changes.
     */
    private const val CLICK_INTERVAL_MS = 500L

    /** The languages offered by the language screen (it fills the list). */
    @JvmField
    val languages: ArrayList<LanguageItem> = ArrayList()

    // ---- locale

    @JvmStatic
    fun setLocale(context: Context, locale: Locale) {
        // This changes the JVM default locale for the whole process, which String.format and other
        // locale-aware calls then use. The locale is then applied to this context's resources
        // only.
        Locale.setDefault(locale)
        val resources = context.resources
        // Working on a copy means the Configuration held by the resources is not changed in place
        // before updateConfiguration.
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /** Puts the stored-language configuration on the activity's resources. */
    @JvmStatic
    fun applyConfig(activity: Activity, config: Configuration?) {
        // With a null configuration the activity's resources keep whatever locale they already
        // have.
        if (config == null) return
        @Suppress("DEPRECATION")
        activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
    }

    /** The same configuration on the application resources, which the ad loaders inflate with. */
    @JvmStatic
    fun applyAdConfig(activity: Activity, config: Configuration?) {
        if (config == null) return
        // Application resources are a separate object from the activity's, so applyConfig alone
        // would not reach them.
        val resources = activity.applicationContext.resources
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Throws Resources.NotFoundException for an id that is not a string resource. stringOf,
     * getMessage and getLocalizedString all return exactly this.
     */
    @JvmStatic
    fun getString(resId: Int, context: Context): String = context.getString(resId)

    @JvmStatic
    fun stringOf(resId: Int, context: Context): String = getString(resId, context)

    @JvmStatic
    fun getMessage(resId: Int, context: Context): String = getString(resId, context)

    @JvmStatic
    fun getLocalizedString(resId: Int, context: Context): String = getString(resId, context)

    // ---- network and ads

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // A missing service, or one of the wrong type, gives false instead of throwing.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // activeNetworkInfo is null when there is no default network, and null == true is false,
        // so that case also yields false.
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * isOnline, isInternetAvailable and isAdsEnabled all return exactly isNetworkAvailable's
     * result.
     */
    @JvmStatic
    fun isOnline(context: Context): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun isInternetAvailable(context: Context): Boolean = isNetworkAvailable(context)

    /** An ad can only be requested with a connection. */
    @JvmStatic
    fun isAdsEnabled(context: Context): Boolean = isNetworkAvailable(context)

    // ---- views

    /** Runs [action] on click, ignoring taps that come within half a second of the last one. */
    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Unit) {
        // Each call to setOnClick has its own last, so every view is throttled on its own. Calling
        // it again replaces the listener and starts again from zero.
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // Take taps at 10000, 10300 and 10600 ms: the first runs and sets last, the second is
            // dropped because 300 < 500, and the third runs because 600 ≥ 500. Dropped taps never
            // move last.
            if (now - last >= CLICK_INTERVAL_MS) {
                last = now
                action(it)
            }
        }
    }

    /**
     * setClickAction, setSafeClick and onClick are plain aliases of setOnClick, with the same
     * throttling.
     */
    @JvmStatic
    fun setClickAction(view: View, action: (View) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun setSafeClick(view: View, action: (View) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun onClick(view: View, action: (View) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun hide(view: View) {
        // GONE removes the view from layout so that siblings can take its space. gone, prepareTab
        // and the View.hide extension all end here.
        view.visibility = View.GONE
    }

    @JvmStatic
    fun gone(view: View) = hide(view)

    @JvmStatic
    fun showView(view: View) {
        // This only sets visibility. Alpha and the enabled state are left as they are.
        view.visibility = View.VISIBLE
    }

    /** The frames editor has no background, text or sticker tool: those tabs are taken away. */
    @JvmStatic
    fun prepareTab(tab: View) = hide(tab)

    /** The rate button once stars are chosen: shown and usable. */
    @JvmStatic
    fun styleButton(button: TextView) {
        // Alpha is reset to 1 and enabled to true, so a button dimmed or disabled elsewhere is
        // shown fully active.
        button.visibility = View.VISIBLE
        button.isEnabled = true
        button.alpha = 1f
    }

    /** The title gradient, across the text's width. */
    @JvmStatic
    fun getGradientShader(textView: TextView): Shader {
        // Empty text measures 0, and the floor of 1 keeps a horizontal extent. For text 120 px
        // wide at size 40, the gradient runs from (0,0) to (120,40), and CLAMP repeats the end
        // colours beyond that line.
        val width = textView.paint.measureText(textView.text.toString()).coerceAtLeast(1f)
        // With null positions the two colours are spread evenly, the first at the start point and
        // the second at the end.
        return LinearGradient(
            0f, 0f, width, textView.textSize,
            intArrayOf(Color.parseColor("#CE93D8"), Color.parseColor("#7B1FA2")),
            null, Shader.TileMode.CLAMP
        )
    }

    @JvmStatic
    fun gradientShader(textView: TextView): Shader = getGradientShader(textView)

    /** Eight hex digits, aarrggbb. */
    @JvmStatic
    fun toHex(color: Int): String = String.format("%08x", color)

    /**
     * colorToHex forwards to toHex. The Int is printed as its 32-bit pattern in lowercase, so
     * 0xFFFF0000 gives "ffff0000" and a negative value never shows a minus sign.
     */
    @JvmStatic
    fun colorToHex(color: Int): String = toHex(color)

    /**
     * Returns a snapshot of the direct children in index order. Later additions or removals don't
     * change the list, and grandchildren are not included.
     */
    @JvmStatic
    fun getChildren(group: ViewGroup): List<View> = (0 until group.childCount).map { group.getChildAt(it) }

    @JvmStatic
    fun childViews(group: ViewGroup): List<View> = getChildren(group)

    /** Draws [view] into a new bitmap of the given size. */
    @JvmStatic
    fun viewToBitmap(view: View, width: Int, height: Int): Bitmap {
        // width and height must be positive, or createBitmap throws IllegalArgumentException. The
        // view draws at its current layout, and anything outside width × height is cut off.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Alias of viewToBitmap.
     */
    @JvmStatic
    fun createBitmap(view: View, width: Int, height: Int): Bitmap = viewToBitmap(view, width, height)

    // ---- store and share

    private fun storeLink(context: Context) =
        "https://play.google.com/store/apps/details?id=" + context.packageName

    /** Opens this app's page in the store app, or in the browser when there is none. */
    @JvmStatic
    fun performAction(activity: Activity) {
        // The market scheme is handled by a store app. Without one, startActivity throws
        // ActivityNotFoundException and the web page is tried next.
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
            )
        } catch (e: ActivityNotFoundException) {
            // The second fallback opens the web store page in any browser. If nothing can open
            // that either, the link is only shown in a short toast.
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(activity))))
            } catch (e2: ActivityNotFoundException) {
                Toast.makeText(activity, storeLink(activity), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * launchFrom and handleSettingClick give exactly performAction's behaviour.
     */
    @JvmStatic
    fun launchFrom(activity: Activity) = performAction(activity)

    /** The settings' update row: the app's store page. */
    @JvmStatic
    fun handleSettingClick(activity: Activity) = performAction(activity)

    @JvmStatic
    fun shareApp(activity: Activity) {
        // The shared text is the app name, a newline and then the web store link built from the
        // package name.
        val text = activity.getString(R.string.app_name) + "\n" + storeLink(activity)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            .putExtra(Intent.EXTRA_TEXT, text)
        // The chooser makes the system show its app picker every time, titled with the app name,
        // instead of using a remembered default.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)))
    }

    // ---- permissions

    /** Runs [action] once [permission] is held, asking for it first when it is not. */
    private fun withPermission(activity: Activity, permission: String?, action: () -> Unit) {
        // A null permission means none is needed on this Android version, so action runs at once
        // on the caller's thread.
        if (permission == null ||
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        ) {
            action()
            return
        }
        // Otherwise Dexter asks the user, and action runs later from its callback only after a
        // grant. Callers must not assume it has run when this returns.
        Dexter.withContext(activity).withPermission(permission).withListener(object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse?) = action()

            override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                // On denial action is never run, and the user only sees the toast.
                Toast.makeText(activity, R.string.permission_denied, Toast.LENGTH_SHORT).show()
            }

            override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
                // Continuing at once shows the system dialog again, with no explanation screen of
                // the app's own first.
                token?.continuePermissionRequest()
            }
        }).check()
    }

    /**
     * From API 33 on, reading shared images needs READ_MEDIA_IMAGES. Older versions use
     * READ_EXTERNAL_STORAGE.
     */
    private fun readImagesPermission() =
        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE

    /** Saving: writing to shared storage needs a permission only before Android 10. */
    private fun writePermission() =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) Manifest.permission.WRITE_EXTERNAL_STORAGE else null

    /**
     * runAction and launchAction pass the save action through withPermission. From Android 10 on,
     * writePermission is null, so the action runs directly.
     */
    @JvmStatic
    fun runAction(activity: Activity, action: () -> Unit) = withPermission(activity, writePermission(), action)

    @JvmStatic
    fun launchAction(activity: Activity, action: () -> Unit) = runAction(activity, action)

    /** Picking a photo: the permission to read images. */
    @JvmStatic
    fun checkPermissions(activity: Activity, action: () -> Unit) =
        withPermission(activity, readImagesPermission(), action)

    /**
     * requestAndRun and runWithPermission are aliases of checkPermissions.
     */
    @JvmStatic
    fun requestAndRun(activity: Activity, action: () -> Unit) = checkPermissions(activity, action)

    @JvmStatic
    fun runWithPermission(activity: Activity, action: () -> Unit) = checkPermissions(activity, action)
}

// Top-level forms used by some screens.

fun View.hide() = ViewUtils.hide(this)

/**
 * The View argument is dropped so a no-argument action fits setOnClick, and the throttling is the
 * same.
 */
fun View.clickWithThrottle(action: () -> Unit) = ViewUtils.setOnClick(this) { action() }

/**
 * Top-level name for getGradientShader.
 */
fun createTextShader(textView: TextView): Shader = ViewUtils.getGradientShader(textView)
