// Stand-in for the image picker library's activity (com.image.picker, not served): it hands on to
// the system's picker for image/* and returns the chosen image as "EXTRA_SELECTED_URI".
package com.image.picker.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import picker.PickerConfig

class ImagePickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val config = intent.getSerializableExtra(EXTRA_CONFIG) as? PickerConfig
        val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        val chooser = Intent.createChooser(pick, config?.imageTitle ?: config?.folderTitle)
        try {
            startActivityForResult(chooser, REQUEST_PICK)
        } catch (e: Exception) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data ?: data?.clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.uri
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && uri != null) {
            val result = Intent().setData(uri).putExtra(EXTRA_SELECTED_URI, uri.toString())
            result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setResult(RESULT_OK, result)
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    companion object {
        const val EXTRA_CONFIG = "ImagePickerConfig"
        const val EXTRA_SELECTED_URI = "EXTRA_SELECTED_URI"
        private const val REQUEST_PICK = 4103
    }
}
