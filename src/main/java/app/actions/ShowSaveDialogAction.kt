/*
 * Builds and shows the save confirmation dialog for EffectActivity, reusing the delete dialog
 * layout with save texts and a save icon. Cancel only dismisses the dialog, while confirm hands
 * off to SaveConfirmAction.
 */
package app.actions

import android.app.AlertDialog
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.EffectActivity
import app.databinding.DeleteDialogBinding
import utils.ViewUtils

class ShowSaveDialogAction(private val activity: EffectActivity) : () -> Unit {
    override fun invoke() {
        val dialogBinding = DeleteDialogBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity).setView(dialogBinding.root).create()
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val title = ViewUtils.stringOf(R.string.save_design, activity)
        dialogBinding.titleText.text = title


        val deleteMessageText = ViewUtils.stringOf(R.string.are_you_sure_you_want_to_save, activity)
        dialogBinding.messageText.text = deleteMessageText

        dialogBinding.iconImage.setImageDrawable(
            androidx.core.content.res.ResourcesCompat.getDrawable(
                dialogBinding.iconImage.resources,
                R.drawable.ic_save_dialog,
                null
            )
        )

        dialogBinding.cancelButton.text = ViewUtils.stringOf(R.string.cancel, activity)
        // The dialog is created before the buttons are wired because both actions need that
        // instance to dismiss it.
        ViewUtils.setOnClick(
            dialogBinding.cancelButton,
            DismissDialogAction(dialog)
        )
        dialogBinding.confirmButton.text = ViewUtils.stringOf(R.string.save, activity)
        ViewUtils.setOnClick(
            dialogBinding.confirmButton, SaveConfirmAction(dialog, activity)
        )
        dialog.show()
    }
}
