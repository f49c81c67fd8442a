/*
 * Stand-in for the Qualtrics Digital SDK (the survey service is not rebuilt here). It keeps the
 * project and the properties it is given; with no service to ask, no intercept ever passes.
 */
package com.qualtrics.digital

import android.content.Context

class TargetingResult(private val passed: Boolean, val interceptId: String) {
    fun passed() = passed
}

fun interface IQualtricsCallback {
    fun run(result: TargetingResult)
}

class Properties {
    val values = mutableMapOf<String, String>()

    fun setString(key: String, value: String) {
        values[key] = value
    }
}

class Qualtrics private constructor() {
    var brandId: String? = null
        private set
    var projectId: String? = null
        private set
    val properties = Properties()

    fun initializeProject(brandId: String, projectId: String, context: Context) {
        this.brandId = brandId
        this.projectId = projectId
    }

    fun evaluateIntercept(interceptId: String, callback: IQualtricsCallback) {
        callback.run(TargetingResult(false, interceptId))
    }

    fun displayIntercept(context: Context, interceptId: String): Boolean = false

    companion object {
        private val instance = Qualtrics()

        @JvmStatic
        fun instance() = instance
    }
}
