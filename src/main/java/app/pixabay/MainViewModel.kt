/*
 * Runs a Pixabay image search and exposes its outcome as LiveData: first a loading state, then
 * either the response or an error message.
 */
package app.pixabay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import api.PixabayApi
import app.data.ApiResult
import resource.ResourceStatus
import repository.ApiHolder
import repository.ServiceHolder

/**
 * ([repository]) with Kotlin Coroutines and LiveData instance
 *
 * @param -> [repository]: server client repository that creates request
 */
class MainViewModel(private val repository: ApiHolder) : ViewModel() {

    /**
     * Each call returns a new LiveData. Its block runs once that LiveData has an active observer
     * and emits LOADING, then exactly one of SUCCESS or ERROR.
     */
    fun getImageList(query: String, page: Int) = liveData {

        // loading
        emit(value = ApiResult(ResourceStatus.LOADING, null, null))

        try {
            // Both casts expect repository.client to be a ServiceHolder holding a PixabayApi; a
            // failed cast throws ClassCastException, which the catch below turns into an ERROR
            // result.
            val apiService = (repository.client as ServiceHolder).service as PixabayApi
            val response = apiService.getResponse(query, "YOUR_PIXABAY_API_KEY", "photo", page)
            // success
            emit(value = ApiResult(ResourceStatus.SUCCESS, response, null))

        } catch (exception: Exception) {
            // error
            emit(
                    value = ApiResult(
                            ResourceStatus.ERROR,
                            null,
                            exception.message ?: "Error Occurred!")
            )
        }
    }
}
