package com.fentera.apollo.utils

/**
 * Each value describes how the top of the activity is drawn.
 */
enum class StatusBarStyle {
    // the top of the activity is not transparent and the context has a contrasting (light/dark) colored background
    LIGHT,

    // the top of the activity is not transparent and the context has a primary colored background
    PRIMARY,

    // the top of the activity has no status bar background, and allows images to show from underneath it
    TRANSPARENT,

    // uses app's default day/night status bar style
    USE_ACTIVITY_STYLE
}
