/*
 * Retrofit POST calls that add, edit and delete an account's email addresses, each wrapped in
 * Retrofit's Result.
 */
package com.fentera.apollo.service

import com.fentera.apollo.models.AddContactMethod
import com.fentera.apollo.models.AddEmailRequestMethod
import com.fentera.apollo.models.DeleteEmailRequest
import com.fentera.apollo.models.EditEmailRequest
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.POST

interface ContactMethodService {

    @POST("accountinfo/api/contactInfo/addEmail")
    fun addEmail(@Body request: AddEmailRequestMethod): Single<Result<AddContactMethod>>

    /**
     * Edit and delete answer with the same AddContactMethod type as add.
     */
    @POST("accountinfo/api/contactInfo/editEmail")
    fun editEmail(@Body request: EditEmailRequest): Single<Result<AddContactMethod>>

    @POST("accountinfo/api/contactInfo/deleteEmail")
    fun deleteEmail(@Body request: DeleteEmailRequest): Single<Result<AddContactMethod>>
}
