/*
 * ViewModel with two LiveData streams, categories and frame lists, which the Firestore listeners
 * in this package write through the internal mutable fields. Screens observe only the read-only
 * views. It also offers a cold flow of filter items built from resources.
 */
package viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.frames.model.FramesModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.FilterItem

/** Frame catalogue: the categories (tab title to folder), the frames of one folder, and the filter list. */
class FramesViewModel : ViewModel() {
    /**
     * Each pair is (tab title, folder). The field is internal so the listener classes in this
     * module can write it while screens see only result.
     */
    internal val _result = MutableLiveData<List<Pair<String, String>>>()
    val result: LiveData<List<Pair<String, String>>> = _result

    /**
     * Replaced whole on every folder load, never appended to.
     */
    internal val _frames = MutableLiveData<List<FramesModel>>()
    val frames: LiveData<List<FramesModel>> = _frames

    /** The app's filter list (the same resources as the text editor's: the first four free, the rest locked). */
    fun getFilters(context: Context): Flow<ArrayList<FilterItem>> = flow {
        // The flow is cold: each collector reads both arrays again and gets one emission, after
        // which the flow completes.
        val res = context.resources
        val colors = res.getIntArray(R.array.filter_colors)
        // colors[i] requires filter_colors to have at least as many entries as filter_configs, or
        // it throws ArrayIndexOutOfBoundsException. With 10 configs, items 4 to 9 get true.
        emit(ArrayList(res.getStringArray(R.array.filter_configs).mapIndexed { i, config -> FilterItem(config, i >= 4, colors[i]) }))
    }
}
