package com.fentera.apollo.models

/**
 * A dismissable card of the home screen; the id tells the cards apart in analytics.
 */
abstract class ContextualCard(val cardId: Int)
