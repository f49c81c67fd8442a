/*
 * Binds each account search result into an editable row for nickname, primary flag, paperless
 * enrollment and paperless email, and writes every edit straight back into the bound
 * SearchAccountInfo item. Row actions go out through onClickListener, with the item stored in the
 * view's tag. Each email check goes out through isAccountEmailValid as an (account number, valid)
 * pair, and the fragment in this document subscribes to both streams. The adapter-wide
 * isAddAccClicked flag is set by addAccount and by select-button taps and cleared by selectAll.
 * During binding it decides whether a selected row re-applies its nickname, so that an empty
 * nickname shows its error.
 */
package com.fentera.apollo.screens.settings.account.addaccount

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.fentera.apollo.R
import com.fentera.apollo.databinding.ItemAddAccountResultBinding
import com.fentera.apollo.datastore.OperatingCompany
import com.fentera.apollo.models.AccountStatus
import com.fentera.apollo.models.EmailDataModel
import com.fentera.apollo.models.SearchAccountInfo
import com.fentera.apollo.screens.paynow.EmailDropDownAdapter
import com.fentera.apollo.utils.addCharAtIndex
import com.fentera.apollo.utils.toPx

import io.reactivex.subjects.PublishSubject

/**
 * Largest email drop-down height, converted with toPx before use; it is applied only when an
 * account has more than four emails.
 */
private  const val DROPDOWN_MAX_HEIGHT = 172

