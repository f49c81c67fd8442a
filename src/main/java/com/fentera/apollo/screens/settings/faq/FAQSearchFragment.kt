/*
 * Runs an FAQ search screen. Text typed into the autocomplete field is debounced and, once it has
 * at least three characters, sent to the view model as a search. Results come back through the
 * view model's live streams and fill the dropdown with suggestions or with a single "no results"
 * entry. Picking a suggestion or a popular topic opens a related-questions bottom sheet, and a
 * missing article opens a no-results sheet. The itemClick flag is shared by the item click
 * listener and the text subscription, so restoring the typed text after a pick does not start
 * another search.
 */
package com.fentera.apollo.screens.settings.faq

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmFragment
import com.fentera.apollo.databinding.FragmentFaqSearchBinding
import com.fentera.apollo.models.ArticleData
import com.fentera.apollo.models.SuggestionData
import com.fentera.apollo.utils.showToastMessage
import com.fentera.apollo.utils.wrapFactory
import com.uber.autodispose.autoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import java.util.concurrent.TimeUnit

class FAQSearchFragment : SoCoBaseMvvmFragment<FragmentFaqSearchBinding>(), DIAware {
    companion object {
        fun newInstance(): FAQSearchFragment {
            return FAQSearchFragment()
        }
    }

    /**
     * Resolved through the Kodein binding in configureKodein, which asks ViewModelProvider with
     * this fragment as owner, so repeated lookups return the same instance for the fragment's
     * lifetime.
     */
    override val viewModel: FAQViewModel by instance()
    /**
     * Set after a dropdown pick so that the next debounced text emission is swallowed instead of
     * searched; it is cleared again by that emission.
     */
    private var itemClick: Boolean = false
    private val faqAdapter: FAQAdapter by lazy { FAQAdapter() }
    /**
     * Holds the last query that passed the debounce and the length filter; it is written back into
     * the field after a dropdown pick.
     */
    private var userInput = ""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFaqSearchBinding
        get() = FragmentFaqSearchBinding::inflate

