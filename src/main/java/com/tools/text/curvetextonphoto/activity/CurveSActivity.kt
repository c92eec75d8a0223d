/*
 * Splash screen whose onCreate starts several independent tasks: observing categories the
 * Firestore repository fetches into LogoViewModel, fetching remote config, preloading one native
 * ad, animating the title, a six-second SplashTimer and OnClearFromRecentService. navigateToNext
 * uses the same NEED_LANGUAGE and NEED_INTRO flags as the ad preload to open the language, intro
 * or home screen. It then finishes the splash. Because it extends AdsActivity, super.onCreate also
 * starts the interstitial load.
 */
package com.tools.text.curvetextonphoto.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import app.ads.AdLoader
import app.actions.MultiTargetObserver
import app.actions.SplashTimer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.kiprotich.japheth.TextAnim
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.data.repository.FirestoreRepository
import com.tools.text.curvetextonphoto.service.OnClearFromRecentService
import utils.RemoteConfigListener
import viewmodel.CategoriesCallback
import viewmodel.LogoViewModel

class CurveSActivity : AdsActivity() {
    companion object {
        var navigationStep = 0
    }

    /**
     * Built on first access; the assertion throws if the application database is null.
     */
    val viewModel: LogoViewModel by lazy {
        LogoViewModel(
            MyApplication.database?.getLogoDao()!!,
            FirestoreRepository()
        ) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Observe LiveData
        viewModel.categories.observe(this, MultiTargetObserver(this, 1))
        // CategoriesCallback feeds the fetched categories into viewModel, where the observer
        // registered just above receives them.
        viewModel.repository.fetchCategoryFromFirestore(CategoriesCallback(viewModel))
        // Any exception during remote config setup is swallowed, so the splash continues without
        // it.
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val settings = remoteConfigSettings {
                minimumFetchIntervalInSeconds = 60
                fetchTimeoutInSeconds = 30
            }

            remoteConfig.setConfigSettingsAsync(settings)
            remoteConfig.ensureInitialized()
            // The listener is bound to this activity, so it is dropped if the activity stops
            // before the fetch completes.
            remoteConfig.fetchAndActivate().addOnCompleteListener(this, RemoteConfigListener(remoteConfig))
        } catch (e: Exception) {
        }

        // Preload native ads
        if (MyApplication.localeManager?.preferences?.getBoolean("NEED_LANGUAGE", true) == true) {
            // Both flags default to true, so on a first run with nothing stored the language
            // screen's native ad is preloaded. The third argument falls back to false only when
            // localeManager is null.
            Log.d("TAG", "preLoadNativeAds: preLoadNativeAds Language")
            AdLoader.load(
                this,
                getString(R.string.language_native),
                MyApplication.localeManager?.preferences?.getBoolean("NATIVE_LANGUAGE", true) ?: false
            )
        } else if (MyApplication.localeManager?.preferences?.getBoolean("NEED_INTRO", true) == true) {
            AdLoader.load(
                this,
                getString(R.string.intro_native),
                MyApplication.localeManager?.preferences?.getBoolean("NATIVE_INTRO", true) ?: false
            )
        } else {
            AdLoader.load(
                this,
                getString(R.string.home_native),
                MyApplication.localeManager?.preferences?.getBoolean("NATIVE_HOME", true) ?: false
            )
        }

        // Animated title
        val anim = findViewById<TextAnim>(R.id.splash_activity_title)
        anim.a.strokeWidth = 12f
        anim.c = 20
        anim.a.color = Color.parseColor("#CE93D8")
        anim.R = 3
        anim.h = 20f
        anim.x = 15f
        anim.P = "CURVE TEXT ON PHOTO"
        anim.S = TitleAnimListener(6)
        anim.k()
        // 6L * 1000 is 6000 milliseconds.
        SplashTimer(this, 6L * 1000).start()

        startService(Intent(baseContext, OnClearFromRecentService::class.java))
    }

    /**
     * Checks run in order: language, then intro, then home. A first run with no stored flags opens
     * LanguageActivity, and a null localeManager makes both checks false, which opens
     * HomeActivity. finish removes the splash from the back stack.
     */
    fun navigateToNext() {
        navigationStep = 0
        val intent = when {
            MyApplication.localeManager?.preferences?.getBoolean("NEED_LANGUAGE", true) ?: false ->
                Intent(this, LanguageActivity::class.java)
            MyApplication.localeManager?.preferences?.getBoolean("NEED_INTRO", true) ?: false ->
                Intent(this, IntroActivity::class.java)
            else ->
                Intent(this, HomeActivity::class.java)
        }
        startActivity(intent)
        finish()
    }
}
