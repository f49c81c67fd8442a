package com.cydedex.sdk.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object Coroutines {

    /**
     * Runs work on the IO dispatcher, then hands its result to callback on the main thread.
     */
    fun <T> ioThenMain(work: suspend () -> T, callback: (T) -> Unit): Job =
        CoroutineScope(Dispatchers.Main).launch {
            callback(withContext(Dispatchers.IO) { work() })
        }
}
