/*
 * Shows a debug menu dialog built from the DebugOptions entries and runs the chosen entry's action
 * with the current context and an injected TokenService.
 */
package com.fentera.apollo.debug

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.fentera.apollo.R
import com.fentera.apollo.base.BaseDialogFragment
import com.fentera.apollo.getAppKodein
import com.fentera.apollo.service.TokenService

import org.kodein.di.instance

class DebugDialogFragment : BaseDialogFragment() {

    /**
     * Kodein resolves the token service through this delegate, which requires the app Kodein to be
     * set up first.
     */
    private val tokenService: TokenService by getAppKodein().instance()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Labels come from values() in declaration order, so list position i matches option i.
        val options = DebugOptions.values()
        val labels = options.map { it.label }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setItems(labels) { _, index ->
                val action = DebugOptions.values()[index].action
                action(requireContext(), tokenService)
            }
            .setNegativeButton(R.string.debug_menu_cancel) { _, _ -> }
            .create()
    }
}
