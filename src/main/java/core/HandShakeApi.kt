package core

import garremex.model.UserInfo
import request.AuthorizationCodeRequest
import request.JwtTokenRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Sign-in of the terms module: a token for a JWT or an authorization code, then the user's accounts.
 */
internal interface HandShakeApi {

    @POST
    suspend fun getToken(@Url url: String, @Body request: JwtTokenRequest): Response<String>

    @POST
    suspend fun getTokenFromCode(@Url url: String, @Body request: AuthorizationCodeRequest): Response<String>

    @GET("userinfo")
    suspend fun getUserInfo(@Header("Authorization") token: String): Response<UserInfo>
}
