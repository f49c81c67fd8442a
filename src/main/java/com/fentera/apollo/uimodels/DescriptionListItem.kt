/*
 * Profile row that holds string resource ids for a label and body text.
 */
package com.fentera.apollo.uimodels

import androidx.annotation.StringRes

data class DescriptionListItem(@StringRes val label: Int, @StringRes val body: Int) : EditProfileListItem()
