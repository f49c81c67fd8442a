/*
 * Bridges the project's reactive LiveData types into RxJava 2 types and into plain callbacks, with
 * every subscription tied to lifecycleOwner. Each rx() wraps the LiveData in a create() source
 * whose body calls the matching subscribe(observer) overload, and that overload adapts the Rx
 * observer into a Reactive Streams Subscriber. The Subscriber reaches ReactiveLiveData.subscribe,
 * which builds a LiveDataSubscription and hands it back through onSubscribe as a
 * SubscriptionDisposable. Disposing or cancelling the Rx side then disposes or cancels that inner
 * subscription through the stored reference.
 */
package com.fentera.apollo.utils.livedata

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import com.fentera.apollo.utils.SubscriptionDisposable
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeObserver
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

interface LiveDataOwner : LifecycleOwner {

    /**
     * Owner that LiveDataSubscription and observe() bind to; this property is used rather than the
     * interface's own LifecycleOwner identity.
     */
    val lifecycleOwner: LifecycleOwner

    fun CompletionLiveData.rx(): Completable {
        // Holds the inner disposable delivered in onSubscribe so that doOnDispose can release the
        // LiveData subscription when the Completable is disposed.
        val disposable: AtomicReference<Disposable> = AtomicReference()

        return Completable.create { emitter ->
            this@rx.subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    disposable.set(d)
                }

                override fun onComplete() {
                    emitter.onComplete()
                }

                override fun onError(e: Throwable) {
                    emitter.onError(e)
                }
            })
        }.doOnDispose {
            disposable.get()?.dispose()
        }
    }

    fun <T : Any> PublisherLiveData<T>.rx(): Flowable<T> {
        val subs: AtomicReference<Subscription> = AtomicReference()

        return Flowable.create<T>({ emitter: FlowableEmitter<T> ->
            this@rx.subscribe(object : Subscriber<T> {
                override fun onSubscribe(s: Subscription) {
                    subs.set(s)
                    // Requests everything up front, so the source never waits on demand;
                    // BackpressureStrategy.LATEST keeps only the newest item when the downstream
                    // consumer is slower.
                    s.request(Long.MAX_VALUE)
                }

                override fun onNext(t: T) {
                    emitter.onNext(t)
                }

                override fun onError(e: Throwable) {
                    emitter.onError(e)
                }

                // Source completion is dropped, so the Flowable ends only through an error or
                // through cancellation.
                override fun onComplete() {
                    // ignore
                }

            })
        }, BackpressureStrategy.LATEST).doOnCancel {
            subs.get()?.cancel()
        }
    }

    fun <T : Any> MaybeLiveData<T>.rx(): Maybe<T> {
        val disposable: AtomicReference<Disposable> = AtomicReference()

        return Maybe.create { emitter: MaybeEmitter<T> ->
            this@rx.subscribe(object : MaybeObserver<T> {
                override fun onSubscribe(d: Disposable) {
                    disposable.set(d)
                }

                override fun onSuccess(t: T) {
                    emitter.onSuccess(t)
                }

                override fun onComplete() {
                    emitter.onComplete()
                }

                override fun onError(e: Throwable) {
                    emitter.onError(e)
                }
            })
        }.doOnDispose {
            disposable.get()?.dispose()
        }
    }

    fun <T : Any> ObservableLiveData<T>.rx(): Observable<T> {
        val disposable: AtomicReference<Disposable> = AtomicReference()

        return Observable.create<T> { emitter: ObservableEmitter<T> ->
            this@rx.subscribe(object : Observer<T> {
                override fun onSubscribe(d: Disposable) {
                    disposable.set(d)
                }

                override fun onNext(t: T) {
                    emitter.onNext(t)
                }

                override fun onError(e: Throwable) {
                    emitter.onError(e)
                }

                // Completion is dropped here too, so the Observable never completes from the
                // source side.
                override fun onComplete() {
                    // ignore
                }

            })
        }.doOnDispose { disposable.get()?.dispose() }
    }

    fun <T : Any> SingleLiveData<T>.rx(): Single<T> {
        val disposable: AtomicReference<Disposable> = AtomicReference()

        return Single.create { emitter: SingleEmitter<T> ->
            this@rx.subscribe(object : SingleObserver<T> {
                override fun onSubscribe(d: Disposable) {
                    disposable.set(d)
                }

                override fun onSuccess(t: T) {
                    emitter.onSuccess(t)
                }

                override fun onError(e: Throwable) {
                    emitter.onError(e)
                }
            })
        }.doOnDispose {
            disposable.get()?.dispose()
        }
    }

    /**
     * Adapts a CompletableObserver to the Subscriber-based subscribe; any onNext items are
     * discarded and only completion or error is forwarded.
     */
    fun CompletionLiveData.subscribe(observer: CompletableObserver): Disposable {
        return subscribe(object : Subscriber<Any> {
            override fun onSubscribe(s: Subscription?) {
                observer.onSubscribe(SubscriptionDisposable(s))
                // Asks for a single signal; s may be null, in which case nothing is requested.
                s?.request(1)
            }

            override fun onComplete() {
                observer.onComplete()
            }

            override fun onError(t: Throwable?) {
                // A null throwable fails this !! and throws NullPointerException instead of
                // reaching the observer.
                observer.onError(t!!)
            }

            override fun onNext(t: Any) {
                // ignore
            }
        })
    }

    fun <T : Any> MaybeLiveData<T>.subscribe(observer: MaybeObserver<T>): Disposable {
        return subscribe(object : NoCompleteSubscriber<T> {

            override fun onSubscribe(s: Subscription?) {
                observer.onSubscribe(SubscriptionDisposable(s))
                s?.request(1)
            }

            override fun onComplete() {
                observer.onComplete()
            }

            // With request(1), the first item becomes the Maybe's success value; onComplete
            // without an item signals an empty Maybe.
            override fun onNext(t: T) {
                observer.onSuccess(t)
            }

            override fun onError(t: Throwable?) {
                observer.onError(t!!)
            }
        })
    }

    fun <T : Any> ObservableLiveData<T>.subscribe(observer: Observer<T>): Disposable {
        return subscribe(object : NoCompleteSubscriber<T> {

            override fun onSubscribe(s: Subscription?) {
                observer.onSubscribe(SubscriptionDisposable(s))
                // Unbounded demand, unlike the Maybe and Single adapters, so every emission is
                // forwarded as onNext.
                s?.request(Long.MAX_VALUE)
            }

            override fun onComplete() {
                // Completion goes to NoCompleteSubscriber's own default and is not passed to the
                // observer.
                super.onComplete()
            }

            override fun onNext(t: T) {
                observer.onNext(t)
            }

            override fun onError(t: Throwable?) {
                observer.onError(t!!)
            }
        })
    }

    fun <T : Any> SingleLiveData<T>.subscribe(observer: SingleObserver<T>): Disposable {
        return subscribe(object : NoCompleteSubscriber<T> {

            override fun onSubscribe(s: Subscription?) {
                observer.onSubscribe(SubscriptionDisposable(s))
                s?.request(1)
            }

            override fun onComplete() {
                // Completion is kept from the SingleObserver, which has no completion callback;
                // only an item or an error ends the Single.
                super.onComplete()
            }

            override fun onNext(t: T) {
                observer.onSuccess(t)
            }

            override fun onError(t: Throwable?) {
                observer.onError(t!!)
            }
        })
    }

    fun <T> ReactiveLiveData<T>.subscribe(observer: Subscriber<T>): Disposable {
        val subscription = LiveDataSubscription(this, lifecycleOwner, observer)
        // onSubscribe runs before the subscription is returned, so the subscriber's first request
        // is made before the caller holds the Disposable.
        observer.onSubscribe(subscription)
        return subscription
    }

    @SuppressLint("CheckResult")
    fun CompletionLiveData.subscribe(
            onError: (Throwable) -> Unit = { throw it },
            observer: () -> Unit = { }
    ) {
        // The default onError rethrows the error from the error callback. The returned Disposable
        // is discarded, so the caller gets no handle to end this subscription.
        rx().subscribe({ observer() }, { onError(it) })
    }

    @SuppressLint("CheckResult")
    fun <T : Any> MaybeLiveData<T>.subscribe(
            onError: (Throwable) -> Unit = { throw it },
            observer: (T?) -> Unit = { }

    ) {
        // An empty completion calls observer(null), so null tells the caller that no value
        // arrived.
        rx().subscribe({ observer(it) }, { onError(it) }, { observer(null) })
    }


    fun <T> ReactiveLiveData<T>.subscribe(
            onError: (Throwable) -> Unit = { throw it },
            observer: (T) -> Unit = { }
    ) {
        // Observes the LiveData directly, without Rx. Values wrapped in PublishedDataEmission go
        // to observer, PublishedDataError goes to onError, and any other emission type is ignored.
        observe(lifecycleOwner, {
            when (it) {
                is PublishedDataEmission -> observer(it.value)
                is PublishedDataError -> onError(it.error)
                else -> {}

            }

        })

    }

    /**
     * The same as liveData.subscribe(observer = observer), for callers that name the live data first.
     */
    fun <T> subscribe(liveData: ReactiveLiveData<T>, observer: (T) -> Unit) = liveData.subscribe(observer = observer)
}
