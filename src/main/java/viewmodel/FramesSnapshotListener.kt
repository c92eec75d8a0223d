/*
 * Success listener for a Firestore query. It picks the document whose id is frames, reads its
 * categories array and sets result to (title, folder) pairs in array order.
 */
package viewmodel

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot

/** Reads the categories of `pofile_picture` (doc "frames", field `categories`: name + folder) into [FramesViewModel.result]. */
class FramesSnapshotListener(private val viewModel: FramesViewModel) : OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(snapshot: QuerySnapshot) {
        // If there is no frames document, result keeps its old value and observers get no update.
        val frames = snapshot.documents.firstOrNull { it.id == "frames" } ?: return
        val categories = (frames.get("categories") as? List<*>).orEmpty().mapNotNull { entry ->
            val map = entry as? Map<*, *> ?: return@mapNotNull null
            // Entries that are not maps, or that lack a string folder, are dropped. A missing name
            // falls back to the folder, so {folder: "love"} gives ("love", "love").
            val folder = map["folder"] as? String ?: return@mapNotNull null
            (map["name"] as? String ?: folder) to folder
        }
        viewModel._result.value = categories
    }
}
