/*
 * Each request looks up one page's settings entry by a key string, pairs it with a title resource
 * and emits it as a success.
 */
package com.fentera.apollo.screens.settings

import arrow.core.Either
import com.fentera.apollo.R
import com.fentera.apollo.base.BaseNavigator
import com.fentera.apollo.base.BaseViewModel
import com.fentera.apollo.base.UIError
import com.fentera.apollo.base.getUiModelSuccess
import com.fentera.apollo.datastore.WebLocalUrls
import com.fentera.apollo.settings.UserSettings
import com.fentera.apollo.utils.NavigatorProcessor

/**
 * The legal pages of the support screens: each request sends the page's URL pair and its title on
 * the navigator, for the screen to open.
 */
class CustomerSupportViewModel(
    private val userSettings: UserSettings
) : BaseViewModel<CustomerSupportViewModel>() {

    /**
     * The screen observes launchWebScreen on this navigator to receive the pages.
     */
    val navigator: Navigator = Navigator()

    /**
     * This returns nothing; its result is only emitted on launchWebScreen.
     */
    fun getSoCoPrivacyUrl() {
        navigator.launchWebScreen.onNext(
            Pair(
                userSettings.getWebUrls("SOCO_PRIVACY_POLICY_URL", WebLocalUrls.SOCO_PRIVACY_POLICY_URL.url),
                R.string.privacy_policy_screen
            ).getUiModelSuccess()
        )
    }

    /**
     * Uses the same key for the settings lookup and the WebLocalUrls entry, as the privacy request
     * does.
     */
    fun getSoCoTermsOfUseUrl() {
        navigator.launchWebScreen.onNext(
            Pair(
                userSettings.getWebUrls("SOCO_TERMS_AND_CONDITIONS_URL", WebLocalUrls.SOCO_TERMS_AND_CONDITIONS_URL.url),
                R.string.my_profile_terms_service
            ).getUiModelSuccess()
        )
    }

    class Navigator : BaseNavigator<Navigator>() {
        /**
         * The inner pair is what getWebUrls returns; the outer Int is the title's string resource.
         */
        val launchWebScreen: NavigatorProcessor<Either<UIError, Pair<Pair<String, Int>, Int>>> =
            NavigatorProcessor.create()
    }
}
