/*
 * Exposes logo and category lists as read-only LiveData, backed by internal mutable holders that
 * same-module helpers fill: loadAllLogos for logos, CategoriesCallback for categories, and
 * StoreLogosCallback for the loading flag. load is the entry point that starts the DAO read.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tools.text.curvetextonphoto.data.dao.LogoDao
import com.tools.text.curvetextonphoto.data.entity.LogoEntity
import com.tools.text.curvetextonphoto.data.repository.FirestoreRepository
import kotlinx.coroutines.launch

class LogoViewModel(
    val logoDao: LogoDao,
    @JvmField val repository: FirestoreRepository
) : ViewModel() {

    /**
     * Set to true by StoreLogosCallback once fetched logos have been inserted.
     */
    @JvmField val loading = MutableLiveData<Boolean>()
    internal val mutableLogos = MutableLiveData<List<LogoEntity>>()
    /**
     * Observers get this read-only view; writes go through mutableLogos.
     */
    val logos: LiveData<List<LogoEntity>> get() = mutableLogos

    internal val mutableCategories = MutableLiveData<List<String>>()
    val categories: LiveData<List<String>> get() = mutableCategories

    /** Reads the stored logos from Room into logos. */
    fun load() {
        // The coroutine is cancelled when the view model is cleared, dropping a pending read.
        viewModelScope.launch { loadAllLogos() }
    }

}
