/*
 * Profile row that holds only a string resource id for its label.
 */
package com.fentera.apollo.uimodels

import androidx.annotation.StringRes

data class DescriptionListLabelOnly(@StringRes val label: Int) : EditProfileListItem()
