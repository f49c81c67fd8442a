/*
 * OkHttp interceptor that reads each response body as text, rewrites it through ApiErrorModifier
 * and returns a copy of the response carrying the new body.
 */
package com.cydedex.sdk.apihandlers.controllers.retrofit

import com.cydedex.sdk.utils.log
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

class ApiInterceptor : Interceptor {
    private val tag = "ErrorInterceptor"

    /**
     * Created on the first intercepted response and reused for later ones.
     */
    private val modifier: ApiErrorModifier by lazy {
        ApiErrorModifier()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response = chain.proceed(request)

        val responseBody = response.body
        // string() consumes the body, so a new one is built below; a null body reaches the
        // modifier as an empty string.
        val stringJson: String? = responseBody?.string()
        log(tag,"stringJson $stringJson")
        val modifiedJson = modifier.modify(stringJson ?: "")
        log(tag,"modifiedJson $modifiedJson")
        val body = ResponseBody.create(response.body?.contentType(), modifiedJson)

        return response.newBuilder().body(body).build()
    }
}
