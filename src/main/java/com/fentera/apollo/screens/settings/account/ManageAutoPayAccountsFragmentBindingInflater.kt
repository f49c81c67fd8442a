/*
 * Inflates the manage auto-pay accounts layout as a function object, passing inflater, parent and
 * attach flag straight through.
 */
package com.fentera.apollo.screens.settings.account

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fentera.apollo.databinding.FragmentManageAutopayAccountsBinding

object ManageAutoPayAccountsFragmentBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentManageAutopayAccountsBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentManageAutopayAccountsBinding {
        // With the flag true the root is attached to the parent at once.
        return FragmentManageAutopayAccountsBinding.inflate(p1, p2, p3)
    }
}
