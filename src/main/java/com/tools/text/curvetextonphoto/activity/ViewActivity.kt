/*
 * Displays a saved picture with back, home and share buttons. onCreate reads the "imgPath" extra
 * into imgPath and loads it with Glide, skipping the disk cache. It then wires the three buttons.
 * Sharing reads the same imgPath field later, so the viewer and the share sheet always use one
 * file.
 */
package com.tools.text.curvetextonphoto.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.FileProvider
import app.databinding.ActivityViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import java.io.File

/**
 * Shows a picture just saved by one of the editors (String extra "imgPath"): share it, or go back
 * to Home.
 */
class ViewActivity : AdsActivity() {
    lateinit var binding: ActivityViewBinding
    private var imgPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        imgPath = intent.getStringExtra("imgPath")
        Glide.with(this).load(imgPath).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.mIVImage)

        binding.mTVBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.mTVHome.setOnClickListener {
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeActivity in the task to the front and
            // drops the activities above it; finish() also closes this viewer in case no
            // HomeActivity was there.
            startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
        binding.mTVShare.setOnClickListener { sharePicture() }
    }

    private fun sharePicture() {
        // A missing extra leaves imgPath null, and the share tap then does nothing.
        val path = imgPath ?: return
        // The authority must match a FileProvider registered for the app. getUriForFile throws if
        // the file lies outside the paths that provider is configured to serve.
        val uri = FileProvider.getUriForFile(this, "com.tools.text.curvetextonphoto.provider", File(path))
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Coming back from the share sheet should not bring the app-open ad.
        MyApplication.shouldShowAdOnStart = false
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)))
    }
}
