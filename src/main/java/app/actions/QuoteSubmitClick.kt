/*
 * Click handler for the quote screen's submit button. Blank or whitespace-only text only shows a
 * toast. Otherwise the untrimmed text is returned under Quote with RESULT_OK when the launching
 * intent carries fromAdd or fromEdit. In any other case it is forwarded to DrawTextOnImgActivity
 * together with the image path extra, whose type depends on PreviewActivity.selectedPath.
 */
package app.actions

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity
import com.tools.text.curvetextonphoto.activity.PreviewActivity
import com.tools.text.curvetextonphoto.activity.QuotesActivity

/**
 * Validates input, then either returns the typed quote to the caller
 * (fromAdd/fromEdit) or opens DrawTextOnImgActivity with the selected image
 * path and the typed quote.
 */
class QuoteSubmitClick(private val activity: QuotesActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        // Trimming is used only for the check: "  hi " passes and is sent with its spaces, while "
        // " is rejected.
        if (!TextUtils.isEmpty(activity.binding.editText.text.toString().trim())) {
            val intent = activity.intent
            // fromAdd and fromEdit lead to the same result; fromAdd is checked first, and a
            // missing extra counts as false.
            if (intent != null && intent.getBooleanExtra("fromAdd", false)) {
                val returnIntent = Intent()
                returnIntent.putExtra("Quote", activity.binding.editText.text.toString())
                activity.setResult(Activity.RESULT_OK, returnIntent)
                activity.finish()
            } else {
                val intent = activity.intent
                if (intent != null && intent.getBooleanExtra("fromEdit", false)) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("Quote", activity.binding.editText.text.toString())
                    activity.setResult(Activity.RESULT_OK, returnIntent)
                    activity.finish()
                } else {
                    // This branch does not finish the quote screen, so the drawing screen is
                    // stacked on top of it.
                    val intent = Intent(activity, DrawTextOnImgActivity::class.java)
                    activity.startActivity(
                        intent.putExtra(
                            "path",
                            if (PreviewActivity.selectedPath == "Color") activity.intent?.getIntExtra("path", 0)
                            else activity.intent?.getStringExtra("path")
                        ).putExtra("Quote", activity.binding.editText.text.toString())
                    )
                }
            }
        } else {
            Toast.makeText(activity, "Please Enter Text", Toast.LENGTH_SHORT).show()
        }
    }
}
