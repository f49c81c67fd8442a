/*
 * Builds a fresh LiveData on each invocation that mirrors the config responses of the splash view
 * model.
 */
package com.fentera.apollo.screens.splash

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import io.reactivex.Flowable

class ConfigResponseLiveDataProvider(private val model: BaseViewModel<*>) :
  () -> ReactiveLiveData<*> {
  override fun invoke(): ReactiveLiveData<*> {
    // Deferring makes each subscription call ConfigResponseCallable again.
    val flowable = Flowable.defer(ConfigResponseCallable(model))
    return PublisherLiveData(flowable)
  }
}
