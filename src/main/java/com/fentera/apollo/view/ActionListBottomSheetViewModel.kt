/*
 * Holds a fixed list of actions for a bottom sheet and publishes it as a successful result. When a
 * row is clicked, it sends the action's position and the action itself to the navigator, then asks
 * for the sheet to be dismissed, in that order.
 */
package com.fentera.apollo.view

import arrow.core.Either
import com.fentera.apollo.base.BaseNavigator
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.uiModelSuccess
import com.fentera.apollo.base.uiModelUnit
import com.fentera.apollo.utils.NavigatorProcessor
import io.reactivex.Single
import kotlin.Pair
import kotlin.Unit

class ActionListBottomSheetViewModel(
    private val actions: List<UiListAction>
) : BaseViewModel<ActionListBottomSheetViewModel>() {

    val navigator = Navigator()

    /**
     * fromCallable wraps the list only when a subscriber subscribes, not at construction.
     */
    val actionList: Single<Either<UIError, List<UiListAction>>> =
            Single.fromCallable { actions.uiModelSuccess }


    // Emits both the index and the clicked item, then dismisses the sheet
    fun onClick(itemClicked: UiListAction) {
        // indexOf finds the first equal element. An action not in the list gives -1, and duplicate
        // equal actions all report the first position.
        val index = actions.indexOf(itemClicked)
        navigator.launchAction.onNext((index to itemClicked).uiModelSuccess)
        navigator.dismissSheet.onNext(uiModelUnit)
    }

    class Navigator : BaseNavigator<Navigator>() {
        val launchAction = NavigatorProcessor.create<Either<UIError, Pair<Int, UiListAction>>>()
        val dismissSheet = NavigatorProcessor.create<Either<UIError, Unit>>()
    }
}
