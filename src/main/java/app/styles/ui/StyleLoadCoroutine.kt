package app.styles.ui

import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import utils.ViewUtils
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import viewmodel.StylesSnapshotListener

fun StyleApiFragment.loadData() {
    // Bound to the view, so a recreated view starts one new query and collector and the old ones stop.
    viewLifecycleOwner.lifecycleScope.launch {
        folderName?.let { folder ->
            viewModel.apply {
                // Reads pix_lab/styles/<folder>; the result goes to StylesSnapshotListener
                // together with this view model.
                FirebaseFirestore.getInstance().collection("pix_lab").document("styles")
                    .collection(folder).get().addOnSuccessListener(StylesSnapshotListener(this))
                // Each new styles value replaces the adapter data and hides the progress.
                styles.asFlow().collectLatest {
                    adapter.setData(it)
                    ViewUtils.gone(binding.progress)
                }
            }
        }
    }
}
