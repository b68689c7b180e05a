package br.com.evdelin.service.inngage;

import events.EventRequest;

import h6.f0_2;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InngageApi {

    /**
     * The path has no leading slash, so it resolves under the client's base URL.
     */
    @POST(InngageEndpoints.newEventPath)
    Call<f0_2> postEvent(@Body EventRequest p);


}
