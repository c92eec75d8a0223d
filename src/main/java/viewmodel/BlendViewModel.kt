/*
 * Keeps the pattern list as LiveData: _patterns is writable inside the module, and observers get
 * the read-only patterns.
 */
package viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class BlendViewModel(context: Context) : AndroidViewModel(context as Application) {

    // LiveData를 사용하여 패턴 데이터를 관찰
    internal val _patterns = MutableLiveData<ArrayList<String>>()
    val patterns: LiveData<ArrayList<String>> = _patterns
}
