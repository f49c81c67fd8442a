/*
 * Turns banner text containing CTA markup of the form ##type|displayText|actionData## into
 * clickable text. createSpannedBanner finds every markup run, swaps each for its display text, and
 * colors that text and makes it clickable. getActionDataClick builds the click action from the
 * link's type, and for DeepLink and Model also from its action data. Model links open a disconnect
 * notice dialog built from the first matching entry in the banner data list. Any link text inside
 * that dialog goes back through getActionDataClick with no data list.
 */
package com.fentera.apollo.utils

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.fentera.apollo.R
import com.fentera.apollo.base.SoCoBaseMvvmActivity
import com.fentera.apollo.models.ModelBannerDataModel
import com.fentera.apollo.view.GeneralStyledDialogFragment
import io.reactivex.rxkotlin.plusAssign
import java.util.regex.Pattern

object CtaBannerUtil {
    /**
     * The lazy groups capture type, display text and action data in that order. "##A|b|c## x
     * ##D|e|f##" therefore gives two matches, not one spanning both. In "##WebView|a|b|c##", the
     * action data is "b|c". Because '.' excludes line breaks, markup split across lines is not
     * matched.
     */
    private const val CTA_LINK_PATTERN = "##(.*?)\\|(.*?)\\|(.*?)##"

    /**
     * These are compared case-sensitively against the first group.
     */
    private const val CTA_TYPE_EMAIL = "Email"
    private const val CTA_TYPE_PHONE_NUMBER = "PhoneNumber"
    private const val CTA_TYPE_WEB_VIEW = "WebView"
    private const val CTA_TYPE_BROWSER = "Browser"
    private const val CTA_TYPE_DEEP_LINK = "DeepLink"
    private const val CTA_TYPE_MODEL = "Model"

    /**
     * These values are only checked when the type is DeepLink.
     */
    private const val CTA_ACTION_DATA_PAY_NOW = "PayNow"
    private const val CTA_ACTION_DATA_MANAGE_PAYMENT_METHODS = "ManagePaymentMethods"
    private const val CTA_ACTION_DATA_ADD_ACCOUNT = "AddAccount"
    private const val CTA_ACTION_DATA_CONTACT_US = "ContactUs"
    /**
     * Either key is accepted as Model action data, and either one selects entries from the banner
     * data list.
     */
    private const val CTA_ACTION_DISCONNECT_MODEL_MSG = "DisconnectModelMsg"
    const val CTA_ACTION_DISCONNECT_POP_UP_MSG = "DisconnectPopupMessage"

