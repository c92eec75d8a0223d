/*
 * Kotlin shorthands that forward to ViewUtils for hiding and showing any view.
 */
package app.extensions

import android.view.View
import utils.ViewUtils

fun View.gone() = ViewUtils.gone(this)

fun View.visible() = ViewUtils.showView(this)
