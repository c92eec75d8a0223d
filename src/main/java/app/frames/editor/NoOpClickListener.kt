/*
 * Assigning this listener still makes the view clickable, so taps are consumed without any effect.
 */
package app.frames.editor

import android.view.View

/** Click listener of the tabs this editor does not offer (background, text, sticker): does nothing. */
class NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
