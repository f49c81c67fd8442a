package com.fentera.apollo.base

/**
 * A view model that watches the user's session; getOnError tells what to do when it has ended,
 * with the reason.
 */
abstract class SessionBaseViewModel<V> : BaseViewModel<V>() {
    abstract fun getOnError(): (String) -> Unit
}
