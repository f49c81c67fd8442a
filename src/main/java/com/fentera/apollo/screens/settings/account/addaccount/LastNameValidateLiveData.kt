/*
 * Builds a PublisherLiveData over a deferred Flowable, so the last-name field is read through
 * LastNameValidateCallable per subscription.
 */
package com.fentera.apollo.screens.settings.account.addaccount

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData

import io.reactivex.Flowable

class LastNameValidateLiveData<V>(
  private val model: BaseViewModel<V>
) : () -> ReactiveLiveData<*> {
  override fun invoke() = PublisherLiveData(
      Flowable.defer(LastNameValidateCallable(model))
  )
}
