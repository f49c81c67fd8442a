/*
 * A single shared instance of ContextualCard, built with the argument 4.
 */
package com.fentera.apollo.models

object UsageAlertCard : ContextualCard(4)
