package viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tools.text.curvetextonphoto.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The cast needs an Application context; an activity context throws ClassCastException.
 */
class EditorViewModel(context: Context) : AndroidViewModel(context as Application) {

    internal val _drips = MutableLiveData<ArrayList<String>>()
    val drips: LiveData<ArrayList<String>> = _drips

    private val _rainbowColors = MutableLiveData<ArrayList<Int>>()
    val rainbowColors: LiveData<ArrayList<Int>> = _rainbowColors

    internal val _backgrounds = MutableLiveData<ArrayList<String>>()
    val backgrounds: LiveData<ArrayList<String>> = _backgrounds

    fun loadColorData(context: Context) {
        // 메인 디스패처 스코프에서 코루틴 실행
        CoroutineScope(Dispatchers.Main).launch {
            // postValue is needed because this block runs on an IO thread, not the main thread.
            withContext(Dispatchers.IO) {
                // 색상 데이터 로딩
                _rainbowColors.postValue(
                    ArrayList<Int>().apply {
                        // Copies every value of R.array.rainbow, keeping the resource order.
                        context.resources.getIntArray(R.array.rainbow).toCollection(this)
                    },
                )
            }
        }
    }
}
