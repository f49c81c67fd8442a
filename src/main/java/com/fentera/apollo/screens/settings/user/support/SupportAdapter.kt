/*
 * Shows support contacts in a RecyclerView, one row per entry with its title, phone number and
 * hours. Each view holder keeps the entry it was last bound to, so tapping the phone number passes
 * that entry's number to makeCall.
 */
package com.fentera.apollo.screens.settings.user.support

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dynatrace.android.callback.Callback
import com.fentera.apollo.databinding.ItemSupportBinding
import com.fentera.apollo.models.SocoOpCoDetail
import com.fentera.apollo.utils.makeCall

class SupportAdapter(private val supportOpCoList: List<SocoOpCoDetail>) :
    RecyclerView.Adapter<SupportAdapter.SupportViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportViewHolder {
    // attachToRoot is false because the RecyclerView adds the row view itself.
    val binding =
        ItemSupportBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

    return SupportViewHolder(binding)
  }

  override fun onBindViewHolder(holder: SupportViewHolder, position: Int) {
    val supportItem = supportOpCoList[position]
    supportItem?.let { holder.bindData(it) }
  }

  override fun getItemCount(): Int = supportOpCoList.size

  inner class SupportViewHolder(private val binding: ItemSupportBinding) :
      RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /**
     * Replaced on every bind and read in onClick, so a click before the first bindData would throw
     * because the lateinit field is uninitialized.
     */
    private lateinit var opCoDetail: SocoOpCoDetail

    init {
      // Registered once per holder rather than on each bind, since holders are reused for
      // different rows.
      binding.tvSocoPhone.setOnClickListener(this)
    }

    fun bindData(opCoDetail: SocoOpCoDetail) {
      this.opCoDetail = opCoDetail
      binding.tvOfficeLocation.text = opCoDetail.contactTitle
      binding.tvSocoPhone.text = opCoDetail.phoneNumber
      binding.tvOfficeHour.text = opCoDetail.openHours
    }

    override fun onClick(v: View?) {
      makeCall(binding.root.context, opCoDetail.phoneNumber)
    }
  }
}
