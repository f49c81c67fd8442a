package com.fentera.apollo.base

import androidx.lifecycle.ViewModel
import arrow.core.Either
import com.fentera.apollo.utils.livedata.PublisherLiveData
import com.fentera.apollo.utils.livedata.ReactiveLiveData
import com.fentera.apollo.utils.livedata.SingleLiveData
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.ConcurrentHashMap
import org.reactivestreams.Publisher

/**
 * The base of the view models. Screens observe it through live data kept here under a name, so a
 * screen that is built again finds the same live data; the subscriptions of the view model end
 * with it.
 */
abstract class BaseViewModel<V> : ViewModel() {

    val disposables = CompositeDisposable()

    private val liveData = ConcurrentHashMap<String, ReactiveLiveData<*>>()

    /**
     * A view model adds here the streams that refresh() runs again.
     */
    protected val refresher = ViewModelRefresher()

    /**
     * The live data kept under key, made by factory the first time.
     */
    fun getOrPut(key: String, factory: () -> ReactiveLiveData<*>): ReactiveLiveData<*> =
        liveData.getOrPut(key, factory)

    /**
     * The live data kept under key for the stream publisher picks from this view model; the stream
     * is read when the live data is first observed.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> live(key: String, publisher: V.() -> Publisher<out Either<UIError, T>>): PublisherLiveData<Either<UIError, T>> =
        getOrPut(key) {
            PublisherLiveData(Flowable.defer { (this as V).publisher() } as Flowable<Either<UIError, T>>)
        } as PublisherLiveData<Either<UIError, T>>

    /**
     * The live data kept under key for the Single single picks from this view model.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> liveSingle(key: String, single: V.() -> Single<Either<UIError, T>>): SingleLiveData<Either<UIError, T>> =
        getOrPut(key) { SingleLiveData(Single.defer { (this as V).single() }) } as SingleLiveData<Either<UIError, T>>

    /**
     * Runs again what was added to the refresher, e.g. when the screen comes back.
     */
    fun refresh() = refresher.refresh()

    override fun onCleared() {
        disposables.clear()
        liveData.values.forEach { it.clear() }
        liveData.clear()
        super.onCleared()
    }
}
