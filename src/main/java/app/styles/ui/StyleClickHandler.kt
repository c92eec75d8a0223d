/*
 * Handles a tap on a style by passing a StylePreviewLoader for it, with the fragment's activity,
 * to ViewUtils.runAction.
 */
package app.styles.ui

import app.styles.adapter.StyleAdapter
import utils.ViewUtils
import com.tools.text.curvetextonphoto.activity.pixlab.model.StylesModel

class StyleClickHandler(private val fragment: StyleApiFragment) : StyleAdapter.OnStyleClickListener {
    // 스타일 선택 이벤트 처리
    override fun onStyleSelected(style: StylesModel) {
        ViewUtils.runAction(fragment.requireActivity(), StylePreviewLoader(fragment, style))
    }
}
