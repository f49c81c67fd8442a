/*
 * Hosts one contact-editing fragment (add or edit, for an email or a phone number), picked from
 * the intent it was started with, and reports back to the caller whether the profile should
 * reload. Callers start it through the companion helpers, which pack a mode name, the selected
 * contact and the full contact list into the intent. onCreate reads these extras and shows the
 * matching fragment under a fixed tag. The back handler finds that fragment again by the same tag.
 * A successful nested activity result sets `reload`, which later decides whether finishing returns
 * RESULT_OK.
 */
package com.fentera.apollo.screens.settings.user.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.fentera.apollo.base.SoCoBaseActivity
import com.fentera.apollo.databinding.ActivityFragmentContainerBinding
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.models.PhoneNumberDataModel
import com.fentera.apollo.service.AuthService
import com.fentera.apollo.service.AuthServiceHost
import com.fentera.apollo.service.impl.AppAuthAuthService
import com.fentera.apollo.utils.LoadingSpinnerDecorator
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

class EditProfileActivity : SoCoBaseActivity<ActivityFragmentContainerBinding>(false),
    AuthServiceHost {
    /**
     * The four EDIT/ADD constants are public because callers pass them as the mode. The extra keys
     * are private, so only these helpers can build a valid intent.
     */
    companion object {
        private const val FRAGMENT_NAME: String = "fragment_name"
        private const val BASE: String = "base"

        private const val CONTACT_ID = "fragment_id"
        const val EDIT_EMAIL = "edit_email"
        const val ADD_EMAIL = "add_email"
        const val EDIT_PHONE = "edit_phone"
        const val ADD_PHONE = "add_phone"
        private const val EMAIL_DATA_MODEL= "email_data_model"
        private const val SELECTED_PHONE = "selected_phone"

        /**
         * The default BASE matches no branch in onCreate's `when`, so no fragment is shown.
         * Because only the mode is packed, modes that need a list extra would throw in onCreate.
         */
        fun start(context: Context, fragmentName: String = BASE) {
            context.startActivity(
                Intent(context, EditProfileActivity::class.java)
                    .putExtra(FRAGMENT_NAME, fragmentName)
                    .putExtra(CONTACT_ID, "noemail@mail.example")
            )
        }

        /**
         * The selected email goes under EMAIL_DATA_MODEL and the list under Intent.EXTRA_EMAIL.
         * Launching through the caller's launcher delivers this activity's result to that caller's
         * callback.
         */
        fun startActivityForResultApi(
            startActivityForResult: ActivityResultLauncher<Intent>,
            fragmentName: String = BASE,
            context: Context,
            emailDataModel: EmailDataModel?,
            emailList: ArrayList<EmailDataModel>
        ) {
            val intent = Intent(context, EditProfileActivity::class.java)
                .putExtra(FRAGMENT_NAME, fragmentName)
                .putExtra(EMAIL_DATA_MODEL, emailDataModel)
                .putParcelableArrayListExtra(Intent.EXTRA_EMAIL, emailList)

            startActivityForResult.launch(intent)
        }

        /**
         * This mirrors the email helper. The phone goes under SELECTED_PHONE and the list under
         * Intent.EXTRA_PHONE_NUMBER.
         */
        fun startActivityForPhoneNumberResult (
            startActivityForResult: ActivityResultLauncher<Intent>,
            fragmentName: String = BASE,
            context: Context,
            phoneDataModel: PhoneNumberDataModel?,
            phoneList: ArrayList<PhoneNumberDataModel>
        ) {
            val intent = Intent(context, EditProfileActivity::class.java)
                .putExtra(FRAGMENT_NAME, fragmentName)
                .putExtra(SELECTED_PHONE, phoneDataModel)
                .putParcelableArrayListExtra(Intent.EXTRA_PHONE_NUMBER, phoneList)

            startActivityForResult.launch(intent)
        }
    }

    private lateinit var fragmentName: String
    var isPaperlessChanged = false
    /**
     * Only startForResult sets this flag. It decides whether back navigation finishes with
     * RESULT_OK.
     */
    private var reload = false
    /**
     * AuthService is bound as a singleton built with this activity as an argument. The activity
     * also implements AuthServiceHost, returning itself as hostActivity.
     */
    override fun DI.Builder.configureKodein() {
        bind<AuthService>() with singleton {
            AppAuthAuthService(instance(), instance(), this@EditProfileActivity, instance())
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityFragmentContainerBinding
        get() = ActivityFragmentContainerBinding::inflate


    override val hostActivity: EditProfileActivity
        get() = this@EditProfileActivity

    // A successful child result carries the updated paperless flag and marks the profile for reload
    val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // A result with no data or no EXTRA_TEXT extra yields false, so it replaces the value
            // seeded from the selected email in onCreate.
            isPaperlessChanged = result.data?.getBooleanExtra(Intent.EXTRA_TEXT, false) ?: false
            reload = true
        }
    }

    private val loadingSpinner = LoadingSpinnerDecorator(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the intent has no mode. Every companion helper always sets it.
        fragmentName = intent.getStringExtra(FRAGMENT_NAME)!!
        val activeEmails = intent.getParcelableExtra<EmailDataModel>(EMAIL_DATA_MODEL)
        // Seeds the flag from the selected email. It is false when none was passed, as in the
        // ADD_EMAIL flow.
        isPaperlessChanged = activeEmails?.isPaperless ?: false
        val listOfEmails = intent.getParcelableArrayListExtra<EmailDataModel>(Intent.EXTRA_EMAIL)
        val listOfPhones = intent.getParcelableArrayListExtra<PhoneNumberDataModel>(Intent.EXTRA_PHONE_NUMBER)
        val selectedPhone = intent.getParcelableExtra<PhoneNumberDataModel>(SELECTED_PHONE)

        // The `!!` calls define each mode's required extras. Both email modes need the email list,
        // ADD_PHONE needs the phone list, and EDIT_PHONE needs both the selected phone and the
        // list. Any other mode shows nothing.
        when (fragmentName) {
            EDIT_EMAIL -> {
                showEmailFragment(activeEmails, listOfEmails!!)
            }

            EDIT_PHONE -> {
                showPhoneFragment(selectedPhone!!, listOfPhones!!)
            }

            ADD_EMAIL -> {
                showAddEmailFragment(listOfEmails!!)
            }

            ADD_PHONE -> {
                showAddPhoneFragment(listOfPhones!!)
            }
        }
        loadingSpinner.bind()
        setBackPressListener()
    }

    private fun setBackPressListener() {
        // Registering with `this` as lifecycle owner ties the callback to the activity. Because it
        // is enabled from the start, it handles every back press.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // These tags must match the strings passed to showFragment in the show* methods.
                // Otherwise the lookup returns null and back simply finishes.
                val fragmentInstance: AddEditEmailFragment? = when (fragmentName) {
                    ADD_EMAIL ->
                        supportFragmentManager.findFragmentByTag("Add Email") as AddEditEmailFragment?

                    EDIT_EMAIL ->
                        supportFragmentManager.findFragmentByTag("Edit Email") as AddEditEmailFragment?

                    else -> null
                }
                val fragmentInstancePhone: AddEditPhoneNumberFragment? = when (fragmentName) {
                    ADD_PHONE ->
                        supportFragmentManager.findFragmentByTag("Add Phone") as AddEditPhoneNumberFragment?
                    EDIT_PHONE ->
                        supportFragmentManager.findFragmentByTag("Edit Phone") as AddEditPhoneNumberFragment?
                    else -> null
                }
                // A null or false isExitScreen counts as not exiting. The visible fragment then
                // gets to check unsaved input instead of the activity closing.
                if (fragmentInstance != null && fragmentInstance.isVisible && fragmentInstance.isExitScreen != true) {
                    fragmentInstance.checkUnsavedTextField()
                } else if (fragmentInstancePhone != null && fragmentInstancePhone.isVisible && fragmentInstancePhone.isExitScreen != true) {
                    fragmentInstancePhone.checkUnsavedTextField()
                } else {
                    // An empty intent with RESULT_OK tells the caller to reload. Without a
                    // successful nested result, the activity finishes with the default canceled
                    // result.
                    if (reload){
                        val resultIntent = Intent()
                        setResult(RESULT_OK, resultIntent)
                    }
                    finish()
                }
            }
        })
    }

    /**
     * Each show* method fixes the tag that the back handler later uses to find the fragment. The
     * factory lambda builds the fragment with the contact data read in onCreate.
     */
    private fun showEmailFragment(activeEmail: EmailDataModel?, listOfEmails : List<EmailDataModel>) {
        showFragment("Edit Email") {
            EditEmailContact(activeEmail,listOfEmails )
        }
    }
    private fun showPhoneFragment(selectedPhone: PhoneNumberDataModel,  listOfPhones : List<PhoneNumberDataModel>) {
        showFragment("Edit Phone") {
            EditPhoneNumberFragment(selectedPhone, listOfPhones)
        }
    }
    private fun showAddEmailFragment(listOfEmails : List<EmailDataModel>) {
        showFragment("Add Email") {
            AddEmailFragment(listOfEmails)
        }
    }
    private fun showAddPhoneFragment(listOfPhones : List<PhoneNumberDataModel>) {
        showFragment("Add Phone") {
            AddPhoneNumberFragment(listOfPhones)
        }
    }
}
