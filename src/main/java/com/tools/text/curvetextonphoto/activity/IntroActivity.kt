/*
 * Shows three intro fragments in a pager. forward moves one page ahead and stops on the last page,
 * and requireBinding gives callers the pager binding. finish records that the intro was seen
 * before closing.
 */
package com.tools.text.curvetextonphoto.activity

import android.os.Bundle
import app.adapters.FragmentPageAdapter
import app.databinding.ActivityIntroBinding
import app.screens.IntroAdFragment
import app.screens.IntroFragment
import app.screens.IntroFragment2
import com.tools.text.curvetextonphoto.MyApplication

/**
 * The intro pages, shown once after the language choice. Leaving them for Home clears NEED_INTRO,
 * so the next start goes straight to Home.
 */
class IntroActivity : AdsActivity() {
    private lateinit var binding: ActivityIntroBinding
    private lateinit var pageAdapter: FragmentPageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The page order is IntroFragment2, then IntroFragment, then the ad page.
        pageAdapter = FragmentPageAdapter(this)
        pageAdapter.fragments.add(IntroFragment2())
        pageAdapter.fragments.add(IntroFragment())
        pageAdapter.fragments.add(IntroAdFragment())
        binding.viewPager.adapter = pageAdapter
    }

    fun requireBinding(): ActivityIntroBinding = binding

    /** Shows the next page. */
    fun forward() {
        val next = binding.viewPager.currentItem + 1
        // On the last page the index is 2, so next is 3, which equals itemCount, and nothing
        // happens.
        if (next < pageAdapter.itemCount) {
            binding.viewPager.setCurrentItem(next, true)
        }
    }

    /** The pages' "Get Started" finishes the intro after opening Home. */
    override fun finish() {
        // This runs for any call to finish, not only "Get Started". If the locale manager or its
        // preferences are null, nothing is written and the intro shows again on the next start.
        MyApplication.localeManager?.preferences?.edit()?.putBoolean("NEED_INTRO", false)?.apply()
        super.finish()
    }
}
