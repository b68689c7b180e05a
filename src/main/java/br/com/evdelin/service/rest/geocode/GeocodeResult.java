package br.com.evdelin.service.rest.geocode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

/**
 * One place of a geocoding answer; ServiceUtils.buildAddress turns it into an AddressResult.
 */
@Getter
public class GeocodeResult {

    @SerializedName("address_components")
    private List<AddressComponent> addressComponents;

    @SerializedName("formatted_address")
    private String formattedAddress;

    @SerializedName("geometry")
    private Geometry geometry;

    @SerializedName("place_id")
    private String placeId;

    /** Set on a result that stands for a failed lookup; the filters stop at it. */
    @SerializedName("error")
    private boolean error;

    @Getter
    public static class Geometry {

        @SerializedName("location")
        private Location location;
    }

    @Getter
    public static class Location {

        @SerializedName("lat")
        private Double latitude;

        @SerializedName("lng")
        private Double longitude;
    }
}
