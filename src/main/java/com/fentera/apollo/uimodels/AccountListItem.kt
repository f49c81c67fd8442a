/*
 * Profile row for a customer's accounts. It shows the name as its label and a pluralised account
 * count as its detail.
 */
package com.fentera.apollo.uimodels

import com.fentera.apollo.R
import com.fentera.apollo.utils.StringResource
import com.fentera.apollo.utils.asResource

data class AccountListItem(val name: String, val count: Int, val customerId: String) : ClickableListItem() {

    override val label: StringResource = name.asResource
    override val detail = StringResource.plural(R.plurals.edit_profile_num_accounts, count, count)
    override val style = Style.CONTACT
    override val description = StringResource(R.string.edit_profile_accounts)
    /**
     * The action ignores this row's fields and always calls addAccount on the EditProfileActions
     * receiver.
     */
    override val action: EditProfileActions.() -> Unit = { addAccount() }
    override val simpleField = false
}
