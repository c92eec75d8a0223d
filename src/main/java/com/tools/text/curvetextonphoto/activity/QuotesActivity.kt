/*
 * Shows quote categories from quote_categories as pager pages, one QuotesFragment each, with tab
 * titles taken from the same array. The text box starts with the "Quote" extra. Done goes to
 * QuoteSubmitClick and Back to FinishActivityClick.
 */
package com.tools.text.curvetextonphoto.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.actions.BaseActivity
import app.actions.FinishActivityClick
import app.actions.QuoteSubmitClick
import app.databinding.ActivityQuotesBinding
import app.screens.QuotesFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.tools.text.curvetextonphoto.R

/**
 * Pick a quote from one of the categories or type one, then go on to the text editor (or, when
 * the editor asked with "fromAdd"/"fromEdit", hand the text back to it). "Quote" fills the box
 * when an existing text is edited; "path" is the background passed on to the editor.
 */
class QuotesActivity : BaseActivity() {

    lateinit var binding: ActivityQuotesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuotesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no "Quote" extra the box starts empty.
        intent.getStringExtra("Quote")?.let { binding.editText.setText(it) }

        val categories = resources.getStringArray(R.array.quote_categories)
        // Pages are created on demand from the category name at their position, so page count and
        // order follow the array.
        binding.mViewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = categories.size
            override fun createFragment(position: Int): Fragment = QuotesFragment.Factory.newInstance(categories[position])
        }
        // attach links tab taps to page changes. Because both use the same index, tab i is titled
        // with page i's category.
        TabLayoutMediator(binding.mTabs, binding.mViewPager) { tab, position -> tab.text = categories[position] }.attach()

        // Each click handler is built once and reused for every tap.
        val submit = QuoteSubmitClick(this)
        binding.mTVDone.setOnClickListener { submit(it) }
        val close = FinishActivityClick(this)
        binding.mBackBtn.setOnClickListener { close(it) }
    }
}
