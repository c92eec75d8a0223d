/*
 * Retrofit search service. Its single suspend call turns each argument into a query parameter and
 * returns one page of results as a PixabayResponse.
 */
package api

import com.tools.text.curvetextonphoto.pixabay.model.PixabayResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The Pixabay image search: GET <base>/api/?q=..&key=..&image_type=..&page=..
 */
interface PixabayApi {
    @GET("api/")
    suspend fun getResponse(
        @Query("q") query: String,
        @Query("key") key: String,
        @Query("image_type") imageType: String,
        @Query("page") page: Int
    ): PixabayResponse
}
