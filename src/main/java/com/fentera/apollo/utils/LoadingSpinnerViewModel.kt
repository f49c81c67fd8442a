/*
 * Counts how many monitored data loads are running and turns that count into a loading state for
 * the screen: hidden, spinner or refresher. Each stream passed through the inner Transformer
 * pushes true into a shared processor when subscribed, and false once, on its first item or on
 * termination. loadingState counts these signals, waits delayShow or delayHide, then reads the
 * counter and the spinner-enabled flag. loadingSpinnerObservable and refresherObservable split
 * that state into two booleans. The spinner boolean also starts and ends analytics traces while a
 * tag is set, and announceLoading posts an accessibility string for the next state.
 */
package com.fentera.apollo.utils

import androidx.annotation.StringRes
import arrow.core.Either
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.DataError
import com.fentera.apollo.datastore.dataModelSuccess
import com.fentera.apollo.logging.analytics.AnalyticsReporter
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.processors.UnicastProcessor
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher
import timber.log.Timber

/**
 * A Transformer / monitor, intended to monitor
 * a given data fetching for the purpose of
 * notifying the screen of when the fetch starts and ends.
 * It watches an Observable, Flowable, Single, Maybe or Completable
 * and alerts the screen of when it started emitting and when it completed, so
 * that the screen can know when to show / hide the loading spinner.
 * Multiple loaders can be used because a mutable counter is used internally
 * to keep track of the data.
 *
 */
class LoadingSpinnerViewModel
/**
 * delayShow and delayHide are the milliseconds, timed on uiScheduler, to wait after a start or an
 * end before the state is recomputed.
 */