class AddAccountResultAdapter :
	ListAdapter<SearchAccountInfo, AddAccountResultAdapter.AddAccountResultViewHolder>(AddAccountsListResultAdapterDiffUtil) {

	// Copy of the account that was last toggled as primary
	private var prevSearchAccountInfo: SearchAccountInfo? = null
	/**
	 * Shared by all rows: while true, binding a selected row re-applies its nickname even when
	 * that nickname is empty, which runs the nickname watcher and shows the empty-nickname error.
	 */
	private var isAddAccClicked = false
	/**
	 * Emits the clicked view for select, primary, terms and add-email actions; the select, primary
	 * and add-email clicks first put the row's SearchAccountInfo in the view's tag.
	 */
	val onClickListener: PublishSubject<View> by lazy { PublishSubject.create<View>() }
	/**
	 * Emits (account number, isValid) on every email check, including checks run during binding,
	 * so one account can emit many times.
	 */
	val isAccountEmailValid = PublishSubject.create<Pair<String, Boolean>>()

	/**
	 * Rebinds only the given positions with isAddAccClicked on, so each selected row among them
	 * re-applies its stored nickname and an empty one shows the nickname error.
	 */
	fun addAccount(indexArray: ArrayList<Int>) {
		isAddAccClicked = true
		indexArray.forEach {
			notifyItemChanged(it)
		}
	}

	/**
	 * Turns the nickname re-apply off and rebinds every row; the caller sets isSelected on the
	 * items before calling.
	 */
	fun selectAll() {
		isAddAccClicked = false
		notifyDataSetChanged()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddAccountResultViewHolder {
		// attachToRoot is false because RecyclerView adds the row view itself.
		val itemBinding = ItemAddAccountResultBinding
			.inflate(LayoutInflater.from(parent.context), parent, false)
		return AddAccountResultViewHolder(itemBinding)
	}

	override fun onBindViewHolder(
		holder: AddAccountResultViewHolder,
		position: Int
	) {
		holder.bind(getItem(position))
	}

	/**
	 * Listeners are set once in init and act on whichever item bind stored last, so every callback
	 * edits the item that is bound at that moment.
	 */
	inner class AddAccountResultViewHolder(val itemBinding: ItemAddAccountResultBinding) :
		RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
		private val mContext: Context by lazy { itemBinding.root.context }
		private lateinit var searchAccountInfo: SearchAccountInfo
		private var emails: List<EmailDataModel>? = null

		init {
			itemBinding.checkBoxPrimary.setOnClickListener(this)
			itemBinding.textviewTermsOfService.setOnClickListener(this)
			itemBinding.checkBoxEnrollPaperLess.setOnCheckedChangeListener(this)
			itemBinding.buttonSelectAccount.setOnClickListener(this)
			itemBinding.btnAddEmail.setOnClickListener(this)

			// Stores every edit in the bound item's nickNameValue, including text set by bind, and
			// shows the nickname error whenever the field is empty.
			itemBinding.etAccNickName.doAfterTextChanged { s ->
				s?.let {
					searchAccountInfo.nickNameValue = it.toString()
				}
				itemBinding.invalidNickName.visibility = if (s.isNullOrEmpty()) View.VISIBLE else View.GONE
			}
		}

		fun bind(searchAccountInfo: SearchAccountInfo) {
			this.searchAccountInfo = searchAccountInfo
			emails = searchAccountInfo.emailContacts
			itemBinding.run {
				// Pads the account number to ten characters with leading zeros, then passes the
				// result to addCharAtIndex with '-' and 5; for example "12345" is padded to
				// "0000012345".
				textviewAccountInfo.text =
					searchAccountInfo.accountNumber.padStart(10, '0').addCharAtIndex('-', 5)
				textviewAddressValue.text = searchAccountInfo.streetNum
				// The paperless checkbox and the terms link show only when enrollmentStatus is 1
				// and the account is not prepay.
				val enrolled =
					searchAccountInfo.enrollmentStatus == 1 && searchAccountInfo.isPrepayAccount.not()
				checkBoxEnrollPaperLess.isVisible = enrolled
				textviewTermsOfService.isVisible = enrolled

				// removeSuffix drops a single trailing "0" before the code is parsed, so "20"
				// gives 2 and "100" gives 10.
				textviewAccountStatus.text = mContext.getString(
					R.string.account_status_active,
					AccountStatus.accountStatus(searchAccountInfo.accountStatusCode.removeSuffix("0").toInt())
				)
				// Only APC accounts follow their paperless flag; every other company starts checked
				checkBoxEnrollPaperLess.isChecked =
					if (OperatingCompany.opCoName(searchAccountInfo.opco) == "APC") searchAccountInfo.isPaperless else true
				// Changing isChecked above runs onCheckedChanged, which may already update the
				// email group and emit a validity pair. This line then sets isPaperless again, so
				// a hidden checkbox never counts as enrolled.
				searchAccountInfo.isPaperless = checkBoxEnrollPaperLess.isChecked && checkBoxEnrollPaperLess.isVisible

				// Setting isChecked in code does not reach onClick, so prevSearchAccountInfo is
				// left unchanged.
				checkBoxPrimary.isChecked = searchAccountInfo.isPrimary
				// Rows that skip this start with an empty field.
				if ((!searchAccountInfo.nickNameValue.isNullOrEmpty()) || isAddAccClicked && searchAccountInfo.isSelected) {
					// setText always runs the nickname watcher, so once isAddAccClicked is on, a
					// selected row with an empty nickname shows its error here.
					etAccNickName.setText(this@AddAccountResultViewHolder.searchAccountInfo.nickNameValue)
				} else {
					// Clearing the field runs the watcher, which stores "" as the nickname and
					// shows the error; the next line hides the error again.
					etAccNickName.setText("")
					invalidNickName.isVisible = false
				}

				// Unselected rows never show the nickname error, even if the watcher has just
				// shown it.
				if (!searchAccountInfo.isSelected) {
					invalidNickName.isVisible = false
				}

				// With one result the fragment has already selected the row, so the selected
				// highlight and the select button are skipped.
				if (itemCount != 1) {
					layoutAddAccountResult.isSelected = searchAccountInfo.isSelected
				}
				buttonSelectAccount.isVisible = (itemCount != 1)

				buttonSelectAccount.text = if (searchAccountInfo.isSelected) {
					mContext.getString(R.string.add_acc_result_acc_selected)
				} else {
					mContext.getString(R.string.add_acc_result_select_acc)
				}

				// A previously chosen email is kept only while paperless is checked and the list
				// has emails. Otherwise a non-empty list falls to the next branch, which replaces
				// the choice with the first email.
				if (searchAccountInfo.selectedEmailDataModel != null && (!emails.isNullOrEmpty()) && checkBoxEnrollPaperLess.isChecked) {
					groupEmail.isVisible = true
					btnAddEmail.isVisible = checkBoxEnrollPaperLess.isChecked
					setUpEmailDropDown(searchAccountInfo.selectedEmailDataModel!!, searchAccountInfo.accountNumber)
				}
				else if (emails != null) {
					if (emails!!.isNotEmpty()) {
						// Runs even when paperless is unchecked, so the first email becomes
						// selectedEmailDataModel and is validated while the group stays hidden.
						setUpEmailDropDown(emails!![0], searchAccountInfo.accountNumber)
						groupEmail.isVisible = checkBoxEnrollPaperLess.isChecked
						btnAddEmail.isVisible = checkBoxEnrollPaperLess.isChecked
					} else if (checkBoxEnrollPaperLess.isChecked && checkBoxEnrollPaperLess.isVisible) {
						btnAddEmail.isVisible = true
					}
				} else {
					// With no email list, only the add-email button can show, and only for a
					// visible, checked paperless box.
					btnAddEmail.isVisible = checkBoxEnrollPaperLess.isChecked && checkBoxEnrollPaperLess.isVisible
				}
			}
		}

		/**
		 * Stores the email as the chosen one and as paperlessEmailAddress, then validates it. It
		 * then attaches a drop-down over a copy of the emails, and picking an entry repeats these
		 * steps for the picked email.
		 */
		private fun setUpEmailDropDown(selectedEmailData: EmailDataModel, accountNumber: String) {
			searchAccountInfo.selectedEmailDataModel = selectedEmailData
			itemBinding.emailInput.setText(selectedEmailData.email)
			checkEmailValidation(searchAccountInfo.selectedEmailDataModel!!.email, accountNumber)
			searchAccountInfo.paperlessEmailAddress = itemBinding.emailInput.text.toString()
			// The adapter is null when emails is null, which leaves the field with no drop-down
			// adapter.
			val adapter: EmailDropDownAdapter? = emails?.let { itEmail ->
				if (itEmail.count() > 4) {
					itemBinding.emailInput.dropDownHeight = DROPDOWN_MAX_HEIGHT.toPx
				}
				EmailDropDownAdapter(
					itemBinding.root.context,
					R.layout.item_drop_down_outages,
					itEmail.toMutableList(),
					searchAccountInfo.selectedEmailDataModel!!
				) {
					searchAccountInfo.selectedEmailDataModel = it
					itemBinding.emailInput.setText(it.email)
					searchAccountInfo.paperlessEmailAddress = it.email
					itemBinding.emailInput.dismissDropDown()
					checkEmailValidation(searchAccountInfo.selectedEmailDataModel!!.email, accountNumber)
				}
			}
			itemBinding.emailInput.setDropDownBackgroundResource(R.drawable.round_corner_drop_dow)
			(itemBinding.emailListDropDown.editText as? AutoCompleteTextView)?.setAdapter(adapter)
		}

		/**
		 * An email that contains the text of R.string.special_char_plus is invalid. Every call
		 * also emits the result for the account, so the fragment can update the add button.
		 */
		fun checkEmailValidation(selectedEmailText: String, accountNumber: String) {
			if (selectedEmailText.contains(mContext.getString(R.string.special_char_plus))) {
				updateUIState(false, itemBinding.emailInput, itemBinding.invalidEmailAddress)
				isAccountEmailValid.onNext(Pair(accountNumber, false))
			} else {
				updateUIState(true, itemBinding.emailInput, itemBinding.invalidEmailAddress)
				isAccountEmailValid.onNext(Pair(accountNumber, true))
			}
		}

		/**
		 * Switches the field between its normal and error backgrounds and shows the error text
		 * only for an invalid email.
		 */
		private fun updateUIState(
			isValidEmail: Boolean,
			autoCompleteTextView: AutoCompleteTextView,
			invalidFieldTextView: TextView
		) {
			val visibility: Int

			if (isValidEmail) {
				autoCompleteTextView.background =
					ContextCompat.getDrawable(mContext, R.drawable.edit_text_background_selector)
				visibility = View.GONE
			} else {
				autoCompleteTextView.background =
					ContextCompat.getDrawable(mContext, R.drawable.edit_text_error_background)
				visibility = View.VISIBLE
			}

			invalidFieldTextView.visibility = visibility
		}

		/**
		 * Only the select and primary clicks change the item; the terms and add-email clicks just
		 * pass the view on.
		 */
		override fun onClick(view: View?) {
			when (view?.id) {
				R.id.button_select_account -> {
					// Takes the primary flag from the last toggled copy when it is this account,
					// keeps the row's own flag otherwise, or false if no row was toggled yet.
					searchAccountInfo.isPrimary = prevSearchAccountInfo?.let {
						if (it.accountNumber == searchAccountInfo.accountNumber) it.isPrimary else searchAccountInfo.isPrimary
					} ?: false
					searchAccountInfo.isSelected = !searchAccountInfo.isSelected
					// Adapter-wide: selecting any row turns nickname re-apply on for later binds
					// of every row, and deselecting any row turns it off.
					isAddAccClicked = searchAccountInfo.isSelected
					itemBinding.buttonSelectAccount.tag = searchAccountInfo
					onClickListener.onNext(view)
				}

				R.id.check_box_primary -> {
					searchAccountInfo.isPrimary = !searchAccountInfo.isPrimary
					searchAccountInfo.nickNameValue = itemBinding.etAccNickName.text.toString()
					// prevSearchAccountInfo is a copy, so clearing it leaves the list item
					// unchanged; the fragment clears isPrimary on the other items when it handles
					// this click.
					prevSearchAccountInfo?.isPrimary = false
					// Keeps a snapshot of this row after the toggle, which the next select-button
					// tap reads.
					prevSearchAccountInfo = searchAccountInfo.copy()
					itemBinding.checkBoxPrimary.tag = searchAccountInfo
					onClickListener.onNext(view)
				}

				R.id.textview_terms_of_service -> {
					onClickListener.onNext(view)
				}

				R.id.btn_add_email -> {
					itemBinding.btnAddEmail.tag = searchAccountInfo
					onClickListener.onNext(view)
				}
			}
		}

		override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
			when (buttonView?.id) {
				R.id.check_box_enroll_paper_less -> {
					// A hidden checkbox never counts as enrolled.
					searchAccountInfo.isPaperless = isChecked && itemBinding.checkBoxEnrollPaperLess.isVisible
					itemBinding.groupEmail.isVisible = if (isChecked) {
						itemBinding.btnAddEmail.isVisible = true
						if (emails != null) {
							if (emails!!.isNotEmpty()) {
								// Keeps any text already in the field, otherwise falls back to the
								// first email, and validates the resulting address.
								searchAccountInfo.paperlessEmailAddress = if (itemBinding.emailInput.text.isNullOrEmpty()) {
									emails!![0].email
								} else {
									itemBinding.emailInput.text.toString()
								}
								checkEmailValidation(searchAccountInfo.paperlessEmailAddress, searchAccountInfo.accountNumber)
							}
							// The group is shown only when there are emails to pick from; the add
							// button shows either way.
							emails!!.isNotEmpty()
						} else {
							false
						}
					} else {
						itemBinding.invalidEmailAddress.isVisible = false
						itemBinding.btnAddEmail.isVisible = false
						// Unchecking paperless always reports the account as valid, so its email
						// no longer blocks the add button.
						isAccountEmailValid.onNext(Pair(searchAccountInfo.accountNumber, true))
						false
					}
				}
			}
		}
	}
}
