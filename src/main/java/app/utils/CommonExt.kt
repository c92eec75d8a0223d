/*
 * Each function forwards straight to the matching ViewUtils call; setOnClick wraps the action in
 * the lambda type that ViewUtils takes.
 */
package app.utils

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import utils.ViewUtils

// Top-level forms of utils.ViewUtils helpers, as some screens call them.

fun isOnline(context: Context): Boolean = ViewUtils.isOnline(context)

fun View.setOnClick(action: () -> Unit) = ViewUtils.setOnClick(this) { action() }

fun viewToBitmap(view: View, width: Int, height: Int): Bitmap = ViewUtils.viewToBitmap(view, width, height)
