/*
 * Shows a diffed list of languages with a check mark on the selected one. onCreateViewHolder
 * inflates a row and looks up each required child, failing with the missing view's resource name
 * if one is absent. onBindViewHolder marks the row whose code equals selectedLanguage, sets the
 * name, loads the icon circle-cropped through Glide, and attaches a click listener built from the
 * adapter, item and position.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import binding.LanguageItemBinding
import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.R
import model.LanguageItem
import utils.ViewUtils

class LanguageAdapter(
    diffCallback: DiffUtil.ItemCallback<LanguageItem>,
) : ListAdapter<LanguageItem, RecyclerView.ViewHolder>(diffCallback) {
    var selectedLanguage: String? = null
    var defaultLanguage: String? = null
    /**
     * lateinit, so reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: OnLanguageSelectedListener

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as LanguageViewHolder).binding
        val selectionImage = binding.selectionImage
        // A null selectedLanguage matches only an item whose code is also null, so normally no row
        // is marked.
        if (getItem(position).code == selectedLanguage) {
            selectionImage.visibility = View.VISIBLE
        } else {
            // Rows are recycled, so this branch is needed to clear a mark left over from an
            // earlier binding.
            ViewUtils.hide(selectionImage)
        }
        val language = getItem(position)
        binding.languageText.setText(language.name)
        val requestBuilder = Glide
            .with(binding.root.getContext())
            .load(language.icon)
        requestBuilder.circleCrop().into(binding.countryImage)
        // A new listener is set on every bind, so it always carries the item and position of the
        // current binding.
        holder.itemView.setOnClickListener(LanguageClickListener(this, language, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_language, parent, false)
        // Holds the id about to be looked up, so a null result reports that exact view: if
        // mIVSelection is absent, the message names mIVSelection and not mIVCountry.
        var missingId = R.id.mIVCountry
        val countryImage = ViewBindings.findChildViewById<ImageView>(view, R.id.mIVCountry)
        if (countryImage != null) {
            missingId = R.id.mIVSelection
            val selectionImage = ViewBindings.findChildViewById<ImageView>(view, R.id.mIVSelection)
            if (selectionImage != null) {
                missingId = R.id.mTVLanguage
                val languageText = ViewBindings.findChildViewById<TextView>(view, R.id.mTVLanguage)
                if (languageText != null) {
                    // The layout root must be a ConstraintLayout; any other root type throws
                    // ClassCastException here.
                    val layout = view as ConstraintLayout
                    val binding = LanguageItemBinding(layout, countryImage, selectionImage, languageText)
                    return LanguageViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId))
    }

    inner class LanguageViewHolder(val binding: LanguageItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnLanguageSelectedListener {
        fun onLanguageSelected(language: LanguageItem?)
    }
}
