package br.com.evdelin.service.rest.geocode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

/**
 * A geocoding answer (MapsService): the places found for an address, a postal code or a point.
 */
@Getter
public class GeocodeResponse {

    @SerializedName("results")
    private List<GeocodeResult> results;
}
