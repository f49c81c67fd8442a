/*
 * Sealed root of the profile row types, so a when over a row can be exhaustive.
 */
package com.fentera.apollo.uimodels

sealed class EditProfileListItem
