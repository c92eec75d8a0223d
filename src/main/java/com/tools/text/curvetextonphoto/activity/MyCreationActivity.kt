/*
 * Lists the app's saved images from a folder under the public Pictures directory in a three-column
 * grid, lets the user pick several for sharing or deleting, and handles back presses for the
 * selection mode. onCreate requests read permission, empties the selection list it shares with
 * CreationFragment and calls loadImages. loadImages starts a media scan and, while no pictures are
 * held, runs ScanImagesCoroutine on an IO dispatcher and then SetupAdapterCoroutine on the main
 * thread. Touch listeners add and remove entries in selectedPictures, which DeleteImagesCallback
 * reads once deletion is confirmed. When direct file deletes fail on Android 11 or later it asks
 * the system to delete, and the answer comes back in onActivityResult; after a successful delete
 * the activity restarts itself to reload the grid.
 */
package com.tools.text.curvetextonphoto.activity

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import model.ImageItem
import com.tools.text.curvetextonphoto.R
import app.actions.BaseActivity
import app.actions.MediaScanPathListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.search.ActionClickListener
import app.search.ActionClickListener2
import listeners.OnItemTouchHelper
import app.adapters.PictureAdapter
import app.databinding.ActivityMyCreationBinding
import app.dialogs.SaveDialog
import app.screens.CreationFragment
import java.io.File
import java.util.ArrayList

class MyCreationActivity : BaseActivity() {
    private lateinit var binding: ActivityMyCreationBinding
    private lateinit var mRVFolder: RecyclerView
    /**
     * Replaced as a whole by allPicturesOf after each scan, so the adapter only sees images if it
     * is built after the scan has finished.
     */
    private lateinit var allpictures: ArrayList<ImageItem>
    /**
     * Same list object as CreationFragment.selectedImages (set in onCreate), so changes here are
     * seen there.
     */
    private lateinit var selectedPictures: ArrayList<ImageItem>
    private lateinit var mPictureAdapter: PictureAdapter
    // Shared with CreationFragment, whose selection state PictureAdapter draws.
    var isMultiSelectMode by CreationFragment.Companion::isSelectionMode
    /**
     * Tags the system delete request so onActivityResult can tell its result apart.
     */
    private val deleteRequestCode = 212

    /**
     * Ends with a separator and is matched as a substring in the MediaStore LIKE query, so images
     * in subfolders of this folder match too.
     */
    private val folderPath =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath.toString() + File.separator + "Curve Text On Photo" + File.separator
    /**
     * Result of the direct deletes in DeleteImagesCallback; false sends the request through
     * MediaStore instead.
     */
    private var fileDeleted = false


    companion object {
        /**
         * Passed as the flags mask when the delete request's IntentSender is started.
         */
        const val NONE = 0

    }

    /**
     * Must run after binding and the lists are set up, because the back callback and the
     * coroutines use them.
     */
    fun loadImages() {
        // shared with the scan listener and the loading coroutine
        val folderPathRef = Ref.ObjectRef<String>()
        folderPathRef.element = folderPath
        // The scan runs asynchronously and is not awaited, so the query below may run before it
        // has indexed new files.
        MediaScannerConnection.scanFile(
            this,
            arrayOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()),
            null,
            MediaScanPathListener(folderPathRef)
        )

        // onCreate always starts with an empty list, so the first call always loads;
        // DeleteImagesCallback clears the list before calling again to force a reload.
        if (getAllPictures().isEmpty()) {
            lifecycleScope.launch {
                // Order matters: the scan sets allpictures first, then the adapter is built from
                // it on the main thread; the other way round, the adapter would hold the old empty
                // list.
                withContext(Dispatchers.IO) {
                    ScanImagesCoroutine.run(this@MyCreationActivity, folderPathRef)
                }
                withContext(Dispatchers.Main) {
                    SetupAdapterCoroutine.run(this@MyCreationActivity)
                }
            }
        }


