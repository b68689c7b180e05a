/*
 * Retrofit calls for an account's terms. Both take the same Authorization header value, and the
 * account and envelope ids fill the path. A POST asks for the agreement of an envelope for one
 * client user. A GET fetches the envelope's terms details.
 */
package core

import garremex.model.GarremexAgreement
import garremex.model.GarremexDetails
import request.EnvelopeInfoRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The terms of an account: the agreement pending for a user, and the terms' documents.
 */
internal interface DocuSignApi {

    /**
     * The client user id goes in the JSON body rather than the path. The Response wrapper leaves
     * the HTTP status, and a body that may be null, for the caller to check.
     */
    @POST("accounts/{accountId}/terms/{envelopeId}/agreement")
    suspend fun getAgreement(
        @Header("Authorization") token: String,
        @Path("accountId") accountId: String,
        @Path("envelopeId") envelopeId: String,
        @Body request: EnvelopeInfoRequest
    ): Response<GarremexAgreement>

    @GET("accounts/{accountId}/terms/{envelopeId}")
    suspend fun getDocument(
        @Header("Authorization") token: String,
        @Path("accountId") accountId: String,
        @Path("envelopeId") envelopeId: String
    ): Response<GarremexDetails>
}
