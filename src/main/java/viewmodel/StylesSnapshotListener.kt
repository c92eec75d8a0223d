/*
 * Fills the view model's styles LiveData with one StylesModel per document of a successful
 * Firestore query, dropping documents for which toObject returns null.
 */
package viewmodel

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.tools.text.curvetextonphoto.activity.pixlab.model.StylesModel

/** Turns the documents of a style folder into [StylesModel]s for [viewModel]. */
class StylesSnapshotListener(private val viewModel: StylesViewModel) : OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(snapshot: QuerySnapshot) {
        viewModel.styles.value = snapshot.documents.mapNotNull { it.toObject(StylesModel::class.java) }
    }
}
