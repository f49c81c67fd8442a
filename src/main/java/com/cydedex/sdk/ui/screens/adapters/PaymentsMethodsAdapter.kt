/*
 * Lists saved payment profiles for selection, each row showing a display name, an optional
 * nickname, a check mark on the selected profile and an expired label. Taps on a row or its edit
 * button are reported as adapter positions through onItemSelected and onItemEdited. bind only
 * reads isSelected, so the caller must update the profiles and notify the adapter for the check
 * mark to move.
 */
package com.cydedex.sdk.ui.screens.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.cydedex.sdk.R
import com.cydedex.sdk.databinding.CydedexPaymentMethodSelectionListItemBinding
import com.cydedex.sdk.ui.models.ProfileClone

class PaymentsMethodsAdapter(
    var context: Activity,
    var profilesList: ArrayList<ProfileClone>,
    var onItemSelected: (Int) -> Unit,
    var onItemEdited: (Int) -> Unit
) : RecyclerView.Adapter<PaymentsMethodsAdapter.PlaceHolder>() {


    override fun getItemCount(): Int {
        return profilesList.size
    }

    override fun onBindViewHolder(holder: PlaceHolder, position: Int) {
        holder.bind(profilesList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceHolder {
        val itemBinding = CydedexPaymentMethodSelectionListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceHolder(itemBinding)
    }

    /**
     * The class is inner so its click listeners can reach the adapter's callbacks.
     */
    inner class PlaceHolder(val binding: CydedexPaymentMethodSelectionListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            profile: ProfileClone
        ) {
            binding.tvCardNumber.text = profile.displayName
            // Both branches set visibility because rows are recycled. Without the else, a reused
            // row would keep showing a previous profile's nickname.
            if (profile.nickName != null) {
                binding.tvNickName.text = profile.nickName
                binding.tvNickName.isVisible = true
            } else {
                binding.tvNickName.isGone = true
            }
            if (profile.displayNameContentDesc != null) {
                binding.tvCardNumber.contentDescription = profile.displayNameContentDesc
            } else {
                // The description is reset so a recycled row does not announce the previous
                // profile's description.
                binding.tvCardNumber.contentDescription = null
            }
            // A resource id of 0 means no drawable, so unselected rows have their end drawable
            // cleared.
            val resId = if (profile.isSelected) R.drawable.cydedex_ic_check else 0
            binding.tvCardNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
            binding.tvCardExpired.isVisible = profile.isCardExpired
            binding.tvEdit.setOnClickListener {
                // The position is read when the click happens rather than at bind time, so it
                // follows any moves since the row was bound.
                onItemEdited.invoke(this@PlaceHolder.adapterPosition)
            }
            itemView.setOnClickListener {
                onItemSelected.invoke(this@PlaceHolder.adapterPosition)
            }
        }
    }
}
