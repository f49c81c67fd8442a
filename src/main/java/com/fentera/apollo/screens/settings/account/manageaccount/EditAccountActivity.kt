/*
 * Hosts `EditAccountFragment` for editing one `Accounts` object. `start` puts the object into the
 * intent under `EXTRA_TEXT` and launches through the caller's `ActivityResultLauncher`. `onCreate`
 * unpacks it and installs the fragment. `editSuccess` returns `RESULT_OK` to that launcher and
 * closes the activity.
 */
package com.fentera.apollo.screens.settings.account.manageaccount

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.databinding.ActivityEditAccountBinding
import com.fentera.apollo.models.Accounts
import com.fentera.apollo.utils.LoadingSpinnerDecorator

class EditAccountActivity : SoCoBaseActivity<ActivityEditAccountBinding>() {
    /**
     * Constructed together with the activity but only bound in `onCreate`, after `super.onCreate`.
     */
    private val loadingSpinner = LoadingSpinnerDecorator(this)

    override val bindingInflater: (LayoutInflater) -> ActivityEditAccountBinding
        get() = ActivityEditAccountBinding::inflate

    companion object {
        fun start(
            context: Context,
            accounts: Accounts,
            startActivityForResult: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(context, EditAccountActivity::class.java)

            // `onCreate` reads this back as a `Parcelable` under the same key.
            intent.putExtra(Intent.EXTRA_TEXT, accounts)
            startActivityForResult.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadingSpinner.bind()
        // On recreation, the fragment manager restores the existing fragment, so replacing it
        // again would discard its state.
        if (savedInstanceState == null) {
            // API 33 added the typed `getParcelableExtra`. Older versions use the untyped call,
            // where `as?` turns a missing or mismatched extra into null, which is then passed to
            // `newInstance`.
            val accounts: Accounts? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(Intent.EXTRA_TEXT, Accounts::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>(Intent.EXTRA_TEXT) as? Accounts
            }
            // `commitNow` runs synchronously, so the fragment is attached before `onCreate`
            // returns.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, EditAccountFragment.newInstance(accounts))
                .commitNow()
        }
    }

    fun editSuccess() {
        // The empty `Intent` carries no data, so the launcher's callback learns only that the edit
        // succeeded.
        setResult(RESULT_OK, Intent())
        finish()
    }
}
