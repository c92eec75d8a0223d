/*
 * Receives fetched LogoModel items, maps each to a LogoEntity, and inserts them through logoDao
 * inside the view model's scope. It then sets loading to true. Instances are passed around as
 * plain functions of the list.
 */
package viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.tools.text.curvetextonphoto.data.entity.LogoEntity
import com.tools.text.curvetextonphoto.data.model.LogoModel
import kotlinx.coroutines.launch

class StoreLogosCallback(
    private val viewModel:LogoViewModel
)  : (List<LogoModel>) -> Unit{
    override fun invoke(data: List<LogoModel>) {
        viewModel.viewModelScope.launch {
            val logos = data.map {
                // A null id becomes an empty string; the other fields are copied across unchanged.
                LogoEntity(it.id ?: "", it.path, it.image, it.pro,it.lock,it.sub_category)
            }
            Log.d("TAG", "fetchDataAndStoreInRoom: ${logos.size}")
            // Store data in Room
            viewModel.logoDao.insertData(logos)
            // Runs only after insertData returns, so observers see true once the rows are stored;
            // direct assignment works because viewModelScope runs on the main dispatcher.
            viewModel.loading.value = true
            Log.d("TAG", "fetchDataAndStoreInRoom: ${viewModel.loading.value}")

        }
    }

}
