/*
 * Exposes SDK payment requests as LiveData that a caller can observe. Each method creates its own
 * MutableLiveData and sets Loading(true) before starting a request. When the request completes, it
 * sets Loading(false), then either a Success holding the parsed result or the Exception from the
 * error callback. Response strings become a JSONObject that PaymentModuleDataParser or
 * ProfileTransactionDataParser turns into models. No state is kept between calls.
 */
package com.cydedex.sdk.ui.respository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydedex.sdk.AccountInfo
import com.cydedex.sdk.CydedexKit
import com.cydedex.sdk.apihandlers.controllers.paymentmodulehandler.PaymentModuleDataParser
import com.cydedex.sdk.apihandlers.controllers.profiletransaction.ProfileTransactionDataParser
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData
import com.cydedex.sdk.helperExtensions.editPaymentMethod
import com.cydedex.sdk.helperExtensions.getServiceFee
import com.cydedex.sdk.helperExtensions.listPaymentMethods
import org.json.JSONObject

class PaymentMethodRepository : MVVMRepository {

    fun getClientToken(type: String): LiveData<ResultWrapper<String>> {
        val _ldTokenResponse = MutableLiveData<ResultWrapper<String>>()
        // This uses setValue, which LiveData only allows on the main thread, so the method must be
        // called there; the callbacks below also use setValue.
        _ldTokenResponse.value = ResultWrapper.Loading(true)
        // If CydedexKit has no instance, no request is made and observers stay on Loading(true).
        CydedexKit.instance?.clientTokenPaypal(type, {
            _ldTokenResponse.value = ResultWrapper.Loading(false)
            _ldTokenResponse.value = ResultWrapper.Success(it)
        }, {
            _ldTokenResponse.value = ResultWrapper.Loading(false)
            _ldTokenResponse.value = ResultWrapper.Exception(it)
        })
        return _ldTokenResponse
    }

    fun getConvenienceFees(accountInfoArr: ArrayList<AccountInfo>, selectedProfile: ProfileData): MutableLiveData<ResultWrapper<ArrayList<AccountInfo>>> {
        val _ldConvenienceFeeResponse = MutableLiveData<ResultWrapper<ArrayList<AccountInfo>>>()
        _ldConvenienceFeeResponse.value = ResultWrapper.Loading(true)
        getServiceFee(accountInfoArr, selectedProfile, {
            _ldConvenienceFeeResponse.value = ResultWrapper.Loading(false)
            // The fee response is parsed against the same accountInfoArr passed in, and the parsed
            // list is asserted non-null before it is wrapped.
            val payModuleData = PaymentModuleDataParser().parseConvenienceFees(JSONObject(it), accountInfoArr)
            _ldConvenienceFeeResponse.value = ResultWrapper.Success(payModuleData!!)
        }, {
            _ldConvenienceFeeResponse.value = ResultWrapper.Loading(false)
            _ldConvenienceFeeResponse.value = ResultWrapper.Exception(it)
        })
        return _ldConvenienceFeeResponse
    }

    fun getProfileDetails(token: String): MutableLiveData<ResultWrapper<ProfileData>> {
        val _ldEditPaymentResponse = MutableLiveData<ResultWrapper<ProfileData>>()
        _ldEditPaymentResponse.value = ResultWrapper.Loading(true)
        editPaymentMethod(token, {
            // Parsing runs before Loading(false), so a body that is not valid JSON makes the
            // JSONObject constructor throw while the loading state is still set.
            val parseEditPaymentData = ProfileTransactionDataParser().parseSingleProfilesData(JSONObject(it))
            _ldEditPaymentResponse.value = ResultWrapper.Loading(false)
            _ldEditPaymentResponse.value = ResultWrapper.Success(parseEditPaymentData)
        }, {
            _ldEditPaymentResponse.value = ResultWrapper.Loading(false)
            _ldEditPaymentResponse.value = ResultWrapper.Exception(it)
        })
        return _ldEditPaymentResponse
    }

    fun getProfilesList(walletId: String? = null): MutableLiveData<ResultWrapper<ArrayList<ProfileData>>> {

        val _ldPaymentListResponse = MutableLiveData<ResultWrapper<ArrayList<ProfileData>>>()

        // With no wallet, no request is made and no Loading state is emitted; observers only get a
        // posted empty Success.
        if (walletId == null) {
            _ldPaymentListResponse.postValue(ResultWrapper.Success(arrayListOf()))
            return _ldPaymentListResponse
        }
        _ldPaymentListResponse.value = ResultWrapper.Loading(true)
        listPaymentMethods(walletId, {
            _ldPaymentListResponse.value = ResultWrapper.Loading(false)
            val parseProfileData = ProfileTransactionDataParser().parseProfilesData(JSONObject(it))
            // postValue is delivered on a later main-thread pass, so observers see Loading(false)
            // before the list.
            _ldPaymentListResponse.postValue(ResultWrapper.Success(parseProfileData))
        }, {
            _ldPaymentListResponse.value = ResultWrapper.Loading(false)
            _ldPaymentListResponse.postValue(ResultWrapper.Exception(it))
        })

        return _ldPaymentListResponse
    }
}
