/*
 * Casts an emitted value to MutableList<LockableItem>, sets it as the shape adapter's items and
 * redraws every row; a null emission throws at the assertion.
 */
package editor.tools

import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import models.LockableItem

class ShapeListCallback(
    private val fragment: TextEditorFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val shapes = value as MutableList<LockableItem>?
        fragment.shapeAdapter.apply {
            items = shapes!!
            notifyDataSetChanged()
        }
    }
}
