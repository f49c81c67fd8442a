package com.fentera.apollo.screens.billdetails.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fentera.apollo.base.BaseBottomSheetDialogFragment
import com.fentera.apollo.databinding.FragmentDateSortBottomSheetBinding

/**
 * The sort-by-date sheet (most recent or oldest). Its name tags the multi-bill sorting sheet when
 * shown.
 */
class DateSortBottomSheetFragment : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDateSortBottomSheetBinding.inflate(inflater, container, false).root
}
