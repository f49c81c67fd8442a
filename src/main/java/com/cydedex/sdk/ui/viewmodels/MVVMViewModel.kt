/*
 * Base for the screen view models here: each exposes a data model, SDK exceptions and loading info
 * as LiveData that screens observe but cannot set.
 */
package com.cydedex.sdk.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.cydedex.sdk.ui.models.LoadingInfo
import com.cydedex.sdk.ui.models.MVVMDataModel

internal abstract class MVVMViewModel<T : MVVMDataModel> : ViewModel() {
    abstract val dataModelLive: LiveData<T>
    abstract val exception: LiveData<CydedexSdkException>
    abstract val loading: LiveData<LoadingInfo>
}
