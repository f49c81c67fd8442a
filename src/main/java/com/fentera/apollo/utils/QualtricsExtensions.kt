/*
 * Each setter overwrites a named string property on the shared Qualtrics instance; null profile
 * values are stored as empty strings, so the keys are always written.
 */
package com.fentera.apollo.utils

import android.app.Activity
import android.content.Context
import com.qualtrics.digital.IQualtricsCallback
import com.qualtrics.digital.Qualtrics

/**
 * The properties Qualtrics targets on, and the callbacks that show an intercept once it passes.
 */
object QualtricsExtensions {

    fun setQualtricsAppVersion(version: String) {
        Qualtrics.instance().properties.setString("appVersion", version)
    }

    fun setQualtricsAccountNumber(accountNumber: String) {
        Qualtrics.instance().properties.setString("accountNumber", accountNumber)
    }

    fun setQualtricsUserProfile(userId: String?, email: String?) {
        Qualtrics.instance().properties.setString("userId", userId.orEmpty())
        Qualtrics.instance().properties.setString("email", email.orEmpty())
    }

    /**
     * A null context or a failed evaluation does nothing; only a passed result shows its
     * intercept.
     */
    fun getDisplayTargetCallback(context: Context?) = IQualtricsCallback { result ->
        if (result.passed() && context != null) {
            Qualtrics.instance().displayIntercept(context, result.interceptId)
        }
    }

    /**
     * The same callback, with the activity as the context.
     */
    fun getDisplayInterceptCallback(activity: Activity) = getDisplayTargetCallback(activity)
}
