package br.com.evdelin.service.rest;

import br.com.evdelin.service.rest.geocode.GeocodeResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Google Geocoding, under RetrofitClient's maps base URL (.../maps/). Every call asks for Brazilian
 * addresses in Portuguese.
 */
public interface MapsService {

    String GEOCODE_PATH = "api/geocode/json?language=pt-BR&key=YOUR_GOOGLE_MAPS_API_KEY";

    /** Free text: an address, or a "lat,lng" pair. */
    @GET(GEOCODE_PATH + "&region=br")
    Call<GeocodeResponse> geocode(@Query("address") String address);

    /** "street, number - neighbourhood, city - UF", kept to Brazil. */
    @GET(GEOCODE_PATH + "&components=country:BR")
    Call<GeocodeResponse> geocodeAddress(@Query("address") String address);

    /** Components filter, e.g. "country:BR|administrative_area:city|postal_code:cep". */
    @GET(GEOCODE_PATH)
    Call<GeocodeResponse> geocodePostalCode(@Query("components") String components);

    /** "lat,lng" to the addresses there. */
    @GET(GEOCODE_PATH)
    Call<GeocodeResponse> reverseGeocode(@Query("latlng") String latLng);
}
