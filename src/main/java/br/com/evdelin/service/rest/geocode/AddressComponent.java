package br.com.evdelin.service.rest.geocode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

/**
 * One part of a geocoded place (street, number, neighbourhood, city, state, ...), named by types.
 */
@Getter
public class AddressComponent {

    @SerializedName("long_name")
    private String longName;

    @SerializedName("short_name")
    private String shortName;

    @SerializedName("types")
    private List<String> types;
}
