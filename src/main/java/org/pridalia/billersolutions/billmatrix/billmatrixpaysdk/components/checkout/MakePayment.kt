/*
 * Submits a checkout payment through the SDK. It schedules the payment when the chosen date is
 * after today and pays immediately otherwise. Amounts are rounded to cents first, and both
 * requests use the selected wallet's funding account token. On success, the matching ephemeral
 * wallet is dropped from GlobalBPManager and the selected and editing tokens are cleared. Whatever
 * the outcome, the response is wrapped in a CheckoutResult, written to the shared state and passed
 * to onFinish.
 */
package org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.checkout

import android.util.Log
import androidx.compose.runtime.MutableState
import java.time.LocalDate
import kotlin.math.round
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.BillPaySDK
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.GlobalBPManager
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.CheckoutData
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.components.models.CheckoutResult
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.MakeAPaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.MakeAPaymentResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.ResponseBase
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.SchedulePaymentRequest
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.SchedulePaymentResponse
import org.pridalia.billersolutions.billmatrix.billmatrixpaysdk.openapi.models.WalletFundingAccount

internal suspend fun makePayment(
    data: CheckoutData,
    sdk: BillPaySDK,
    fundingSource: WalletFundingAccount?,
    onFinish: (CheckoutResult) -> Unit,
    checkoutResult: MutableState<CheckoutResult?>
) {

    val date = data.date
    // LocalDate.now() uses the device's default time zone, so the line between scheduling and
    // paying now follows the local calendar day.
    val today = LocalDate.now()

    // round goes to the nearest whole cent, not downward: 10.237 gives 1023.7, which rounds to
    // 1024, so 10.24 is sent.
    var downRoundedPaymentAmount:Double = round(data.paymentAmount * 100) / 100
    var paymentItems = data.defaultPaymentData.paymentDistributionList

    // Each distribution amount is rounded the same way, while a null list or a null amount stays
    // null; only the immediate-payment request carries this list.
    paymentItems = paymentItems?.map { item ->
        item.copy(
            distributionAmount = item.distributionAmount?.let {
                // Round to two decimals
                round(it * 100) / 100
            }
        )
    }

    // Both the funding source and its token must be non-null, or a NullPointerException is thrown
    // here before any request is sent.
    val fundingAccountToken: String = fundingSource!!.fundingAccountToken!!
    val response = when {
        // Only a date strictly later than today is scheduled; today or any earlier date falls
        // through to the immediate payment below, and adding zero days leaves today unchanged.
        date.isAfter(today.plusDays(0)) -> {
            Log.d("BP_LOG_UI", "Scheduling payment for $date")
            sdk.schedule.schedulePayment(
                SchedulePaymentRequest(
                    paymentAmount = downRoundedPaymentAmount,
                    paymentScheduleDate = date,
                    fundingAccountToken = fundingAccountToken,
                    emailAddress = data.defaultPaymentData.emailAddress ?: "NO_EMAIL_PROVIDED",
                    paymentCustomList = data.defaultPaymentData.paymentCustomList,
                    displayedFeeAmount = data.defaultPaymentData.displayedFeeAmount,
                )
            ).also { resp ->
                val scheduledPayment = resp.response as SchedulePaymentResponse?
                when (scheduledPayment?.result?.statusCode) {
                    // For a schedule, both Success and Created count as accepted; any other
                    // status, or a null response, leaves the wallet state untouched.
                    ResponseBase.StatusCode.Success, ResponseBase.StatusCode.Created -> {
                        // An accepted payment uses up an ephemeral wallet: if one has the funding
                        // source's token, its nickname entry and its list entry are both removed,
                        // so neither collection keeps it.
                        GlobalBPManager.ephemeralWallets.find { it.fundingAccountToken == fundingSource.fundingAccountToken }
                            ?.let {
                                // Remove the wallet from the ephemeral wallet list
                                GlobalBPManager.ephemeralWalletNickname =
                                    GlobalBPManager.ephemeralWalletNickname.filterKeys { it != fundingSource.fundingAccountToken }
                                GlobalBPManager.ephemeralWallets =
                                    GlobalBPManager.ephemeralWallets.filter { it.fundingAccountToken != fundingSource.fundingAccountToken }
                            }
                        GlobalBPManager.selectedToken.value = null // Reset the selected token
                        GlobalBPManager.currentlyEditingToken =
                            null // Reset the currently editing token
                    }

                    else -> {}
                }
            }
        }

        else -> {
            Log.d("BP_LOG_UI", "Making payment for today")
            // The payment type defaults to BILL_PAYMENT when none is given, while the email
            // address is sent as it is, unlike the schedule request, which substitutes a
            // placeholder.
            sdk.payments.makeAPayment(
                MakeAPaymentRequest(
                    paymentAmount = downRoundedPaymentAmount,
                    fundingAccountToken = fundingAccountToken,
                    paymentCustomList = data.defaultPaymentData.paymentCustomList,
                    paymentDistributionList = paymentItems,
                    zipCode = data.defaultPaymentData.zipCode,
                    securityCode = data.defaultPaymentData.securityCode,
                    emailAddress = data.defaultPaymentData.emailAddress,
                    transactionNote = data.defaultPaymentData.transactionNote,
                    allowDuplicatePayment = data.defaultPaymentData.allowDuplicatePayment,
                    paymentType = data.defaultPaymentData.paymentType
                        ?: MakeAPaymentRequest.PaymentType.BILL_PAYMENT,
                    displayedFeeAmount = data.defaultPaymentData.displayedFeeAmount,
                    personalInformation = data.defaultPaymentData.personalInformation,
                    linkedPayments = data.defaultPaymentData.linkedPayments,
                )
            ).also { resp ->
                val paymentResponse = resp.response as MakeAPaymentResponse?
                when (paymentResponse?.result?.statusCode) {
                    // Here only Success triggers the cleanup; Created is not treated as accepted
                    // for an immediate payment.
                    ResponseBase.StatusCode.Success -> {
                        GlobalBPManager.ephemeralWallets.find { it.fundingAccountToken == fundingSource.fundingAccountToken }
                            ?.let {
                                // Remove the wallet from the ephemeral wallet list
                                GlobalBPManager.ephemeralWalletNickname =
                                    GlobalBPManager.ephemeralWalletNickname.filterKeys { it != fundingSource.fundingAccountToken }
                                GlobalBPManager.ephemeralWallets =
                                    GlobalBPManager.ephemeralWallets.filter { it.fundingAccountToken != fundingSource.fundingAccountToken }
                            }
                        GlobalBPManager.selectedToken.value = null // Reset the selected token
                        GlobalBPManager.currentlyEditingToken =
                            null // Reset the currently editing token
                    }

                    else -> {}
                }

            }
        }
    }

    // The state and the callback both get the response whatever its status, so failures are
    // reported the same way as successes; each gets its own CheckoutResult built from the same
    // response.
    checkoutResult.value = CheckoutResult(response, false)
    onFinish(CheckoutResult(response, false))
}
