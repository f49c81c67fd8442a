/*
 * Turns the callback-based payment calls (PayPal client token, convenience fees, saved payment
 * methods, payment submission) into LiveData streams of ResultWrapper for the payment dialog. Each
 * method builds its own MutableLiveData, so no state is shared between calls. Each method sets
 * Loading(true) before starting its request, except getProfilesList when walletId is null. When a
 * callback fires, it sets Loading(false) and then Success or Exception. Because setValue is used
 * both before the call and inside the callbacks, the methods and their callbacks have to run on
 * the main thread.
 */
package com.cydedex.sdk.ui.respository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cydedex.sdk.AccountInfo
import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.apihandlers.controllers.paymentmodulehandler.PaymentModuleDataParser
import com.cydedex.sdk.apihandlers.controllers.profiletransaction.ProfileTransactionDataParser
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData
import com.cydedex.sdk.helperExtensions.getServiceFee
import com.cydedex.sdk.helperExtensions.listPaymentMethods
import com.cydedex.sdk.helperExtensions.makePaymentAPICall

import java.util.Date

import org.json.JSONObject

class PaymentDialogRepository:MVVMRepository {


    /**
     * Requests a PayPal client token of the given type and exposes the outcome as LiveData.
     */
    fun getClientToken(type: String):LiveData<ResultWrapper<String>>{
        val result = MutableLiveData<ResultWrapper<String>>()
        result.value = ResultWrapper.Loading(true)
        // The safe call skips the request when CydedexKit.instance is null; no handler then runs,
        // and the LiveData stays at Loading(true).
        CydedexKit.instance?.clientTokenPaypal(
                type = type,
                completionHandler = {
                    result.value = ResultWrapper.Loading(false)
                    result.value = ResultWrapper.Success(it)
                },
                errorHandler = {
                    result.value = ResultWrapper.Loading(false)
                    result.value = ResultWrapper.Exception(it)
                })
        return result
    }

    /**
     * Fetches service fees for the given accounts and the chosen profile. The success branch
     * parses the response JSON with PaymentModuleDataParser into a new AccountInfo list based on
     * accountInfoArr.
     */
    fun getConvenienceFees(
            accountInfoArr: ArrayList<AccountInfo>,
            selectedProfile: ProfileData
    ): MutableLiveData<ResultWrapper<ArrayList<AccountInfo>>> {
        val result = MutableLiveData<ResultWrapper<ArrayList<AccountInfo>>>()
        result.value = ResultWrapper.Loading(true)
        getServiceFee(
                accountInfoArr = accountInfoArr,
                selectedProfile =selectedProfile,
                completionHandler = {
                    result.value = ResultWrapper.Loading(false)
                    val newList: ArrayList<AccountInfo>? =
                            PaymentModuleDataParser().parseConvenienceFees(
                                    JSONObject(it),
                                    accountInfoArr
                            )
                    result.value = ResultWrapper.Success(newList!!)

                }, errorHandler = { response ->
                    result.value = ResultWrapper.Loading(false)
                    result.value = ResultWrapper.Exception(response)

                })

        return result

    }

    /**
     * Loads the saved payment methods for a wallet and parses them into ProfileData objects with
     * ProfileTransactionDataParser.
     */
    fun getProfilesList(walletId:String? = null): MutableLiveData<ResultWrapper<ArrayList<ProfileData>>> {
        val result = MutableLiveData<ResultWrapper<ArrayList<ProfileData>>>()

        // With no wallet, no request is made: the result goes straight to Loading(false) and then
        // an empty Success list. postValue delivers that Success on a later main-loop pass, after
        // the synchronous setValue.
        if (walletId == null) {
            val profileArr = arrayListOf<ProfileData>()
            result.value = ResultWrapper.Loading(false)
            result.postValue(ResultWrapper.Success(profileArr))
            return result
        }
        result.value = ResultWrapper.Loading(true)
        // Both handlers set Loading(false) synchronously and post the result, so observers see
        // Loading(false) before Success or Exception.
        listPaymentMethods(
            walletId = walletId,
            completionHandler = {

                result.value = ResultWrapper.Loading(false)

                val profileArr = ProfileTransactionDataParser().parseProfilesData(JSONObject(it))
                result.postValue(ResultWrapper.Success(profileArr))
            }, errorHandler = { response ->
                result.value = ResultWrapper.Loading(false)

                result.postValue(ResultWrapper.Exception(response))
            })

        return result
    }

    /**
     * Submits the payment using the profile's token and encryptedExternalId together with the
     * accounts and customer details. paymentDate, walletId and encryptedWalletId are passed
     * through even when null.
     */
    fun makePayment(
        accountInfoArr: java.util.ArrayList<AccountInfo>,
        profileData: ProfileData,
        paymentDate: Date?,
        walletId: String?,
        encryptedWalletId:String?,
        customerDetails: CustomerDetail
    ): MutableLiveData<ResultWrapper<String>> {
        val result = MutableLiveData<ResultWrapper<String>>()
        result.value = ResultWrapper.Loading(true)
        // On success the handler's String argument is forwarded unchanged as the Success value.
        makePaymentAPICall(
            paymentMethodToken = profileData.token,
            customerDetail=customerDetails,
            paymentDate = paymentDate,
            walletId = walletId,
            encryptedWalletId= encryptedWalletId,
            accountInfoArr = accountInfoArr,
            encryptedExternalId = profileData.encryptedExternalId,
            completionHandler = {
                result.value = ResultWrapper.Loading(false)
                result.value=ResultWrapper.Success(it)

            },
            errorHandler = { response ->
                result.value = ResultWrapper.Loading(false)

                result.value=ResultWrapper.Exception(response)
            }
        )

        return result
    }
}