    override fun DI.Builder.configureKodein() {
        bind<FAQViewModel>() with provider {
            // If wrapFactory yields null, the fragment's default factory is used instead.
            ViewModelProvider(this@FAQSearchFragment, wrapFactory {
                FAQViewModel(
                    instance(),
                    instance(),
                    instance()
                )
            } ?: defaultViewModelProviderFactory).get(FAQViewModel::class)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObserver()
        setupUserInputObserver()
        initView()
    }

    fun setObserver() {
        // A Right value is shown as a toast, and a Left value goes to onErrorSubmitted.
        viewModel.live("Network Call Error") { dataErrorResponse }.subscribe {
            when (it) {
                is Either.Right -> it.b.showToastMessage(requireActivity())
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }

        // On a search error the dropdown is replaced by the single "no results" item and opened at
        // once.
        viewModel.live("Data Error Search Response") { dataErrorSearchResponse }.subscribe {
            when (it) {
                is Either.Right -> {
                    setNoResults()
                    binding.userInput.showDropDown()
                }
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }

        viewModel.live("Most Popular topics") { mostPopularTopics }.subscribe {
            when (it) {
                is Either.Right -> {
                    // A null or empty article list leaves the popular topics list as it was.
                    if (!it.b.data?.article.isNullOrEmpty()) {
                        setMostPopularTopicsRecyclerAdapter(
                            it.b.data?.article
                        )
                    }
                }
                is Either.Left -> {
                    onErrorSubmitted(it.a)
                }
            }
        }

        viewModel.live("FAQArticles") { faqArticles }.subscribe {
            when (it) {
                is Either.Right -> {
                    // A null suggestion list counts as empty and takes the no-results branch; the
                    // dropdown is opened in both branches.
                    val suggestionDataList =
                        it.b.data.suggestion ?: emptyList<SuggestionData>()
                    val adapter =
                        CustomArrayAdapter(
                            requireContext(),
                            suggestionDataList.toMutableList()
                        )
                    if (suggestionDataList.isNotEmpty()) {
                        binding.userInput.setAdapter(adapter)
                    } else {
                        setNoResults()
                    }
                    binding.userInput.showDropDown()
                }
                is Either.Left -> {
                    onErrorSubmitted(it.a)
                }
            }
        }

        viewModel.live("CurrentArticle") { currentArticle }.subscribe {
            when (it) {
                is Either.Right -> {
                    // Only the first article is used, and a blank name counts as no result, the
                    // same as a missing list.
                    if (it.b.data != null && it.b.data?.article.isNullOrEmpty() == false) {
                        val articleDataModel = it.b.data?.article?.get(0)
                        if (articleDataModel != null && articleDataModel.name.length > 0) {
                            showArticle(articleDataModel)
                        } else {
                            showNoResultsDrawer()
                        }
                    } else {
                        showNoResultsDrawer()
                    }
                }
                is Either.Left -> {
                    onErrorSubmitted(it.a)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Listeners are registered on every resume; the adapter click subscription is tied to
        // scopeProvider through AutoDispose.
        setOnClickListner()
    }

    fun initView() {
        // If the field is not an AutoCompleteTextView, the safe cast gives null and no background
        // is set.
        val autoCompleteTextView = (binding.faqListDropDown.editText as? AutoCompleteTextView)
        autoCompleteTextView?.setDropDownBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        )
    }

    private fun setOnClickListner() {
        // The 300 ms debounce on the main thread collapses rapid taps: only the last tap opens an
        // article, 300 ms after it.
        faqAdapter.onClickListener
            .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .autoDispose(scopeProvider)
            .subscribe { view ->
                val data = view.tag as ArticleData
                showArticle(data)
            }

        binding.userInput.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                if (parent.getItemAtPosition(position) is String) {
                    showNoResultsDrawer()
                } else {
                    val suggestedData = (parent.getItemAtPosition(position) as SuggestionData)
                    binding.userInput.dismissDropDown()
                    // The article is built from the suggestion text and entity id, with an empty
                    // second field.
                    showArticle(ArticleData(suggestedData.suggestion, "", suggestedData.entityId))
                }
                // AutoCompleteTextView puts the picked item's text into the field, so the last
                // typed query is restored here.
                binding.userInput.setText(userInput)
                binding.userInput.setSelection(binding.userInput.length())
                // The text reset above must not start a new search
                itemClick = true
                // An empty adapter keeps the dropdown from reopening with stale suggestions.
                clearDropDown()
            }

        binding.faqListDropDown.setEndIconOnClickListener {
            val query = binding.userInput.text.toString()
            // A blank field sends nothing, but the dropdown is cleared either way.
            if (query.isNotEmpty()) {
                viewModel.askFAQArticles(query)
            }
            clearDropDown()
        }
    }

    private fun setNoResults() {
        // Uses a plain String adapter rather than CustomArrayAdapter, which is what the String
        // check in the item click listener relies on.
        val noresults = mutableListOf<String>(getString(R.string.no_results_found))
        binding.userInput.setAdapter(
            ArrayAdapter(
                requireContext(), android.R.layout.simple_dropdown_item_1line,
                noresults
            )
        )
    }

    private fun clearDropDown() {
        binding.userInput.setAdapter(
            CustomArrayAdapter(
                requireContext(),
                emptyList()
            )
        )
    }

    @SuppressLint("AutoDispose")
    private fun setupUserInputObserver() {
        // The watcher is attached when the stream is subscribed, and every change is emitted,
        // including the restore after a pick.
        val textChangeObservable = Observable.create<String> { emitter ->
            binding.userInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!emitter.isDisposed) {
                        emitter.onNext(s.toString())
                    }
                    // Two characters or fewer clear the dropdown at once, matching the
                    // three-character filter below.
                    if (s != null && s.length <= 2) {
                        clearDropDown()
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        }
        // Typing "pay" and then "paym" within 300 ms emits only "paym", while "pa" is dropped by
        // the filter. By default debounce delivers off the main thread, so observeOn brings
        // results back to it.
        disposables.add(
            textChangeObservable.debounce(300, TimeUnit.MILLISECONDS)
                .filter { it.length >= 3 }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { query ->
                    userInput = query
                    // The flag is consumed once, so only the emission caused by the restore after
                    // a pick is skipped.
                    if (!itemClick)
                        viewModel.searchFAQArticles(query)
                    else
                        itemClick = false
                }
        )
    }

    private fun showNoResultsDrawer() {
        activity?.supportFragmentManager?.let {
            // Each call shows a new sheet tagged with the class name.
            FaqNoResultBottomSheetBottomSheet().show(
                it,
                FaqNoResultBottomSheetBottomSheet::class.java.simpleName
            )
        }
    }

    private fun showArticle(articleData: ArticleData) {
        activity?.supportFragmentManager?.let {
            FaqRelatedQuestionsBottomSheet(articleData).show(
                it,
                FaqRelatedQuestionsBottomSheet::class.java.simpleName
            )
        }
    }

    private fun setMostPopularTopicsRecyclerAdapter(popularTopics: List<ArticleData>?) {
        binding.run {
            // The layout manager and adapter are assigned again on every non-empty popular-topics
            // emission.
            recyclerViewFaq.layoutManager = LinearLayoutManager(activity)
            recyclerViewFaq.adapter = faqAdapter
        }
        faqAdapter.submitList(popularTopics)
    }
}
