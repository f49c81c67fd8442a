/*
 * States a loading indicator can show: hidden, spinner or refresher.
 */
package com.fentera.apollo.utils

enum class LoadingState {
    HIDE, SHOW_SPINNER, SHOW_REFRESHER
}
