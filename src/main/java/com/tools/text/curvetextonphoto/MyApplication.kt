/*
 * Sets up process-wide state at start: it registers for activity callbacks, starts Mobile Ads
 * initialization at most once, opens the Room database, observes the process lifecycle and applies
 * the saved locale. onActivityStarted keeps the latest started activity in currentActivity, except
 * while an app open ad shows, and the process observer's onStart hands that activity to
 * AppOpenAdManager. AppOpenAdManager holds at most one loaded ad. Showing it, or failing to,
 * clears it and starts the next load. The companion fields are static state shared with other
 * code.
 */
package com.tools.text.curvetextonphoto

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAdLoadTask
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.jn
import com.google.android.gms.internal.ads.k50
import com.google.android.gms.internal.ads.pw
import com.google.android.gms.internal.ads.qj
import com.google.android.gms.internal.ads.t50
import com.google.android.gms.internal.ads.wo
import com.google.firebase.FirebaseApp
import com.dravebex.profile.picture.border.data.AppDatabase
import com.tools.text.curvetextonphoto.activity.AdsActivity
import com.tools.text.curvetextonphoto.activity.CurveSActivity
import java.util.Date
import locale.AppConfig
import locale.LocaleWrapper
import utils.ViewUtils
import w5.MobileAdsSettingManager
import w5.p2_2
import w5.q2_2
import w5.r2_2
import w5.r_2

/**
 * appOpenAdManager is lateinit and assigned in onCreate; onActivityStarted reads it, which works
 * because no activity starts before Application.onCreate returns.
 */
