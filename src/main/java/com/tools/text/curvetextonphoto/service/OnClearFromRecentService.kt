package com.tools.text.curvetextonphoto.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

/**
 * Started by the splash and kept running while the app's task lives; when the user clears the
 * task from the recent apps it stops itself.
 */
class OnClearFromRecentService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("ClearFromRecentService", "Service started")
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Log.d("ClearFromRecentService", "Task removed")
        stopSelf()
    }
}
