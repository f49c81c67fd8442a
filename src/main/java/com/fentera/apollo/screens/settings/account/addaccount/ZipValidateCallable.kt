/*
 * Supplies the view model's zip validation stream on demand, so Flowable.defer fetches it only
 * when subscribed.
 */
package com.fentera.apollo.screens.settings.account.addaccount

import arrow.core.Either

import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.utils.StringResource

import java.util.concurrent.Callable

import org.reactivestreams.Publisher

class ZipValidateCallable<V>(
  private val model: BaseViewModel<V>
) : Callable<Publisher<out Either<UIError, Pair<Boolean, StringResource?>>>> {
  /**
   * The model must be an AddAccountViewModel, or this cast throws.
   */
  override fun call() = (this.model as AddAccountViewModel).zipValidateField
}