class MyApplication : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private var currentActivity: Activity? = null
    lateinit var appOpenAdManager: AppOpenAdManager

    override fun onCreate() {
        super.onCreate()

        registerActivityLifecycleCallbacks(this)
        FirebaseApp.initializeApp(this)

        // Initializes the Mobile Ads SDK once; a call during a running initialization only queues the listener
        val initializationListener = AdsInitializationListener()
        val settingManager = MobileAdsSettingManager.getInstance()
        // Under the manager's lock only one caller gets to start. A call during initialization
        // only queues the listener. A call after it only reads the status, without adding the
        // listener. The first call marks isInitializing and queues the listener.
        val startInitialization = synchronized(settingManager.lock) {
            if (settingManager.isInitializing) {
                settingManager.listeners.add(initializationListener)
                false
            } else if (settingManager.isInitialized) {
                settingManager.getInitializationStatus()
                false
            } else {
                settingManager.isInitializing = true
                settingManager.listeners.add(initializationListener)
                true
            }
        }
        if (startInitialization) {
            // A RemoteException while creating or configuring the client is logged, and
            // initialization still goes on below.
            synchronized(settingManager.clientLock) {
                try {
                    settingManager.createClient(this)
                    settingManager.client.c4(r2_2(settingManager))
                    settingManager.client.v1(pw())
                } catch (e: RemoteException) {
                    t50.h(e, "MobileAdsSettingManager initialization failed")
                }
                jn.a(this)
                // The flags pick where initialize runs. The first two branches pass tasks built
                // around the manager to execute. The last calls it directly on the main thread
                // running onCreate.
                if (wo.a.e() as Boolean && r_2.d.c.a(jn.J9) as Boolean) {
                    t50.b("Initializing on bg thread")
                    k50.a.execute(p2_2(settingManager, this))
                } else if (wo.b.e() as Boolean && r_2.d.c.a(jn.J9) as Boolean) {
                    k50.b.execute(q2_2(settingManager, this))
                } else {
                    t50.b("Initializing on calling thread")
                    settingManager.initialize(this)
                }
            }
        }

        // Assigned after the ads setup, so database is null for any code that reads it before
        // onCreate gets here.
        database = AppDatabase.getInstance(this)
        // This observer's onStart fires when the app as a whole comes to the foreground, not on
        // each switch between activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)

        appOpenAdManager = AppOpenAdManager()
        localeManager = AppConfig(applicationContext)
        ViewUtils.setLocale(this, localeManager!!.locale)
    }

    /**
     * Runs before onCreate, so the base context is wrapped by LocaleWrapper before any resource is
     * read through it.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(base))
    }

    /**
     * Holds at most one loaded app open ad. isLoading blocks a second load while one is in flight,
     * and isShowing blocks a second show.
     */
    inner class AppOpenAdManager {
        private var appOpenAd: AppOpenAd? = null
        private var isLoading = false
        var isShowing: Boolean = false

        fun loadAd(context: Context) {
            val isAvailable = shouldShowAdOnStart
            if (isLoading || appOpenAd != null) {
                return
            }
            // Without a network the method returns before setting isLoading, so a later call can
            // retry.
            if (ViewUtils.isNetworkAvailable(this@MyApplication)) {
                isLoading = true

                val request = AdRequest.Builder().build()

                val adUnitId = this@MyApplication.getString(R.string.app_open_ad_unit_id)

                // Success stores the ad for showAdIfAvailable. Failure only clears isLoading, so
                // nothing retries until loadAd is called again.
                val loadCallback: AppOpenAd.AppOpenAdLoadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        appOpenAd = ad
                        isLoading = false
                        val loadTime = Date().time
                        Log.d("MyApplication", "onAdLoaded.")
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        isLoading = false
                        Log.d("MyApplication", "onAdFailedToLoad: " + loadAdError.message)
                    }
                }

                val adUnitId1: String = adUnitId
                Preconditions.checkNotNull(adUnitId1, "adUnitId cannot be null.")
                // Throws unless called on the main thread, so every caller of loadAd must be on
                // it.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.")

                jn.a(context)
                if (wo.d.e() as Boolean) {
                    if (r_2.d.c.a(jn.K9) as Boolean) {
                        // When both flags hold, the load is handed to execute as an
                        // AppOpenAdLoadTask, and the method returns without reaching the call
                        // below.
                        k50.b.execute(AppOpenAdLoadTask(context, adUnitId1, request, loadCallback, 0))
                        return
                    }
                }

                qj(context, adUnitId1, request.a, 3, loadCallback).a()

            }
        }

        fun showAdIfAvailable(activity: Activity, onAdComplete: OnAdCompleteListener) {

            // Returns without calling onAdComplete, unlike both other paths.
            if (isShowing) {
                Log.d("MyApplication", "The app open ad is already showing.")
                return
            }

            if (appOpenAd != null) {
                Log.d("MyApplication", "Will show ad.")
                // The callback is set before show so that a dismissal or a show failure is caught.
                // Both clear the ad, which loadAd needs before it starts a new load, then report
                // completion and preload the next ad.
                appOpenAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        appOpenAd = null
                        isShowing = false
                        Log.d("MyApplication", "onAdDismissedFullScreenContent.")
                        onAdComplete.onComplete()
                        loadAd(activity)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        appOpenAd = null
                        isShowing = false
                        Log.d(
                            "MyApplication",
                            "onAdFailedToShowFullScreenContent: " + adError.message
                        )
                        onAdComplete.onComplete()
                        loadAd(activity)
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d("MyApplication", "onAdShowedFullScreenContent.")
                    }
                })
                // Set before show so that onActivityStarted ignores activities started while the
                // ad is up, and currentActivity keeps pointing at the app's own screen.
                isShowing = true
                appOpenAd?.show(activity)
            } else {
                Log.d("MyApplication", "The app open ad is not ready yet.")
                // No ad is ready, so completion is reported at once and a load starts for the next
                // foreground.
                onAdComplete.onComplete()
                loadAd(activity)
            }
        }
    }


    private val lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            Log.d(
                "TAG",
                "onStart: LifecycleOwner " + currentActivity?.localClassName
            )
            // localClassName drops the application package, so this match depends on
            // CurveSActivity staying in the activity subpackage.
            if (currentActivity?.localClassName == "activity.CurveSActivity")
                CurveSActivity.navigationStep++
            if (!AdsActivity.interstitialShowing && shouldShowAdOnStart) {
                if (currentActivity?.localClassName != "activity.CurveSActivity") {
                    currentActivity?.let { appOpenAdManager.showAdIfAvailable(it, AppOpenAdCallback()) }
                } else {
                    // On CurveSActivity an ad shows only while navigationStep is at most 1 after
                    // the increment. If it starts at 0, the first foreground makes it 1 and shows
                    // an ad; the second makes it 2 and does not.
                    if (CurveSActivity.navigationStep <= 1) {
                        currentActivity?.let { appOpenAdManager.showAdIfAvailable(it, AppOpenAdCallback()) }
                    }
                }
            } else {
                shouldShowAdOnStart = true
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            Log.d("defaultLifecycle", "onStop: onStop")
        }

        override fun onDestroy(owner: LifecycleOwner) {
            Log.d("defaultLifecycle", "onDestroy: onDestroy")
        }

        override fun onCreate(owner: LifecycleOwner) {
        }

        override fun onResume(owner: LifecycleOwner) {
        }

        override fun onPause(owner: LifecycleOwner) {
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        if (!appOpenAdManager.isShowing) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Reapplies the saved locale on each configuration change. The null check keeps the
        // assertion from throwing before onCreate sets localeManager.
        if (localeManager != null) {
            ViewUtils.setLocale(this, localeManager!!.locale)
        }
    }

    /**
     * Called when a showAdIfAvailable call ends with the ad dismissed, failed to show, or not
     * ready.
     */
    interface OnAdCompleteListener {
        fun onComplete()
    }

    companion object {
        var shouldShowAdOnStart: Boolean = true
        var localeManager: AppConfig? = null

        var database: AppDatabase? = null
    }
}
