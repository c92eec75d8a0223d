/*
 * Builds the language list from two parallel string arrays and a flag array, stores it in the
 * shared ViewUtils.languages, and shows it with the stored language preselected. Taps update
 * chosen through onLanguageSelected. Done passes chosen to the locale manager, clears
 * NEED_LANGUAGE and starts the next screen. The native ad either reuses the splash ad or requests
 * a new one.
 */
package com.tools.text.curvetextonphoto.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.HideLanguageAdAction
import app.actions.HideLanguageAdAltAction
import app.actions.ShowLanguageAdAction
import app.actions.ShowLanguageAdAltAction
import app.adapters.LanguageAdapter
import app.ads.AdLoader
import app.databinding.ActivityLanguageBinding
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import model.LanguageItem
import utils.ViewUtils

/**
 * The language list. Done stores the chosen language and applies it; on the first start it goes
 * on to the intro (or Home when the intro was already seen), and from Settings back to a new Home.
 */
class LanguageActivity : AdsActivity(), LanguageAdapter.OnLanguageSelectedListener {
    lateinit var binding: ActivityLanguageBinding
    private lateinit var adapter: LanguageAdapter
    private var chosen: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Entries are paired by index across codes, names and flags, so names and flags must each
        // be at least as long as codes.
        val codes = resources.getStringArray(R.array.language_codes)
        val names = resources.getStringArray(R.array.language_names)
        val flags = intArrayOf(R.drawable.flag_en, R.drawable.flag_fr)
        // Clearing first stops a re-created activity from appending a second copy to the shared
        // list.
        ViewUtils.languages.clear()
        for (i in codes.indices) {
            ViewUtils.languages.add(LanguageItem(codes[i], names[i], flags[i]))
        }

        val current = MyApplication.localeManager?.language
        // Preselects the stored language when it is one of the codes, otherwise codes[0]. A null
        // or unknown stored value gives codes[0], and an empty array would throw here.
        chosen = codes.firstOrNull { it == current } ?: codes[0]
        adapter = LanguageAdapter(object : DiffUtil.ItemCallback<LanguageItem>() {
            override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem) = oldItem.code == newItem.code
            override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem) = oldItem == newItem
        })
        adapter.defaultLanguage = chosen
        adapter.selectedLanguage = chosen
        adapter.listener = this
        binding.mRVLanguage.layoutManager = LinearLayoutManager(this)
        binding.mRVLanguage.adapter = adapter
        // A copy is submitted, so later changes to the shared list do not alter the list the
        // adapter diffs against.
        adapter.submitList(ArrayList(ViewUtils.languages))

        binding.mTVDone.setOnClickListener { applyLanguage() }
        loadNativeAd()
    }

    override fun onLanguageSelected(language: LanguageItem?) {
        // A null selection keeps the previous choice.
        chosen = language?.code ?: chosen
    }

    private fun applyLanguage() {
        val code = chosen ?: return
        val prefs = MyApplication.localeManager?.preferences
        // NEED_LANGUAGE is read before it is cleared below, so it tells whether this is the first
        // start. With no preferences it counts as not first, and Done takes the Settings branch.
        val firstStart = prefs?.getBoolean("NEED_LANGUAGE", true) ?: false
        MyApplication.localeManager?.setNewLocale(this, code)
        prefs?.edit()?.putBoolean("NEED_LANGUAGE", false)?.apply()
        if (firstStart) {
            // A missing NEED_INTRO counts as true, so the intro opens until IntroActivity.finish
            // stores false.
            val next = if (prefs?.getBoolean("NEED_INTRO", true) == true) IntroActivity::class.java
            else HomeActivity::class.java
            startActivity(Intent(this, next))
        } else {
            // Opened from Settings: Home, open below, is built again in the chosen language.
            startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
        // Both branches finish, so Back does not return to the language list.
        finish()
    }

    private fun loadNativeAd() {
        // A missing NATIVE_LANGUAGE key counts as enabled, and missing preferences count as
        // disabled.
        val enabled = MyApplication.localeManager?.preferences?.getBoolean("NATIVE_LANGUAGE", true) ?: false
        // An ad already held from the splash screen is shown directly; otherwise one is requested
        // with the language_native unit id.
        if (AdsActivity.splashAd != null) {
            AdLoader.showNativeAd(
                this, binding.mFLAd, R.layout.native_ad_for_preview, enabled,
                AdsActivity.splashAd, ShowLanguageAdAction(this), HideLanguageAdAction(this)
            )
        } else {
            AdLoader.loadNativeAd(
                this, binding.mFLAd, R.layout.native_ad_for_preview, getString(R.string.language_native),
                enabled, HideLanguageAdAltAction(this), ShowLanguageAdAltAction(this), {}
            )
        }
    }
}
