/*
 * Lists saved pictures in a three-column grid and keeps selection state in companion fields shared
 * with the browser and the share and delete listeners. loadCreations rebuilds the list, the
 * adapter and the selection when the view is created, on each resume and after deletes. Taps reach
 * onPictureSelected, which toggles selection or opens the browser. updateSelectionBar follows
 * every mode change so the bar and the back callback match isSelectionMode.
 */
package app.screens

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.actions.DispatchingClickListener
import app.actions.MultiClickListener
import app.adapters.PictureAdapter
import app.databinding.FragmentCreationBinding
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.fragment.PictureBrowserFragment
import model.ImageItem
import utils.ViewUtils
import java.io.File

/**
 * Home's Creations page: the pictures saved under Pictures/<app_name>, newest first. A tap opens
 * the picture browser; a long press starts multi-select, whose selection can be shared or deleted.
 */
class CreationFragment : Fragment(), PictureAdapter.OnPictureSelectedListener {
    lateinit var binding: FragmentCreationBinding
    private var adapter: PictureAdapter? = null

    /** Back leaves multi-select first; it is enabled only while selecting. */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = clearSelection()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCreationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isShown = true
        binding.mRVCreation.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.mRVCreation.setHasFixedSize(true)
        binding.mTVShare.setOnClickListener(MultiClickListener(5, this))
        binding.mTVDelete.setOnClickListener(DispatchingClickListener(5, this))
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again with the next view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        binding.mBtnPermission.setOnClickListener {
            ViewUtils.requestAndRun(requireActivity(), PermissionButtonAction(this))
        }
        loadCreations()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onDestroyView() {
        isShown = false
        super.onDestroyView()
    }

    /** Lists the saved pictures again, e.g. after a save or a delete. */
    fun refresh() {
        // Outside callers, such as the pager, may call this after the view is gone.
        if (view != null) loadCreations()
    }

    fun loadCreations() {
        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            getString(R.string.app_name)
        )
        // listFiles returns null for a missing or unreadable folder, and orEmpty turns that into
        // an empty listing.
        val files = folder.listFiles { file -> file.isFile && isPicture(file.name) }.orEmpty()
        // Newest first; equal modification times fall back to the name, descending, so b.png comes
        // before a.png.
        val sorted = files.sortedWith(compareByDescending<File> { it.lastModified() }.thenByDescending { it.name })
        // Refilled in place, so code holding this list object sees the new contents.
        allImages.clear()
        sorted.mapTo(allImages) { ImageItem(it.absolutePath) }
        // Outside multi-select the list may still hold the browser's last picture.
        if (!isSelectionMode) selectedImages.clear()
        // Keeps only selected entries equal to an item of the new list; an empty result ends
        // multi-select.
        selectedImages.retainAll(allImages.toSet())
        if (selectedImages.isEmpty()) isSelectionMode = false

        adapter = PictureAdapter(allImages, this)
        binding.mRVCreation.adapter = adapter
        val empty = allImages.isEmpty()
        binding.emptyLayout.visibility = if (empty) View.VISIBLE else View.GONE
        // The permission button appears only when nothing is listed and read access is missing,
        // since missing access can make the folder look empty.
        binding.mBtnPermission.visibility = if (empty && !canReadPictures()) View.VISIBLE else View.GONE
        updateSelectionBar()
    }

    override fun onPictureSelected(position: Int) {
        if (isSelectionMode) {
            val item = allImages[position]
            // remove returns false when the item was not selected, so the same tap adds it
            // instead: a toggle.
            if (!selectedImages.remove(item)) selectedImages.add(item)
            if (selectedImages.isEmpty()) isSelectionMode = false
            adapter?.notifyDataSetChanged()
            updateSelectionBar()
        } else {
            // Set before the launch because the intent carries no extras; the picture is found
            // through currentIndex.
            currentIndex = position
            startActivity(Intent(requireContext(), PictureBrowserFragment::class.java))
        }
    }

    /** Leaves multi-select after the selection was shared or deleted. */
    fun clearSelection() {
        selectedImages.clear()
        isSelectionMode = false
        adapter?.notifyDataSetChanged()
        updateSelectionBar()
    }

    private fun updateSelectionBar() {
        binding.mLLSelection.visibility = if (isSelectionMode) View.VISIBLE else View.GONE
        // Back is intercepted only in multi-select, so outside it the activity's usual back
        // handling runs.
        backCallback.isEnabled = isSelectionMode
    }

    private fun isPicture(name: String): Boolean {
        val lower = name.lowercase()
        return lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".webp")
    }

    private fun canReadPictures(): Boolean {
        // Android 13 (API 33) and later use the media-images permission, and earlier versions use
        // the storage read permission.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
        return ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        /** The listed pictures, newest first; the browser pages through them. */
        @JvmField
        var allImages = ArrayList<ImageItem>()

        /** The multi-select selection (shared, deleted), or the browser's current picture. */
        @JvmField
        var selectedImages = ArrayList<ImageItem>()

        /** The picture the browser shows. */
        @JvmField
        var currentIndex = 0

        /** False while a share of the selection is being sent. */
        @JvmField
        var canShare = true

        /** True while the page's view exists, so the pager may refresh it. */
        @JvmStatic
        var isShown = false

        /**
         * True while taps toggle selection; loadCreations and onPictureSelected turn it off once
         * the selection is empty.
         */
        @JvmStatic
        var isSelectionMode = false
    }
}
