package com.cydedex.sdk.apihandlers.controllers.retrofit

import com.cydedex.sdk.Environment
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Builds the Retrofit instance used by the API services. The base URL is
 * taken from the currently selected [Environment].
 */
object RetrofitBuilder {

    /** Environment used to determine the API base URL. */
    lateinit var environment: Environment

    /**
     * Constructs a [Retrofit] instance configured with:
     * - an OkHttp client that adds the [ApiInterceptor]
     * - 120-second call and read timeouts
     * - scalar and Gson converters
     */
    internal val retrofit: Retrofit
        get() {
            // Each access builds a new client and Retrofit instance. `environment` must be set
            // first, or reading the lateinit property throws.
            val okHttpClient = OkHttpClient.Builder().run {
                addInterceptor(ApiInterceptor())
                callTimeout(120, TimeUnit.SECONDS)
                readTimeout(120, TimeUnit.SECONDS)
            }.build()

            return Retrofit.Builder().run {
                baseUrl(environment.path)
                client(okHttpClient)
                // Retrofit asks converters in the order added, and Gson accepts any type, so
                // scalars must come first for plain String bodies.
                addConverterFactory(ScalarsConverterFactory.create())
                addConverterFactory(GsonConverterFactory.create())
                build()
            }
        }
}
