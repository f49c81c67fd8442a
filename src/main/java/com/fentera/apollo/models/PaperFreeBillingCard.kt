/*
 * A singleton ContextualCard: every reference shares the one instance built with argument 1.
 */
package com.fentera.apollo.models

object PaperFreeBillingCard : ContextualCard(1)
