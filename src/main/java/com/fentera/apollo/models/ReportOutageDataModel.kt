/*
 * Holds mutable outage-report state, where unset integers default to -1, unset text to empty
 * strings, and comesFrom to NONE.
 */
package com.fentera.apollo.models

/**
 * Every one of the eighteen properties has a default, so a no-argument constructor exists and copy
 * can change any subset.
 */
data class ReportOutageDataModel (
    var accountDetail: SoCoGetAccountDetails? = null,
    var accountTypes: Int = -1,
    var selectedAccountType: Int = -1,
    var comment: String = "",
    var answer1: Int = -1,
    var answer2: Int = -1,
    var answer3: Int = -1,
    var answer4: Int = -1,
    var direction: String = "",
    var outageInfo: String = "",
    var accountAddress: String = "",
    var selectedEmail: String = "",
    var contactName: String = "",
    var additionalQuestionResponses: String = "",
    var confirmationNumber: String? = "",
    var comesFrom: ReportOutagePath = ReportOutagePath.NONE,
    var isFromSearchResult: Boolean = false,
    var isResidentialAcctSearchResult: Boolean = true
)
