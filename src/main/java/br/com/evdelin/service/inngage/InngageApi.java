/*
 * Retrofit declaration of the single call that posts an EventRequest as the JSON body to the
 * events path.
 */
package br.com.evdelin.service.inngage;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InngageApi {

    @POST(InngageEndpoints.newEventPath)
    Call<ResponseBody> postEvent(@Body EventRequest p);


}
