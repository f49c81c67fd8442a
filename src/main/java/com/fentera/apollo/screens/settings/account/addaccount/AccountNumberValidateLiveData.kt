/*
 * Builds a PublisherLiveData over a deferred Flowable, so the account-number field is read through
 * AccountNumberValidateCallable per subscription.
 */
package com.fentera.apollo.screens.settings.account.addaccount

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData

import io.reactivex.Flowable

class AccountNumberValidateLiveData<V>(
  private val model: BaseViewModel<V>
) : () -> ReactiveLiveData<*> {
  /**
   * Each invoke makes a new LiveData.
   */
  override fun invoke() = PublisherLiveData(
      Flowable.defer(AccountNumberValidateCallable(model))
  )
}
