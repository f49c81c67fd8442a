/*
 * Builds a PublisherLiveData over a deferred Flowable, so the zip field is read through
 * ZipValidateCallable per subscription.
 */
package com.fentera.apollo.screens.settings.account.addaccount

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData

import io.reactivex.Flowable

class ZipValidateLiveData<V>(
  private val model: BaseViewModel<V>
) : () -> ReactiveLiveData<*> {
  override fun invoke() = PublisherLiveData(
      Flowable.defer(ZipValidateCallable(model))
  )
}
