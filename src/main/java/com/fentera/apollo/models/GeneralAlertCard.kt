package com.fentera.apollo.models

/**
 * Single shared ContextualCard instance whose card id is 2.
 */
object GeneralAlertCard: ContextualCard (
    cardId = 2
)
