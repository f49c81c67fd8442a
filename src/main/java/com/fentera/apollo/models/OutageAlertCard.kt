/*
 * Single shared ContextualCard instance, built with the constructor argument 3.
 */
package com.fentera.apollo.models

object OutageAlertCard : ContextualCard(3)
