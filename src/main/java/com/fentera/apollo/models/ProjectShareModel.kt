/*
 * Holds a share amount as text, set to "1" when none is given.
 */
package com.fentera.apollo.models

data class ProjectShareModel(var amount: String = "1")
