/*
 * Shows a list of amount details passed in through the launching intent, in a vertical
 * RecyclerView. The list is taken from the serialized AmountDetailsList extra and handed to
 * AmountDetailsAdapter.
 */
package com.cydedex.sdk.ui.screens

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.cydedex.sdk.databinding.CydedexActivityTotalAmountDetailsBinding
import com.cydedex.sdk.ui.models.AmountDetailsList
import com.cydedex.sdk.ui.screens.adapters.AmountDetailsAdapter

class TotalAmountDetailsActivity : BaseActivity() {

    lateinit var adapter: AmountDetailsAdapter
    lateinit var binding: CydedexActivityTotalAmountDetailsBinding
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CydedexActivityTotalAmountDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setRightIcon(binding.llRightIcon)
        setCustomisedToolBar(binding.toolbar)
        // The safe cast gives null if the extra is missing or of another type, and the !! on the
        // next line then throws, so callers must always supply this extra.
        val amountDetail = intent.getSerializableExtra(EXTRA_AMOUNT_DETAILS) as? AmountDetailsList
        val amountList = amountDetail!!.list
        linearLayoutManager = LinearLayoutManager(this)
        binding.content.rlAmount.layoutManager = linearLayoutManager
        adapter = AmountDetailsAdapter(
            this,
            amountList
        )
        binding.content.rlAmount.adapter = adapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // True is returned for every item, and only home closes the screen.
        return true
    }

    companion object {
        const val EXTRA_AMOUNT_DETAILS = "amount_details"
    }
}
