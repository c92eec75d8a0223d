package factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import viewmodel.EditorViewModel
import viewmodel.PreviewVideoModel

/** Builds the app's view models that take a context: the editors' and the background chooser's. */
class ViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(EditorViewModel::class.java) -> EditorViewModel(application) as T
        modelClass.isAssignableFrom(PreviewVideoModel::class.java) -> PreviewVideoModel(application) as T
        else -> throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
