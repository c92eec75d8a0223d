package picker

import android.graphics.Color
import colorpicker.OnColorSelectedListener
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import kotlin.jvm.internal.Ref
import utils.ViewUtils

/**
 * End-colour counterpart of app.ui.GradientPickerListener: stores the picked colour as the end of
 * the gradient and redraws the text from the start colour to it.
 */
class SecondaryGradientPickerListener(
    private val endRef: Ref.ObjectRef<String>,
    private val fragment: TextEditorFragment,
    private val startRef: Ref.ObjectRef<String>
) : OnColorSelectedListener {

    override fun onColorSelected(color: Int) {
        endRef.element = "#" + ViewUtils.colorToHex(color).subSequence(2, 8)
        fragment.colorAdapter.selectedColor = Color.parseColor("#00000000")
        fragment.colorAdapter.notifyDataSetChanged()
        fragment.patternAdapter.selected = ""
        fragment.patternAdapter.notifyDataSetChanged()
        fragment.drawView?.setGradient(arrayOf(startRef.element, endRef.element))
    }
}
