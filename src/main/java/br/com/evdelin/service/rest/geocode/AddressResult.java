package br.com.evdelin.service.rest.geocode;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

/**
 * An address found by geocoding (ServiceUtils.buildAddress), listed for the user to choose from and
 * passed between the address screens as JSON.
 */
@Getter
@Setter
public class AddressResult {

    private String street;
    private String number;
    private String neighborhood;
    private String complement;
    private String postalCode;
    private String city;
    private String cityName;
    private String state;
    private String stateName;
    @Getter(AccessLevel.NONE)
    private String stateUf;
    private String countryCode;
    private String subLocality;
    private String subLocalityLevelTwo;
    private String administrativeAreaTwo;
    private String administrativeAreaThree;
    private String formattedAddress;
    private String name;
    private Double latitude;
    private Double longitude;
    /** The geocoder's place id until a caller puts the service city id here. */
    @Getter(AccessLevel.NONE)
    private String idCidadeAtendimento;

    public String getStateUF() {
        return stateUf;
    }

    public String getCityServiceId() {
        return idCidadeAtendimento;
    }
}
