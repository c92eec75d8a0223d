/*
 * Function object that turns one Firestore query result into FramesModels, one per document in
 * query order, and replaces the frames list with them.
 */
package viewmodel

import com.google.firebase.firestore.QuerySnapshot
import com.tools.text.curvetextonphoto.activity.frames.model.FramesModel

/** Maps the documents of one frames folder to [FramesModel]s in [FramesViewModel.frames]. */
class FramesLoadedCallback(private val viewModel: FramesViewModel) : (QuerySnapshot) -> Unit {
    override fun invoke(snapshot: QuerySnapshot) {
        // setValue must run on the main thread, so whoever invokes this must be on it. A missing
        // id falls back to the document's own id, missing flags become false and missing strings
        // stay null.
        viewModel._frames.value = snapshot.documents.map { doc ->
            FramesModel(
                id = doc.getString("id") ?: doc.id,
                image = doc.getString("image"),
                path = doc.getString("path"),
                pro = doc.getBoolean("pro") ?: false,
                lock = doc.getBoolean("lock") ?: false,
                sub_category = doc.getString("sub_category"),
            )
        }
    }
}