    fun createSpannedBanner(
        message: Spanned,
        context: Context,
        bannerLinkColor: Int,
        data: ArrayList<ModelBannerDataModel>?
    ) :Spanned? {
        // The pattern is matched against plain text, but positions are looked up in the builder
        // again for each link. Each replacement shortens the text and moves later markup.
        val ctaLinkList = parseForCtaLinkList(message.toString())
        var ssb = SpannableStringBuilder(message)
        ctaLinkList.forEach {
            val linkDisplayText = it.displayText
            val ctaLinkFull = "##${it.type}|${it.displayText}|${it.actionData}##"
            // Only the first remaining occurrence is found. Two identical markup runs produce two
            // equal list entries, so each iteration replaces the next one in turn.
            val startIndexOfLink = ssb.indexOf(ctaLinkFull)
            val endIndexOfLink = startIndexOfLink + ctaLinkFull.length
            // indexOf returns -1 when the markup is not found, and such links are skipped.
            if (startIndexOfLink >= 0) {
                // Example: in "Call ##PhoneNumber|us|123## now", the 22-character markup at 5..27
                // becomes "us". The text is now "Call us now", and the spans cover 5..7.
                ssb = ssb.replace(startIndexOfLink, endIndexOfLink, linkDisplayText)
                // The action is resolved once, here, and captured by the span. Later changes to
                // data are not seen on click.
                val actionDataClick = getActionDataClick(it, context, data)
                val clickable: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        actionDataClick() // Navigation.
                    }
                }
                // The display text now sits where the link markup started.
                val textDisplayStartIndex = startIndexOfLink
                val textDisplayEndIndex = textDisplayStartIndex + linkDisplayText.length
                // With exclusive bounds, text inserted right at either edge of the link does not
                // join the span.
                ssb.setSpan(clickable, textDisplayStartIndex, textDisplayEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.setSpan(ForegroundColorSpan(bannerLinkColor), textDisplayStartIndex, textDisplayEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Returns an immutable copy, so later edits to ssb cannot reach the caller.
        return SpannedString.valueOf(ssb)
    }

    /**
     * Replaces every match with the same replacement string. offset adds up each length change and
     * is added to the matcher's start and end. For example, replacing 22 characters with "us" adds
     * -20.
     */
    fun SpannableStringBuilder.replaceMatches(pattern: Pattern, replacement: String): SpannableStringBuilder {
        val matcher = pattern.matcher(this)
        var offset = 0
        while(matcher.find()) {
            val start = matcher.start() + offset
            val end = matcher.end() + offset
            replace(start, end, replacement)
            offset += replacement.length - (end - start)
        }
        return this
    }

    /**
     * Only the first match is parsed; the result is null when the message has no markup.
     */
    fun parseForCtaLink(message: String): CtaLink? {
        val matchResult: MatchResult? = CTA_LINK_PATTERN.toRegex().find(message)
        return matchResult?.let {
            val values: List<String> = it.groupValues
            CtaLink(
                type = values[1],
                displayText = values[2],
                actionData = values[3],
            )
        }
    }

    /**
     * Returns every match in order of appearance, duplicates included, and an empty list when
     * there are none.
     */
    private fun parseForCtaLinkList(message: String): List<CtaLink> {
        val matchResults: Sequence<MatchResult> = CTA_LINK_PATTERN.toRegex().findAll(message)
        return matchResults.map {
            val values: List<String> = it.groupValues
            CtaLink(
                type = values[1],
                displayText = values[2],
                actionData = values[3],
            )
        }.toList()
    }

    /**
     * Falls back to a no-op when the type or action data matches no branch, so such links render
     * but do nothing when clicked.
     */
    private fun getActionDataClick(ctaLink: CtaLink, context: Context, data: ArrayList<ModelBannerDataModel>?): () -> Unit {
        var result: () -> Unit = {}
        when (ctaLink.type) {
            CTA_TYPE_PHONE_NUMBER -> {
                result = {
                    // Open the call destination with the phone number.
                    NavUtil.navigateTo(context, NavUtil.DESTINATION.CALL, ctaLink.actionData)
                }
            }
            CTA_TYPE_EMAIL -> {
                result = {
                    // Open the email destination with the address.
                    NavUtil.navigateTo(context, NavUtil.DESTINATION.OPEN_EMAIL, ctaLink.actionData)
                }
            }
            CTA_TYPE_WEB_VIEW -> {
                result = {
                    // Open web view activity which loads the Url passed in the action data.
                    NavUtil.navigateTo(context, NavUtil.DESTINATION.WEBACTIVITY, ctaLink.actionData, ctaLink.displayText)
                }
            }
            CTA_TYPE_BROWSER -> {
                result = {
                    // Open the Url in the browser.
                    NavUtil.navigateTo(context, NavUtil.DESTINATION.BROWSER, ctaLink.actionData)
                }
            }
            CTA_TYPE_DEEP_LINK -> {
                when (ctaLink.actionData) {
                    CTA_ACTION_DATA_PAY_NOW -> {
                        result = {
                            // Navigate to PayNow flow.
                            NavUtil.navigateTo(context, NavUtil.DESTINATION.PAY_NOW_FLOW)
                        }
                    }
                    CTA_ACTION_DATA_MANAGE_PAYMENT_METHODS -> {
                        result = {
                            // Navigate to ManagePayments.
                            NavUtil.navigateTo(context, NavUtil.DESTINATION.MANAGE_PAYMENT_METHODS)
                        }
                    }
                    CTA_ACTION_DATA_ADD_ACCOUNT -> {
                        result = {
                            // Navigate to AddAccount.
                            NavUtil.navigateTo(context, NavUtil.DESTINATION.ADD_ACCOUNT)
                        }
                    }
                    CTA_ACTION_DATA_CONTACT_US -> {
                        result = {
                            // Navigate to ContactUs.
                            NavUtil.navigateTo(context, NavUtil.DESTINATION.CONTACT_US)
                        }
                    }
                }
            }
            CTA_TYPE_MODEL -> {
                when (ctaLink.actionData) {
                    CTA_ACTION_DISCONNECT_MODEL_MSG, CTA_ACTION_DISCONNECT_POP_UP_MSG -> {
                        // The filtering runs when the action is built, not when it is clicked. A
                        // null data list gives null, and the click then does nothing.
                        val disconnectPopUps = data?.filterTo(arrayListOf()) {
                            it.key == CTA_ACTION_DISCONNECT_MODEL_MSG || it.key == CTA_ACTION_DISCONNECT_POP_UP_MSG
                        }
                        // Context must be a SoCoBaseMvvmActivity, or the cast throws
                        // ClassCastException on click.
                        result = {
                            if (disconnectPopUps != null && disconnectPopUps.isNotEmpty()) {
                                // Only the first matching entry is shown, even if both keys are
                                // present.
                                val popUp = disconnectPopUps.first()
                                val message = popUp.message
                                // The link is read from the raw message before HTML decoding, so
                                // its display text keeps any entities as written.
                                val ctaLinkCheck: CtaLink? = parseForCtaLink(message)
                                // Remove HTML tag and replace HTML entities.
                                val textBeforeMatchReplacement = Html.fromHtml(
                                    message,
                                    Html.FROM_HTML_MODE_LEGACY,
                                )
                                var linkReplacedMessage = SpannableStringBuilder(textBeforeMatchReplacement)
                                val pattern = Pattern.compile(CTA_LINK_PATTERN)
                                if (ctaLinkCheck != null) {
                                    // Every markup run is replaced with the first link's display
                                    // text, not only the first run.
                                    linkReplacedMessage = linkReplacedMessage.replaceMatches(pattern, ctaLinkCheck.displayText)
                                }
                                linkReplacedMessage = with(SpannedUtils) { linkReplacedMessage.removeURLSpan() }
                                (context as SoCoBaseMvvmActivity<*, *>).showDisconnectNoticeDialog(linkReplacedMessage, ctaLinkCheck)
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * The notice a Model link opens: message, in which ctaLink's display text acts as the link.
     */
    private fun SoCoBaseMvvmActivity<*, *>.showDisconnectNoticeDialog(message: SpannableStringBuilder, ctaLink: CtaLink?) {
        // The positive button only dismisses the dialog.
        val dialog = GeneralStyledDialogFragment.Builder<Unit>()
            .setTitle(getString(R.string.disconnect_notice))
            .setSpannableDescription(message)
            .setPositiveButton(getString(R.string.general_close)) { dialog, _ -> dialog.dismiss() }
            .build()
        // When the message has no markup, the dialog shows plain text with no click handling.
        ctaLink?.let { link ->
            dialog.setClickableSpanText(message.toString(), link.displayText, message, this)
            // The subscription goes into the activity's disposables. Passing null data means a
            // Model link here builds an action that does nothing.
            disposables += dialog.spannableTextClick.subscribe { getActionDataClick(link, this, null)() }
        }
        dialog.show(supportFragmentManager, null)
    }
}
