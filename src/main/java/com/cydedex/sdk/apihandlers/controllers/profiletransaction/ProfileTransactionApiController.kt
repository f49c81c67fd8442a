/*
 * Sends each profile request through a Retrofit service and funnels every reply through the
 * private call helper. That helper runs the request, runs a per-endpoint parser over the reply
 * only as a check, and emits either the untouched text or an exception. The parsed object is
 * discarded, so callers that need it parse the text again, as EditPaymentMethodSuccessAction does.
 * Request bodies are built by ProfileTransactionDataParser or Gson inside the request lambda, so
 * they are built on the IO dispatcher once the LiveData is observed.
 */
package com.cydedex.sdk.apihandlers.controllers.profiletransaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.cydedex.sdk.apihandlers.controllers.profiletransaction.request.RequestDeleteUser
import com.cydedex.sdk.apihandlers.controllers.retrofit.APIResultWrapper
import com.cydedex.sdk.apihandlers.controllers.retrofit.ResultWrapper
import com.cydedex.sdk.apihandlers.controllers.retrofit.RetrofitBuilder
import com.cydedex.sdk.apihandlers.controllers.retrofit.makeApiCall
import com.cydedex.sdk.apihandlers.controllers.tla
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.CustomerDetail
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.Profile
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.ProfileTransactionData
import com.cydedex.sdk.apihandlers.datamodels.paymenttransactionmodel.UserInfo
import com.cydedex.sdk.apihandlers.datamodels.profile.ProfileData
import com.cydedex.sdk.apihandlers.exceptionhandling.CydedexSdkException
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import org.json.JSONException
import org.json.JSONObject

/**
 * The wallet's payment methods (profiles). Each method returns a LiveData whose block runs on
 * Dispatchers.IO once observed and emits one result: the raw response text when the parser
 * accepts it, or the SDK exception. Paths are the endpoint prefix, the tla and the wallet id or
 * profile token.
 */
internal class ProfileTransactionApiController {

    /**
     * Each controller instance creates its own service from RetrofitBuilder.retrofit, and each
     * action creates a new controller.
     */
    private val apiService = RetrofitBuilder.retrofit.create(ProfileTransactionApiService::class.java)
    private val profileTransactionDataParser = ProfileTransactionDataParser()

    /**
     * A null or omitted checkSchedules sends false. A null reply becomes an empty string, which
     * JSONObject rejects with JSONException, so it is emitted as DeserialiseParsingError carrying
     * the empty text.
     */
    fun listProfiles(walletId: String, checkSchedules: Boolean? = false): LiveData<ResultWrapper<String>> =
        call({ apiService.listProfiles("$LIST_PROFILES_END_POINT$tla/$walletId", checkSchedules ?: false) ?: "" }) {
            profileTransactionDataParser.parseProfilesData(JSONObject(it))
        }

    fun getProfileDetails(token: String): LiveData<ResultWrapper<String>> =
        call({ apiService.getProfileDetails("$PROFILE_DETAILS_END_POINT$tla/$token") }) {
            // The single-profile parser used here is the same one EditPaymentMethodSuccessAction
            // later applies to the emitted text.
            profileTransactionDataParser.parseSingleProfilesData(JSONObject(it))
        }

    fun profileAdd(
        customerDetail: CustomerDetail, profileData: ProfileData, walletId: String?,
        profileDescription: String?, isDefault: Boolean?, externalId: String?
    ): LiveData<ResultWrapper<String>> {
        // userInfo is set only when a wallet id is given; with walletId null the profile carries
        // no UserInfo.
        val profile = Profile(
            customerDetail, profileData, defaultFlag = isDefault, userInfo = walletId?.let { UserInfo(it) },
            profileDescription = profileDescription, externalOwnerId = externalId
        )
        // The parse of the reply is keyed by profileData.type, so the same reply text can be
        // checked differently for different method types.
        return call({
            apiService.profileAdd(postData = profileTransactionDataParser.getProfileAddPostJson(ProfileTransactionData(profile)).toString())
        }) { profileTransactionDataParser.parseProfileAddResponse(JSONObject(it), profileData.type) }
    }

    fun profileUpdate(
        profileData: ProfileData, customerDetail: CustomerDetail, profileDescription: String?,
        isDefault: Boolean?, token: String?, encryptedExternalId: String?
    ): LiveData<ResultWrapper<String>> {
        // Unlike profileAdd, no userInfo is set, and the token goes into the path; a null token is
        // written into it as the text null.
        val profile = Profile(
            customerDetail, profileData, defaultFlag = isDefault,
            profileDescription = profileDescription, externalOwnerId = encryptedExternalId
        )
        return call({
            apiService.profileUpdate(
                "$PROFILE_UPDATE_END_POINT$tla/$token",
                profileTransactionDataParser.getProfileUpdateJsonData(ProfileTransactionData(profile)).toString()
            )
        }) { profileTransactionDataParser.parseProfileUpdateJson(JSONObject(it)) }
    }

    /**
     * The owner id goes in the x-encrypted-owner-id header: the encrypted external id when there
     * is one, else the encrypted owner id.
     */
    fun profileDelete(token: String, encryptedOwnerId: String?, encryptedExternalId: String?): LiveData<ResultWrapper<String>> =
        call({
            // With encryptedExternalId "e1" and encryptedOwnerId "o1" the header is "e1"; with
            // only "o1" given it is "o1"; with both null it is null.
            apiService.profileDelete("$PROFILE_DELETE_END_POINT$tla/$token", xEncryptedOwnerId = encryptedExternalId ?: encryptedOwnerId)
        }) { profileTransactionDataParser.parseProfileDeleteJson(JSONObject(it)) }

    fun deleteUser(walletId: String): LiveData<ResultWrapper<String>> {
        // The wallet id becomes the loginId nested in userProfile.userInfo, and Gson serializes
        // the whole request as the body.
        val request = RequestDeleteUser().apply { userProfile.userInfo.loginId = walletId }
        return call({ apiService.deleteUser(postData = Gson().toJson(request)) }) {
            // This parser gets the raw text rather than a JSONObject, so any JSONException comes
            // from inside the parser itself.
            profileTransactionDataParser.parseDeleteUserJson(it)
        }
    }

    /**
     * makeApiCall sorts the request outcome into Success or Exception. Exceptions are emitted as
     * they are, and successful text is emitted only after parse returns without throwing.
     */
    private fun call(request: suspend () -> String, parse: (String) -> Any): LiveData<ResultWrapper<String>> =
        liveData(Dispatchers.IO) {
            when (val response = makeApiCall(Dispatchers.IO) { request() }) {
                is APIResultWrapper.Exception -> emit(ResultWrapper.Exception(response.cydedexSdkException))
                is APIResultWrapper.Success -> try {
                    // The parse result is ignored; it only decides whether the text is emitted.
                    parse(response.response)
                    emit(ResultWrapper.Success(response.response))
                } catch (e: CydedexSdkException) {
                    // A parser that rejects the content with CydedexSdkException has that
                    // exception emitted unchanged.
                    emit(ResultWrapper.Exception(e))
                } catch (_: JSONException) {
                    // Malformed JSON is reported as DeserialiseParsingError carrying the raw reply
                    // text.
                    emit(ResultWrapper.Exception(CydedexSdkException.DeserialiseParsingError(response.response)))
                }
            }
        }
}