constructor(
    private val uiScheduler: Scheduler,
    analytics: AnalyticsReporter,
    private val delayShow: Long = 0,
    private val delayHide: Long = 0
) : BaseViewModel<LoadingSpinnerViewModel>() {


    // Keep track of started loaders, that have not ended.  Incremented on subscribe, decremented on first item / complete / exception
    private var showLoadingCounter: Int = 0

    // When set, announceLoading uses the page variants of the accessibility strings, with this
    // resource as the screen name; when null, it uses the generic ones.
    @StringRes
    var screenNameResId: Int? = null

    // Mapping of the default loading spinner
    private val loadingSpinnerPublisher: FlowableProcessor<Boolean> = UnicastProcessor.create<Boolean>().toSerialized()
    // Starts as true so the combineLatest in loadingState can emit from the first timer tick;
    // false makes an active load show as SHOW_REFRESHER instead of SHOW_SPINNER.
    private val isSpinnerEnabledPublisher: BehaviorProcessor<Boolean> = BehaviorProcessor.createDefault(true)
    // A single Transformer for any element type, so every stream it monitors feeds the same
    // counter.
    internal val monitorTransformer = Transformer<Any>()
    // The counter is read when each timer fires, not when the signal arrived, so a load shorter
    // than delayShow is never shown. With delayShow 500 and delayHide 0, a load from 0 ms to 200
    // ms sets the counter to 1, then 0. The hide timer at 200 ms maps to HIDE. The show timer at
    // 500 ms reads 0 and maps to HIDE again, which distinctUntilChanged drops.
    private val loadingState: Flowable<Either<DataError, LoadingState>> = loadingSpinnerPublisher
        .doOnNext { isLoading ->
            this.showLoadingCounter = if (isLoading) showLoadingCounter + 1 else showLoadingCounter - 1
            Timber.d("Loading counter: $showLoadingCounter")
        }
        .flatMap { isShown: Boolean ->
            val delay = if (isShown) delayShow else delayHide
            // flatMap keeps every pending timer, so overlapping starts and ends each trigger their
            // own recomputation.
            Flowable.timer(delay, TimeUnit.MILLISECONDS, uiScheduler)
        }
        .combineLatest(isSpinnerEnabledPublisher)
        .map { pair: Pair<Long, Boolean> ->
            val isDefaultLoadingSpinnerEnabled = pair.second

            // A count of zero or below means no load is active. A change of the enabled flag alone
            // also reruns this step with the last timer value, so toggling it mid-load switches
            // between spinner and refresher.
            return@map if(showLoadingCounter<=0){
                LoadingState.HIDE
            } else {
                if (isDefaultLoadingSpinnerEnabled) LoadingState.SHOW_SPINNER else LoadingState.SHOW_REFRESHER
            }

        }
        .distinctUntilChanged()
        .map {
            Timber.d("Loading state: $it")
            // share lets all downstream subscribers use one chain, so the counter changes once per
            // signal.
            it.dataModelSuccess
        }
        .share()

    // For showing custom spinners on screen, and do not know if it is showing depending on the screen
    // i.e. if the screen will showing swipe to loading, then you can use this to hide the common one.
    val loadingSpinnerObservable: Flowable<Either<UIError, Boolean>> = loadingState
        .observeOn(uiScheduler)
        .map {
            // True only for SHOW_SPINNER; HIDE and SHOW_REFRESHER both give false.
            when (it) {
                is Either.Right -> {
                    val isSpinner = it.b == LoadingState.SHOW_SPINNER
                    isSpinner.getUiModelSuccess()
                }
                is Either.Left -> {
                    val er = it.a
                    val defaultError: UIError = UIError.General
                    Timber.d("make:processDefaultUiError$defaultError")
                    // defaultError is always General here, so the result depends only on the data
                    // error: NoInternetConnection becomes NoInternet, and any other error becomes
                    // General.
                    val uiError =
                        if (er is DataError.NoInternetConnection
                            && defaultError is UIError.General
                        )
                            UIError.NoInternet
                        else defaultError
                    uiError.getUiModelError()
                }
            }
        }
        .share()

    // Counterpart of loadingSpinnerObservable: true only for SHOW_REFRESHER, with the same error
    // mapping.
    val refresherObservable: Flowable<Either<UIError, Boolean>> = loadingState
        .observeOn(uiScheduler)
        .map {
            when (it) {
                is Either.Right -> {
                    val isRefresher = it.b == LoadingState.SHOW_REFRESHER
                    isRefresher.getUiModelSuccess()
                }
                is Either.Left -> {
                    val er = it.a
                    val defaultError: UIError = UIError.General
                    Timber.d("make:processDefaultUiError$defaultError")
                    val uiError =
                        if (er is DataError.NoInternetConnection
                            && defaultError is UIError.General
                        )
                            UIError.NoInternet
                        else defaultError
                    uiError.getUiModelError()
                }
            }
        }
        .share()

    // Created with no value, so analyticEvents emits nothing until startTraceEvent or
    // endTraceEvent has been called once.
    private val analyticEventTags: BehaviorProcessor<Either<UIError, String?>> = BehaviorProcessor.create()
    // Receives the strings posted by announceLoading; as a BehaviorProcessor it replays the last
    // one to new subscribers.
    val screenAccessibilityReader: BehaviorProcessor<Either<UIError, StringResource>> = BehaviorProcessor.create()
    // Pairs the current trace tag with whether the full spinner shows, so the refresher state
    // counts as not loading for traces.
    private val analyticEvents: Flowable<Either<UIError, Pair<String?, Boolean>>> = Flowable.combineLatest(analyticEventTags,
        loadingSpinnerObservable,
        Either.combine2 { tag: String?, isLoading: Boolean -> Pair(tag, isLoading) })

    init {
        // Records whether a trace is open, so endTrace runs only after a startTrace.
        var traceStarted = false
        disposables += analyticEvents
            .distinctUntilChanged { t1: Either<UIError, Pair<String?, Boolean>>, t2: Either<UIError, Pair<String?, Boolean>> ->
                val isLoading1  = if (t1 is Either.Right) t1.b.second else false
                val isLoading2 = if (t2 is Either.Right) t2.b.second else false
                isLoading1 == isLoading2
            }
            .map { isLoading ->
                return@map when (isLoading) {
                    is Either.Right -> {
                        val tagAndBool: Pair<String?, Boolean> =isLoading.b
                        val tag = tagAndBool.first
                        val isSpinner = tagAndBool.second
                        // With a null tag no trace is started; a started trace is ended when loading stops.
                        val uiModelSuccess = if (isSpinner) {
                            tag?.let {
                                analytics.startTrace(it)
                                traceStarted = true
                                Unit
                            }
                        } else {
                            if (traceStarted) {
                                analytics.endTrace()
                                traceStarted = false
                            }
                            Unit
                        }

                        // The subscriber ignores this value; the trace calls above are what
                        // matter.
                        Either.Right(uiModelSuccess)
                    }
                    is Either.Left -> {
                        Either.Left(isLoading.a)
                    }
                }
            }
            .subscribe()

    }

    fun announceLoading() {
        // take(1) waits for the next state emitted after this call, because share replays nothing,
        // and then ends the subscription.
        disposables += loadingState
            .take(1)
            .subscribe {
                when(it){
                    is Either.Right -> {
                        val state = it.b
                        Timber.d("State:%s", state.name)
                        when (state) {
                            LoadingState.SHOW_SPINNER -> {
                                if (screenNameResId == null) {
                                    screenAccessibilityReader.onNext(
                                        StringResource(com.fentera.apollo.R.string.accessibility_loading)
                                            .getUiModelSuccess())
                                } else {
                                    screenAccessibilityReader.onNext(
                                        StringResource(com.fentera.apollo.R.string.accessibility_loading_page , StringResource(screenNameResId!!))
                                            .getUiModelSuccess())
                                }
                            }
                            LoadingState.SHOW_REFRESHER -> {
                                if (screenNameResId == null) {
                                    screenAccessibilityReader.onNext(
                                        StringResource(com.fentera.apollo.R.string.accessibility_refreshing)
                                            .getUiModelSuccess())
                                } else {
                                    screenAccessibilityReader.onNext(
                                        StringResource(com.fentera.apollo.R.string.accessibility_refreshing_page , StringResource(screenNameResId!!))
                                            .getUiModelSuccess())
                                }
                            }
                            // HIDE and Left results post nothing, so ending a load is not
                            // announced.
                            LoadingState.HIDE -> {
                                // Do nothing
                            }
                        }
                    }
                    is Either.Left -> {

                    }
                }
            }
    }

    // Active loads then show as SHOW_REFRESHER: refresherObservable emits true and
    // loadingSpinnerObservable emits false.
    fun disableLoadingSpinner() {
        this.isSpinnerEnabledPublisher.onNext(false)
    }

    fun enableLoadingSpinner() {
        this.isSpinnerEnabledPublisher.onNext(true)
    }

    /**
     * Sets the tag of the analytics trace that is started when loading begins and ended when loading finishes.
     * Clear it with endTraceEvent when done.
     */
    fun startTraceEvent(traceTag: String) {
       analyticEventTags.onNext(traceTag.getUiModelSuccess())
    }

    /**
     * Clears the trace tag set by startTraceEvent; call it once per startTraceEvent.
     */
    fun endTraceEvent() {
        analyticEventTags.onNext((null as String?).getUiModelSuccess())
    }

    // Each apply converts its source to a Flowable, monitors it, and converts the result back to
    // the source's type.
    inner class Transformer<T> : FlowableTransformer<T, T>,
        SingleTransformer<T, T>,
        MaybeTransformer<T, T>,
        ObservableTransformer<T, T>,
        CompletableTransformer {

        override fun apply(upstream: Flowable<T>): Publisher<T> {
            return monitor(upstream)
        }

        override fun apply(upstream: Single<T>): SingleSource<T> {
            // The monitored Flowable carries the Single's one item or its error, so singleOrError
            // restores a Single.
            return monitor(upstream.toFlowable()).singleOrError()
        }

        override fun apply(upstream: Maybe<T>): MaybeSource<T> {
            // singleElement returns a Maybe that is empty when the source was.
            return monitor(upstream.toFlowable()).singleElement()
        }

        override fun apply(upstream: Observable<T>): ObservableSource<T> {
            // BUFFER queues items the downstream has not yet requested instead of dropping them.
            return monitor(upstream.toFlowable(BackpressureStrategy.BUFFER)).toObservable()
        }

        override fun apply(upstream: Completable): CompletableSource {
            // A Completable's Flowable emits no items, so only the subscribe and finally signals
            // reach the counter; flatMapCompletable passes on its completion or error.
            return monitor(upstream.toFlowable<Unit>())
                .flatMapCompletable { Completable.complete() }
        }

        private fun <T> monitor(dataLoader: Flowable<T>): Flowable<T> {
            // A new processor for each monitored source, so distinctUntilChanged removes repeats
            // only among this source's signals.
            val onNextEmitter = PublishProcessor.create<Boolean>().toSerialized()

            // With distinctUntilChanged, the falses from the first item, later items and doFinally
            // reach the counter once, so the counter rises by one at subscribe and falls by one
            // per load. A load that errors before any item still sends its false from doFinally.
            val disposable = onNextEmitter
                .distinctUntilChanged()
                .subscribe { loadingSpinnerPublisher.onNext(it) }

            return dataLoader
                .doOnSubscribe { onNextEmitter.onNext(true) }
                .doOnNext { onNextEmitter.onNext(false) }
                .doFinally {
                    // Sending false here covers sources that end with no item, such as a
                    // Completable or an empty Maybe; disposing afterwards stops further signals
                    // into loadingSpinnerPublisher.
                    onNextEmitter.onNext(false)
                    onNextEmitter.onComplete()
                    disposable.dispose()
                }
        }
    }
}