        // Back press has three outcomes: close a visible "frag" fragment, leave selection mode, or
        // go to HomeActivity.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val dialogFragment = supportFragmentManager.findFragmentByTag("frag")
                    // A visible fragment tagged "frag" also clears the selection before it is
                    // popped.
                    if (dialogFragment != null && dialogFragment.isVisible) {
                        Log.d("TAG", "onBackPressed:frag ")
                        selectedPictures.clear()
                        isMultiSelectMode = false
                        mPictureAdapter.notifyDataSetChanged()

                        // Close the fragment
                        val backStackEntryCount = supportFragmentManager.backStackEntryCount
                        if (backStackEntryCount > 0) {
                            supportFragmentManager.popBackStack()
                        }
                    } else {
                        Log.d("TAG", "onBackPressed: else")
                        // Only a selection mode with at least one picked image is undone here;
                        // selection mode with nothing picked falls through to leaving the screen.
                        if (isMultiSelectMode && selectedPictures.isNotEmpty()) {
                            isMultiSelectMode = false
                            Log.d("TAG", "onBackPressed: else if")

                            if (binding.mIVShare.visibility == View.VISIBLE) {
                                // INVISIBLE keeps the buttons' layout space, unlike the GONE used
                                // by MyClickListener.
                                binding.mIVShare.visibility = View.INVISIBLE
                                binding.mIVDelete.visibility = View.INVISIBLE
                            }
                            selectedPictures.clear()
                            mPictureAdapter.notifyDataSetChanged()
                        } else {
                            val intent = Intent(this@MyCreationActivity, HomeActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            }
        )
    }



    /**
     * Receives the answer to the delete request started in DeleteImagesCallback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Approved: the activity restarts itself with its own intent and no animation, so onCreate
        // loads the grid again without the deleted images.
        if (requestCode == deleteRequestCode && resultCode == Activity.RESULT_OK) {
            Log.e("TAG", "deleteImages11: allow")
            isMultiSelectMode = false
            finish()
            overridePendingTransition(0, 0)
            startActivity(intent)
            overridePendingTransition(0, 0)
        } else {
            Log.e("TAG", "deleteImages11: deny")
            // A denied request, and any other request code, turns selection mode back on so the
            // choice can be retried.
            isMultiSelectMode = true
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCreationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mIVDelete.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#CE93D8"))
        // Request code 1 is used; loading goes on at once without waiting for the user's answer.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission not granted, request permission
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                1
            )
        }

        allpictures = ArrayList()
        // Empties the shared list so each new screen starts with no selection.
        selectedPictures = CreationFragment.selectedImages.apply { clear() }

        mRVFolder = findViewById(R.id.folderRecycler)
        mRVFolder.setHasFixedSize(true)
        // The adapter is attached later, from the coroutine in loadImages, not here.
        loadImages()
        mRVFolder.layoutManager = GridLayoutManager(this, 3)
        binding.mIVShare.setOnClickListener(ActionClickListener(2, this))
        binding.mIVDelete.setOnClickListener(ActionClickListener2(1, this))
    }


    /**
     * Runs when the SaveDialog is confirmed and deletes every image in selectedPictures.
     */
    class DeleteImagesCallback(private val activity: MyCreationActivity) : SaveDialog.SaveDialogListener
    {
        override fun onConfirm() {
            val selectedPictures = activity.selectedPictures
            val urisToDelete = ArrayList<Uri>()
            // Any direct delete that fails sets this to false, and no later one sets it back.
            activity.fileDeleted = true

            // For each image the MediaStore id is looked up by its file path, so a content URI can
            // be built even when the direct delete works.
            selectedPictures.forEach { imageItem ->
                val imageFile = File(imageItem.path!!)

                Log.e("TAG", "deleteImages: ${imageFile.toUri()}")

                val absolutePath = File(imageItem.path!!).absolutePath

                val cursor = activity.contentResolver.query(
                    MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.Files.FileColumns._ID), MediaStore.Files.FileColumns.DATA + "=?", arrayOf(absolutePath), null
                )

                // If no row matches, id stays 0 and the URI ends in /0.
                var id: Long = 0
                if (cursor != null) {
                    // If several rows match, the id of the last one is kept.
                    while (cursor.moveToNext()) {
                        val idIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                        id = cursor.getString(idIndex).toLong()
                    }
                    cursor.close()
                }

                val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), id)
                urisToDelete.add(contentUri)

