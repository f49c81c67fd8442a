/*
 * Wraps the SDK's card-profile, bank-lookup and client-token calls so a ViewModel can observe each
 * one as LiveData. Each method makes a new MutableLiveData, sets Loading(true) right away, starts
 * the callback-based request and returns the LiveData at once. The success or failure callback
 * later sets Loading(false), then Success or Exception. Because LiveData.setValue only accepts
 * calls on the main thread, those callbacks must arrive there.
 */
package com.cydedex.sdk.ui.respository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.apihandlers.controllers.profiletransaction.ProfileTransactionDataParser
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.responsemodels.BankInfoResponseModel
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData
import com.cydedex.sdk.helperExtensions.addCard
import com.cydedex.sdk.helperExtensions.deleteCard
import com.cydedex.sdk.helperExtensions.editPaymentMethod
import com.cydedex.sdk.helperExtensions.updateCard
import org.json.JSONObject

class ProfileRespository : MVVMRepository {
    /**
     * Read at the moment addProfile runs and passed to addCard every time, so it must be set
     * before that call to take effect. editProfile does not use it.
     */
    var externalId: String? = null
    /**
     * Default wallet for new cards. addProfile passes it only when saveInWallet is true.
     */
    var walletId: String? = null

    fun addProfile(
        customerDetail: CustomerDetail,
        profileData: ProfileData,
        profileDescription: String? = null,
        saveInWallet: Boolean = true,
        isDefault: Boolean? = null
    ): MutableLiveData<ResultWrapper<String>> {
        val mutableLiveData = MutableLiveData<ResultWrapper<String>>()
        // Shadows the field: with saveInWallet false, addCard gets a null wallet even if the field
        // is set. For example, walletId "w1" with saveInWallet false sends null.
        val walletId = if (saveInWallet) {
            this.walletId
        } else {
            null
        }
        // LiveData keeps only its latest value, so Loading(false) is set before the Success or
        // Exception: an observer paused when the call ends still gets the result on resume.
        mutableLiveData.value = ResultWrapper.Loading(true)
        // The two lambdas are the success and failure callbacks. The arguments after them fill
        // addCard's trailing parameters in that order: wallet, description, default flag, external
        // id.
        addCard(customerDetail, profileData, {
            mutableLiveData.value = ResultWrapper.Loading(false)
            mutableLiveData.value = ResultWrapper.Success(it)
        }, {
            mutableLiveData.value = ResultWrapper.Loading(false)
            mutableLiveData.value = ResultWrapper.Exception(it)

        }, walletId, profileDescription, isDefault,externalId)

        return mutableLiveData
    }


    fun deleteProfile(profileData: ProfileData): MutableLiveData<ResultWrapper<String>> {

        val mutableLiveData = MutableLiveData<ResultWrapper<String>>()
        mutableLiveData.value = ResultWrapper.Loading(true)
        // Sends the whole ProfileData; the result string from deleteCard is passed through
        // unchanged as Success.
        deleteCard(profileData, {
            mutableLiveData.value = ResultWrapper.Loading(false)
            mutableLiveData.value = ResultWrapper.Success(it)

        }, {
            mutableLiveData.value = ResultWrapper.Loading(false)
            mutableLiveData.value = ResultWrapper.Exception(it)

        })

        return mutableLiveData
    }

    fun editProfile(
        customerDetail: CustomerDetail, profileData: ProfileData,
        profileDescription: String? = null,
        isDefault: Boolean? = null, profileToken: String?, encryptedExternalId: String? = null
    ): MutableLiveData<ResultWrapper<String>> {
        val mutableLiveData = MutableLiveData<ResultWrapper<String>>()

        mutableLiveData.value = ResultWrapper.Loading(true)
        // The external id comes from the encryptedExternalId argument, not the externalId field,
        // so callers must supply it here themselves.
        updateCard(profileData, customerDetail, profileToken, {
            mutableLiveData.value = ResultWrapper.Loading(false)
            mutableLiveData.value = ResultWrapper.Success(it)
        }, {
            mutableLiveData.value = ResultWrapper.Loading(false)
            mutableLiveData.value = ResultWrapper.Exception(it)

        }, profileDescription, isDefault,encryptedExternalId)
        return mutableLiveData
    }



    fun fetchBankName(routingNumber: String): MutableLiveData<ResultWrapper<String>> {
        val mutableLiveData = MutableLiveData<ResultWrapper<String>>()
        mutableLiveData.value = ResultWrapper.Loading(true)
        // If CydedexKit.instance is null, no request is made and the returned LiveData stays at
        // Loading(true).
        CydedexKit.instance?.getBankInfo(routingNumber, {
            // The raw response is a JSON string. Gson maps it to BankInfoResponseModel, and only
            // the nested bankName reaches observers.
            val gson = Gson().fromJson(it, BankInfoResponseModel::class.java)
            mutableLiveData.value = ResultWrapper.Loading(false)
            mutableLiveData.value = ResultWrapper.Success(gson.bankInfoResponse.bankName)

        }, {
            mutableLiveData.value = ResultWrapper.Loading(false)
            mutableLiveData.value = ResultWrapper.Exception(it)

        })


        return mutableLiveData
    }

    /**
     * Unlike the other methods, this returns the read-only LiveData type, so callers cannot post
     * values into it.
     */
    fun getClientToken(type: String): LiveData<ResultWrapper<String>> {
        val mutableLiveData = MutableLiveData<ResultWrapper<String>>()
        mutableLiveData.value = ResultWrapper.Loading(true)
        CydedexKit.instance?.clientTokenPaypal(type, {
            // Loading(false) is set before the result here, as in the other methods, so the last
            // value an observer gets is the Success or Exception.
            mutableLiveData.value = ResultWrapper.Loading(false)
            mutableLiveData.value = ResultWrapper.Success(it)
        }, {
            mutableLiveData.value = ResultWrapper.Loading(false)
            mutableLiveData.value = ResultWrapper.Exception(it)
        })

        return mutableLiveData
    }

    fun getProfileDetails(token: String): MutableLiveData<ResultWrapper<ProfileData>> {
        val mutableLiveData = MutableLiveData<ResultWrapper<ProfileData>>()
        mutableLiveData.value = ResultWrapper.Loading(true)
        editPaymentMethod(token, {
            // The response string is parsed as one JSON object into a single ProfileData, which
            // then becomes the Success value.
            val result = ProfileTransactionDataParser().parseSingleProfilesData(JSONObject(it))
            mutableLiveData.value = ResultWrapper.Loading(false)
            mutableLiveData.value = ResultWrapper.Success(result)
        }, {
            mutableLiveData.value = ResultWrapper.Loading(false)
            mutableLiveData.value = ResultWrapper.Exception(it)

        })

        return mutableLiveData
    }

}
