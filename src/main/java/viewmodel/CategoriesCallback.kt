/*
 * Posts a received category list into LogoViewModel's categories LiveData from a coroutine
 * launched in its viewModelScope.
 */
package viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CategoriesCallback(private val viewModel: LogoViewModel)  : (List<String>) ->Unit{
    override fun invoke(data: List<String>) {
        viewModel.viewModelScope.launch {
            viewModel.mutableCategories.postValue(data)
        }
    }

}
