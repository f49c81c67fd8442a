/*
 * Shows a bottom sheet that lists actions and reports which one the user picks. The view model
 * gets the action list and sends it through live data to the adapter. Its navigator's first
 * launched action is passed into a MaybeSubject that callers watch through actionClick. Dismissing
 * the sheet completes that subject, so a caller who saw no choice gets an empty Maybe.
 */
package com.fentera.apollo.view

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import arrow.core.Either
import butterknife.BindView
import butterknife.ButterKnife
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseBottomSheetDialogFragment
import com.fentera.apollo.utils.bindViewModel
import com.fentera.apollo.utils.closestKodein
import com.fentera.apollo.utils.livedata.LiveDataOwner
import io.reactivex.Maybe
import io.reactivex.subjects.MaybeSubject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

@SuppressLint("ValidFragment")
class ActionListBottomSheetDialogFragment private constructor(private val actions: List<UiListAction>?) :
        BaseBottomSheetDialogFragment(), LiveDataOwner, DIAware {

    /**
     * The container is built per fragment, so the view model captures this instance's actions; a
     * null list becomes empty through orEmpty.
     */
    override val di: DI = closestKodein(this) {
        bindViewModel {
            ActionListBottomSheetViewModel(actions.orEmpty())
        }
        // The adapter is a singleton inside this fragment's container, built from an instance
        // resolved from that same container.
        bind<ActionListAdapter>() with singleton {
            ActionListAdapter(instance())
        }
    }

    private val viewModel: ActionListBottomSheetViewModel by di.instance()
    private val adapter: ActionListAdapter by di.instance()

    /**
     * Carries at most one chosen action and its index; callers hear it through actionClick.
     */
    private val actionClickSubject: MaybeSubject<Pair<Int, UiListAction>> = MaybeSubject.create()
    /**
     * The subject caches its value, so a caller who subscribes after the choice still receives it.
     */
    val actionClick: Maybe<Pair<Int, UiListAction>> = actionClickSubject

    @BindView(android.R.id.list)
    lateinit var buttonList: RecyclerView

    /**
     * The framework needs a public no-argument constructor to re-instantiate the fragment; actions
     * are null on that path, and the sheet closes, as its caller no longer hears its choice.
     */
    @Suppress("unused")
    constructor() : this(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismiss() does not stop onCreate, so the subscriptions below still run, against an empty
        // list.
        if (actions == null) dismiss()

        val errorOrListData = viewModel.liveSingle("Action list") { actionList }
        errorOrListData.subscribe {
            when (it) {
                is Either.Right -> adapter.submitList(it.b)
                is Either.Left -> onErrorSubmitted(it.a)
            }
        }

        val navigator = viewModel.navigator
        // Only the first launched action is forwarded; an error result is not expected here
        navigator.live { launchAction }.rx().firstElement().map {
            when (it) {
                is Either.Right -> it.b
                is Either.Left -> throw IllegalStateException()
            }
        }.subscribe(actionClickSubject)

        navigator.live { dismissSheet }.subscribe {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.menu_bottom_sheet_link_buttons, container, false)
        // Binding must come before buttonList is used; reading the lateinit field unbound would
        // throw.
        ButterKnife.bind(this, rootView)
        buttonList.adapter = adapter
        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        // A MaybeSubject ignores onComplete after it has succeeded, so this only ends the Maybe
        // empty when no action was chosen.
        actionClickSubject.onComplete()
        super.onDismiss(dialog)
    }

    override val lifecycleOwner: LifecycleOwner
        get() = this

    companion object {
        /**
         * Only this path passes real actions; the no-argument constructor leaves them null.
         */
        fun create(actions: List<UiListAction>): ActionListBottomSheetDialogFragment =
                ActionListBottomSheetDialogFragment(
                        actions)
    }
}
