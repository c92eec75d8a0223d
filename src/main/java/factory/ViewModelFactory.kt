package factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import viewmodel.EditorViewModel
import viewmodel.PreviewViewModel

/** Builds the app's view models that take a context: the editors' and the background chooser's. */
class ViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(EditorViewModel::class.java) -> EditorViewModel(application) as T
        modelClass.isAssignableFrom(PreviewViewModel::class.java) -> PreviewViewModel(application) as T
        else -> throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
