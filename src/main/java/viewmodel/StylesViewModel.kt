/*
 * Holds the style list that StylesSnapshotListener writes; observers see no value until the first
 * query result is set.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tools.text.curvetextonphoto.activity.pixlab.model.StylesModel

/** The styles of one art style folder, as read from Firestore. */
class StylesViewModel : ViewModel() {
    val styles = MutableLiveData<List<StylesModel>>()
}
