package repository

import android.content.Context
import api.PixabayApi
import com.tools.text.curvetextonphoto.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Pixabay client. The base URL is the string resource pixabay_base_url, unless the
 * system property "pixabay.base.url" names another server (e.g. the local stand-in that the
 * start and the tests run, stubs/pixabay-server).
 */
class ApiHolder(context: Context) {

    val baseUrl: String = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }
        ?: context.getString(R.string.pixabay_base_url)

    val client: Any = ServiceHolder(
        Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PixabayApi::class.java)
    )

    companion object {
        const val BASE_URL_PROPERTY = "pixabay.base.url"
    }
}
