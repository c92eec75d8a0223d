/*
 * Loads the chosen style's image with Glide into the image view of the host activity when invoked.
 */
package app.styles.ui

import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity
import com.tools.text.curvetextonphoto.activity.pixlab.model.StylesModel

class StylePreviewLoader(
    private val fragment: StyleApiFragment,
    private val style: StylesModel
) : Function0<Unit> {
    /**
     * The host must be an ArtActivity, or the cast throws.
     */
    override fun invoke() {
        // 선택한 스타일 이미지를 액티비티의 이미지 뷰에 로드
        Glide.with(fragment.requireContext())
            .load(style.image)
            .into((fragment.requireActivity() as ArtActivity).binding.imageView)
    }

}
