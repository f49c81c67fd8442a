/*
 * Navigator for the FAQ screen with one processor carrying either a UIError or a pair made of a
 * String–Int pair and an Int.
 */
package com.fentera.apollo.screens.settings.faq

import arrow.core.Either
import com.fentera.apollo.base.BaseNavigator
import com.fentera.apollo.base.UIError
import com.fentera.apollo.utils.NavigatorProcessor
import kotlin.Pair

class Navigator : BaseNavigator<Navigator>() {
    val launchWebScreen =
        NavigatorProcessor.create<Either<UIError, Pair<Pair<String, Int>, Int>>>()
}
