/*
 * Holds the editor's lists as LiveData. Construction fills the text editor lists at once from
 * resources through loadEditorData; the drip and background lists are posted through the internal
 * fields by extension functions in this package, and the rainbow colours by loadColorData. filters
 * is another name for filterData, so both share one value.
 */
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
import model.FontModel
import model.FilterItem
import model.ToolItem
import models.LockableItem

/**
 * The context passed in must be an Application, or the cast throws.
 */
class EditorViewModel(context: Context) : AndroidViewModel(context as Application) {

    internal val _drips = MutableLiveData<ArrayList<String>>()
    val drips: LiveData<ArrayList<String>> = _drips

    private val _rainbowColors = MutableLiveData<ArrayList<Int>>()
    val rainbowColors: LiveData<ArrayList<Int>> = _rainbowColors

    internal val _backgrounds = MutableLiveData<ArrayList<String>>()
    val backgrounds: LiveData<ArrayList<String>> = _backgrounds

    /** The effect editor's filter list: the same list as [filterData]. */
    val filters get() = filterData

    /** The text editor's lists, filled once from the app's resources (see [loadEditorData]). */
    val toolsData = MutableLiveData<List<ToolItem>>()
    val colorData = MutableLiveData<List<Int>>()
    val fontsData = MutableLiveData<ArrayList<FontModel>>()
    val filterData = MutableLiveData<List<FilterItem>>()
    val overlayData = MutableLiveData<MutableList<String>>()
    val patternData = MutableLiveData<MutableList<String>>()
    val shapeData = MutableLiveData<MutableList<LockableItem>>()

    init {
        // Uses setValue, so the view model has to be built on the main thread.
        loadEditorData(context)
    }

    /** Tools, colours, fonts, filters (the first four free), overlays, patterns and shapes. */
    fun loadEditorData(context: Context) {
        val res = context.resources
        val toolNames = res.getStringArray(R.array.editor_tools)
        val toolIcons = res.obtainTypedArray(R.array.editor_tool_icons)
        // Tool i gets icon i; a missing icon id comes out as 0.
        toolsData.value = toolNames.mapIndexed { i, name -> ToolItem(name, toolIcons.getResourceId(i, 0)) }
        toolIcons.recycle()
        colorData.value = res.getIntArray(R.array.text_colors).toList()
        val fontFamilies = res.getStringArray(R.array.font_families)
        // Names and families pair by index, so font_families needs at least as many items as
        // font_names.
        fontsData.value = ArrayList(res.getStringArray(R.array.font_names).mapIndexed { i, name -> FontModel(name, fontFamilies[i]) })
        val filterColors = res.getIntArray(R.array.filter_colors)
        // The flag is false for indexes 0 to 3 and true from 4 on, e.g. the fifth filter;
        // filter_colors pairs by index too.
        filterData.value = res.getStringArray(R.array.filter_configs).mapIndexed { i, config -> FilterItem(config, i >= 4, filterColors[i]) }
        val drawables = "android.resource://" + context.packageName + "/drawable/"
        // "gallery" and "none" come first, so the first resource image sits at index 2; each name
        // becomes a drawable URI under this package.
        overlayData.value = (listOf("gallery", "none") + res.getStringArray(R.array.overlay_images).map { drawables + it }).toMutableList()
        patternData.value = (listOf("gallery", "none") + res.getStringArray(R.array.pattern_images).map { drawables + it }).toMutableList()
        // Shapes have no leading entries; the flag is true from index 3, leaving the first three
        // unflagged.
        shapeData.value = res.getStringArray(R.array.shape_images).mapIndexed { i, name -> LockableItem(drawables + name, i >= 3) }.toMutableList()
    }

    fun loadColorData(context: Context) {
        // 메인 디스패처 스코프에서 코루틴 실행
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                // 색상 데이터 로딩
                _rainbowColors.postValue(
                    ArrayList<Int>().apply {
                        context.resources.getIntArray(R.array.rainbow).toCollection(this)
                    },
                )
            }
        }
    }
}
