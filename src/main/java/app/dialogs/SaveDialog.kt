/*
 * Confirmation dialog that reuses the delete dialog's layout for saving. onCreateDialog makes the
 * window background transparent so the layout's own shape shows. onCreateView fills the inflated
 * views with the save icon, the message and No/Yes labels. Both buttons dismiss the dialog, and
 * only Yes then notifies the listener.
 */
package app.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import app.databinding.DeleteDialogBinding
import com.tools.text.curvetextonphoto.R

/** Yes/no dialog showing [message]; "Yes" closes it and calls [SaveDialogListener.onConfirm]. */
class SaveDialog(
    private val message: String = "",
    private val listener: SaveDialogListener? = null,
) : DialogFragment() {

    /**
     * Implemented by the caller. onConfirm runs after dismiss has been requested, so the dialog is
     * already closing when it is called.
     */
    interface SaveDialogListener {
        fun onConfirm()
    }

    /** The alert dialogs' theme, so this one is as wide as the app's other dialogs. */
    override fun getTheme() = android.R.style.ThemeOverlay_Material_Dialog_Alert

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DeleteDialogBinding.inflate(inflater, container, false)
        binding.iconImage.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_save_dialog, null))
        // The title is hidden rather than filled, leaving the message as the only text; an empty
        // default message shows no text at all.
        binding.titleText.visibility = View.GONE
        binding.messageText.text = message
        binding.cancelButton.text = getString(R.string.no)
        binding.confirmButton.text = getString(R.string.yes)
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
        return binding.root
    }
}
