/*
 * Shows a bottom sheet telling the user that their FAQ search found nothing, reusing the
 * related-questions layout. onCreateView inflates the binding and sets the activity's soft input
 * mode to pan. onViewCreated opens the sheet fully expanded, hides the spinner, rating, stars and
 * submit controls, and fills the title and body with no-results strings. The close icon only
 * dismisses the sheet.
 */
package com.fentera.apollo.screens.settings.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseBottomSheetDialogFragment
import com.fentera.apollo.databinding.FaqRelatedQuestionsBottomSheetBinding
import com.fentera.apollo.utils.closestKodein
import com.fentera.apollo.utils.livedata.LiveDataOwner
import org.kodein.di.DI
import org.kodein.di.DIAware

class FaqNoResultBottomSheetBottomSheet: BaseBottomSheetDialogFragment(), DIAware, LiveDataOwner {

    override val di: DI = closestKodein(this) { }

    override val lifecycleOwner: LifecycleOwner get() = this

    private lateinit var binding: FaqRelatedQuestionsBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FaqRelatedQuestionsBottomSheetBinding.inflate(inflater, container, false)

        // This sets the host activity's window, not the dialog's, and nothing here resets it when
        // the sheet closes.
        requireActivity().window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        return binding.root
    }

    /**
     * With skipCollapsed set, dragging down from expanded dismisses the sheet instead of leaving
     * it half open.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (dialog as? BottomSheetDialog) ?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        (dialog as? BottomSheetDialog)?.behavior?.skipCollapsed = true

        // Hiding these leaves only the title, the answer text and the close icon, because this
        // sheet shows a message and takes no rating.
        binding.loadingSpinnerFrame.visibility = View.GONE
        binding.faqRelatedQuestionBottomSheetRatingTv.visibility = View.GONE
        binding.faqRelatedQuestionBottomSheetStars.visibility = View.GONE
        binding.buttonSubmit.visibility = View.GONE

        binding.imgCancel.setOnClickListener {
            dismiss()
        }

        binding.faqRelatedQuestionBottomSheetAnswerTitle.text = getString(R.string.no_results_found)
        binding.faqRelatedQuestionBottomSheetAnswer.text =
            getString(R.string.we_couldn_t_find_anything_from_your_search_try_using_another_search_term)
    }
}
