/*
 * Hands out the splash view model's config response stream only when called, so a deferred
 * Flowable reads the stream at subscription time.
 */
package com.fentera.apollo.screens.splash

import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.models.ConfigModelResponse
import java.util.concurrent.Callable
import org.reactivestreams.Publisher

class ConfigResponseCallable<V>(private val model: BaseViewModel<V>) :
  Callable<Publisher<out Either<UIError, ConfigModelResponse>>> {
  /**
   * The model must be a SplashViewModel, because the cast runs only when call runs and throws
   * ClassCastException for any other model.
   */
  override fun call(): Publisher<out Either<UIError, ConfigModelResponse>> =
    (model as SplashViewModel).configResponseData
}
