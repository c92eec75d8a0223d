/*
 * Runs the home screen: a three-page pager for the home tiles, the saved creations and the
 * settings, with a tab view for each page. Page order sets the indexes, so Home is 0. The Home tab
 * scrolls the pager itself, and the other two tabs and page changes go to shared listener classes.
 * The companion flags are process-wide, so a value set from one screen is still there when a later
 * screen reads it. selectTab keeps the three tabs' selected states in step.
 */
package com.tools.text.curvetextonphoto.activity

import android.os.Bundle
import android.view.View
import app.actions.DispatchingClickListener
import app.actions.HomePageChangeListener
import app.actions.MultiClickListener
import app.adapters.FragmentPageAdapter
import app.databinding.ActivityHomeBinding
import app.screens.CreationFragment
import app.screens.HomeFragment
import app.screens.SettingsFragment

/**
 * Home: a pager of the Home tiles, the saved creations and the settings, with a tab for each.
 */
class HomeActivity : AdsActivity() {
    lateinit var binding: ActivityHomeBinding
    lateinit var mHomeAdapter: FragmentPageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Adding order fixes each page's index: 0 Home, 1 creations, 2 settings. The Home tab's
        // setCurrentItem(0) depends on this order.
        mHomeAdapter = FragmentPageAdapter(this)
        mHomeAdapter.fragments.add(HomeFragment())
        mHomeAdapter.fragments.add(CreationFragment())
        mHomeAdapter.fragments.add(SettingsFragment())
        binding.viewPager.adapter = mHomeAdapter
        // With three pages, a limit of 2 keeps the other two pages within reach of any page, so
        // all three fragments stay created once built.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.registerOnPageChangeCallback(HomePageChangeListener(this))

        binding.mCLHome.setOnClickListener { binding.viewPager.setCurrentItem(0, true) }
        binding.mCLCreation.setOnClickListener(MultiClickListener(2, this))
        binding.mCLSettings.setOnClickListener(DispatchingClickListener(1, this))
        // The pager opens on page 0, so Home is marked selected at start to match.
        selectTab(this, binding.mCLHome)
    }

    companion object {
        /** The Instagram tile: the cropper offers the social-post aspect ratios. */
        @JvmField
        var useExtendedRatios = false

        /** The Shapes tile: the text editor keeps its shape and flip tools. */
        @JvmField
        var isEditorMode = false

        /** Set by the text editor when it asks PreviewActivity for a new background. */
        @JvmField
        var isBackgroundChange = false

        /** Marks [tab] as the selected tab and the other two as not selected. */
        fun selectTab(activity: HomeActivity, tab: View) {
            val binding = activity.binding
            // If tab is one of the three views, exactly one ends up selected; if it is any other
            // view, all three are cleared.
            for (view in arrayOf<View>(binding.mCLHome, binding.mCLCreation, binding.mCLSettings)) {
                view.isSelected = view == tab
            }
        }
    }
}
