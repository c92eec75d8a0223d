/*
 * Shows Pixabay search results in a three-column grid. SearchViewListener passes queries to
 * search, which observes the view model's LiveData through SearchResultsObserver. Hits are held in
 * SearchHolder.data, and a tapped cell starts HitDownloadAction with that hit and the adapter. The
 * download dialog is built once at start and is not shown here.
 */
package com.tools.text.curvetextonphoto.activity

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.SearchResultsObserver
import app.actions.SearchViewListener
import app.databinding.ActivitySearchBinding
import app.pixabay.MainViewModel
import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.pixabay.model.Hit
import repository.ApiHolder

/**
 * Stock image search (Pixabay): a search bar, a grid of results; a tapped result is downloaded and
 * handed back to the caller as "EXTRA_SELECTED_URI" (see DownloadedBitmapTask).
 */
class SearchActivity : AdsActivity() {
    lateinit var binding: ActivitySearchBinding
    lateinit var adapter: SearchHolder
    lateinit var downloadDialog: Dialog
    /**
     * The view model is built on first use with the application context. It is a plain object, so
     * each activity instance gets its own.
     */
    private val viewModel by lazy { MainViewModel(ApiHolder(applicationContext)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adapter = SearchHolder(this)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        binding.multiSearchView.setSearchViewListener(SearchViewListener(this))
        binding.mBackBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        downloadDialog = Dialog(this)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        downloadDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back closes it, so a failed download does not hold the screen.
        downloadDialog.setCancelable(true)
        downloadDialog.setContentView(R.layout.download_dialog)
        // Width is 90% of the screen, so a 1080-pixel screen gives 972. The height wraps the
        // layout.
        downloadDialog.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /** Searches Pixabay for [query]; the results, errors and loading state go to SearchResultsObserver. */
    fun search(source: Int, query: String) {
        // source is only logged; the query alone drives the request.
        Log.d("getImageList", "search: $source $query")
        // The unchecked cast lets the observer be attached to the returned LiveData, so the
        // observer must accept whatever getImageList emits.
        @Suppress("UNCHECKED_CAST")
        val observer = SearchResultsObserver(this) as Observer<Any?>
        // Always asks for page 1. Each search attaches a new observer, tied to this activity's
        // lifecycle, to the LiveData returned.
        viewModel.getImageList(query, 1).observe(this, observer)
    }

    /** The result grid's adapter; [data] holds the hits shown. */
    class SearchHolder(private val searchActivity: SearchActivity) :
        RecyclerView.Adapter<SearchHolder.HitViewHolder>() {
        @JvmField
        val data = ArrayList<Hit>()

        /**
         * Gives code that holds only the adapter a way to reach the activity.
         */
        fun getActivity(): SearchActivity = searchActivity

        class HitViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HitViewHolder =
            HitViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_search_hit, parent, false) as ImageView
            )

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: HitViewHolder, position: Int) {
            val hit = data[position]
            // Falls back to previewURL when webformatURL is null.
            Glide.with(searchActivity).load(hit.webformatURL ?: hit.previewURL).centerCrop().into(holder.image)
            holder.image.contentDescription = hit.tags
            // Each bind sets a new listener, so a recycled cell downloads the hit now bound to it.
            holder.image.setOnClickListener { HitDownloadAction(searchActivity, hit, this).invoke(it) }
        }
    }
}