                // A file that is already missing leaves fileDeleted unchanged; e.g. three images
                // where only the second delete fails ends with false.
                if (imageFile.exists()) {
                    activity.fileDeleted = imageFile.delete() && activity.fileDeleted
                }
            }

            if (!activity.fileDeleted) {
                Log.e("TAG", "deleteImages: 11")
                // Before Android 11 (R) a failed delete leads to no further step.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val contentResolver = activity.contentResolver
                    // URIs this process can already write are left out, so the system asks only
                    // about the others.
                    val editUris = urisToDelete.filterNot { uri ->
                        activity.checkUriPermission(uri, Binder.getCallingPid(), Binder.getCallingUid(), Intent.FLAG_GRANT_WRITE_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED
                    }

                    // createDeleteRequest returns a PendingIntent for the system confirmation
                    // screen; its result reaches onActivityResult with deleteRequestCode.
                    val pendingIntent = MediaStore.createDeleteRequest(contentResolver, editUris)
                    Log.e("TAG", "deleteImages11: this is delete 11")
                    activity.startIntentSenderForResult(
                        pendingIntent.intentSender,
                        activity.deleteRequestCode,
                        null,
                        NONE,
                        0,
                        0
                    )
                }

            } else {
                // Every direct delete worked: state is reset and the activity restarts without
                // animation to show the new list.
                Log.e("TAG", "deleteImages: 8")
                activity.isMultiSelectMode = false
                activity.selectedPictures.clear()
                activity.allpictures.clear()
                activity.loadImages()
                activity.finish()
                activity.overridePendingTransition(0, 0)
                activity.startActivity(activity.intent)
                activity.overridePendingTransition(0, 0)
            }
        }
    }


    /**
     * run must be called on the main thread and after ScanImagesCoroutine has set allpictures.
     */
    class SetupAdapterCoroutine {
        companion object {
            fun run(activity: MyCreationActivity) {
                // The adapter keeps the list object current at this moment; a later allPicturesOf
                // call does not reach it.
                activity.mPictureAdapter = PictureAdapter(activity.getAllPictures(), MyClickListener(activity))
                activity.getRecyclerView().adapter = activity.mPictureAdapter

                // Each run adds another touch listener to the same RecyclerView.
                activity.getRecyclerView().addOnItemTouchListener(
                    OnItemTouchHelper(activity, activity.getRecyclerView(), MyListener(activity))
                )
            }
        }

        class MyListener(private val activity: MyCreationActivity) : OnItemTouchHelper.Listener {
            /**
             * A tap shows the action buttons, turns on selection mode and toggles the tapped
             * image.
             */
            override fun onSelect(position: Int) {
                activity.binding.mIVShare.visibility = View.VISIBLE
                activity.binding.mIVDelete.visibility = View.VISIBLE
                if (!activity.isMultiSelectMode) {
                    activity.isMultiSelectMode = true
                }
                activity.toggleSelection(position)
            }

            /**
             * The first long press only enters selection mode with an empty selection and picks
             * nothing; later long presses toggle the image.
             */
            override fun onLongSelect(position: Int) {
                if (activity.isMultiSelectMode) {
                    activity.binding.mIVShare.visibility = View.VISIBLE
                    activity.binding.mIVDelete.visibility = View.VISIBLE
                    activity.toggleSelection(position)
                } else {
                    activity.binding.mIVShare.visibility = View.VISIBLE
                    activity.binding.mIVDelete.visibility = View.VISIBLE
                    activity.isMultiSelectMode = true
                    activity.selectedPictures.clear()
                }
            }
        }

        class MyClickListener(private val activity: MyCreationActivity) : PictureAdapter.OnPictureSelectedListener {
            override fun onPictureSelected(position: Int) {
                Log.d("TAG", "onClick: $position")
                // Position 0 hides both buttons and leaves selection mode; other positions are
                // only logged.
                if (position == 0) {
                    activity.binding.mIVDelete.visibility = View.GONE
                    activity.binding.mIVShare.visibility = View.GONE
                    activity.isMultiSelectMode = false
                }
            }
        }
    }


    class ScanImagesCoroutine {

        companion object {
            /**
             * Runs on an IO thread; anything touching views is posted to the UI thread.
             */
            fun run(activity: MyCreationActivity, folderPathRef: Ref.ObjectRef<String>) {

                val allPath = folderPathRef.element
                var image = ArrayList<ImageItem>()
                val projection = arrayOf(
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.DATE_MODIFIED
                )

                // The % wildcards match any stored path containing the folder path.
                val cursor = activity.contentResolver
                    .query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        MediaStore.Images.Media.DATA + " like ? ",
                        arrayOf("%$allPath%"),
                        null
                    )
                try {

                    // A null cursor throws here, and an empty result makes the first read throw;
                    // the catch then leaves the list empty.
                    cursor!!.moveToFirst()
                    do {
                        val imageItem = ImageItem()
                        val columnIndexPath =
                            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        val fileName = cursor.getString(
                            columnIndexPath
                        )

                        // Rows whose file no longer exists on disk are skipped.
                        if (File(fileName).exists()) {

                            cursor.getString(
                                cursor.getColumnIndexOrThrow(
                                    MediaStore.Images.Media.DISPLAY_NAME
                                )
                            )
                            imageItem.path =
                                cursor.getString(
                                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                                )
                            cursor.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                            )


                            image.add(imageItem)
                        }
                    } while (cursor.moveToNext())
                    // Reverses the query's order, e.g. rows A, B, C become C, B, A; no sort order
                    // is given to the query.
                    val reSelection = ArrayList<ImageItem>()
                    for (i in image.indices.reversed()) {
                        reSelection.add(image[i])

                    }
                    image = reSelection

                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Closed also when a read in the loop throws.
                    cursor?.close()
                }

                Log.d("TAG", "getAllImagesByFolder: " + image.isEmpty())
                // Views may only be changed on the UI thread, so the empty-state layout is set
                // through runOnUiThread.
                activity.runOnUiThread {
                    activity.binding.emptyLayout.visibility = if (image.isEmpty()) View.VISIBLE else View.GONE
                }

                // Set from the IO thread; the main-thread adapter setup reads it only after
                // withContext has returned.
                activity.allPicturesOf(image)
                Log.d("TAG", "createList: " + activity.getAllPictures().size)
            }
        }
    }

    private fun allPicturesOf(imagesList: ArrayList<ImageItem>) {
        allpictures = imagesList
    }

    // Define a method to retrieve the RecyclerView
    fun getRecyclerView(): RecyclerView {
        return mRVFolder
    }

    fun getBinding(): ActivityMyCreationBinding {
        return binding
    }

    fun getSelectedPictures(): ArrayList<ImageItem> {
        return selectedPictures
    }

    fun getAllPictures(): ArrayList<ImageItem> {
        return allpictures
    }


    /**
     * position must be a valid index into allpictures, or the lookup throws.
     */
    fun toggleSelection(position: Int) {
        Log.e("TAG", "multiSelect: ${getAllPictures().size}")
        Log.e("TAG", "multiSelect: ${getSelectedPictures().size}")

        // Membership uses ImageItem's equals, so a second toggle on the same item removes it.
        if (getSelectedPictures().contains(getAllPictures()[position])) {
            getSelectedPictures().remove(getAllPictures()[position])
        } else {
            getSelectedPictures().add(getAllPictures()[position])
        }
        // Redraws the whole grid so every item's selected state is drawn again.
        mPictureAdapter.notifyDataSetChanged()
    }



}
