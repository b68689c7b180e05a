/*
 * Models a delivery address exchanged as JSON through Gson, with most fields mapped to Portuguese
 * keys by @SerializedName, and made Serializable so it can be passed whole. Equality and hashing
 * treat null and empty text alike over a fixed set of location fields, so addresses built from
 * different sources can still match. The is… predicates compare stored type codes with constants
 * from AccessType, SpotType and ClientType. possuiEstadoCidade and possuiLatLong together decide
 * isEnderecoValido. compareTo reads the current address from the app configuration, so sorting
 * puts that address first.
 */
package br.com.evdelin.service.data.entities;

import br.com.evdelin.service.manager.AppConfigurationManager;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

import clearViewCache.AccessType;
import clearViewCache.ClientType;
import clearViewCache.SpotType;

public class Address implements Serializable, Comparable<Address> {

    @SerializedName("bairro")
    private String neighborhood;

    @SerializedName("cep")
    private String postalCode;


    private long id;

    @SerializedName("cidade")
    private String city;
    @SerializedName("complemento")
    private String complement;
    @SerializedName("cordaFachada")
    private String facadeColor;

    @SerializedName("idEndereco")
    private String idAddress;

    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("numero")
    private String number;
    @SerializedName("pontoReferencia")
    private String referentialSpot;
    @SerializedName("rua")
    private String street;
    /**
     * Read by equals, hashCode, possuiEstadoCidade and getCityEntity, so changing it changes how
     * this address is matched and converted.
     */
    @SerializedName("siglaEstado")
    private String StateUF;
    @SerializedName("situacao")
    private String situation;
    @SerializedName("tipodeLocal")
    private String spotType;
    @SerializedName("tipoAcesso")
    private String accessType;
    @SerializedName("tipoCliente")
    private String clientType;
    @SerializedName("recebedor")
    private String receiverName;
    @SerializedName("blocoPredio")
    private String blocoPredio;
    @SerializedName("numeroApto")
    private String numeroApto;
    @SerializedName("idOrigemDigital")
    private String idOrigemDigital;
    @SerializedName("tipoCadastro")
    private String tipoCadastro;
    /**
     * Primitive, so it stays 0 when the JSON lacks the key.
     */
    @SerializedName("idCidadeAtendimento")
    private long idCidadeAtendimento;

    /**
     * Carries no annotation, so Gson maps it by field name; it starts as false.
     */
    private boolean addressNotCovered;

    /**
     * Boxed, so it stays null rather than false when the JSON omits it.
     */
    @SerializedName("moveuMapa")
    private Boolean moveuMapa;

    /**
     * Fills only the nine location fields; ids, type codes, receiver data and flags keep their
     * defaults of null, 0 or false.
     */
    public Address(String neighborhood, String postalCode, String city, String complement, Double latitude, Double longitude, String number, String street, String stateUF) {
        this.neighborhood = neighborhood;
        this.postalCode = postalCode;
        this.city = city;
        this.complement = complement;
        this.latitude = latitude;
        this.longitude = longitude;
        this.number = number;
        this.street = street;
        StateUF = stateUF;
    }

    public Address()
    {

    }

    /**
     * Compares two strings with null counted as the empty string, so a null and a blank-free empty
     * value match, while null and any non-empty text do not.
     */
    private boolean checkValues(String str1, String str2) {

        if (str1 == null)
            str1 = "";

        if (str2 == null)
            str2 = "";

        return str1.equals(str2);
    }

    /**
     * Two addresses are equal when idAddress and the six location fields match under checkValues.
     * Complement, coordinates, type codes and the local id are ignored. The classes must be
     * exactly the same, so a subclass instance never equals a plain Address.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Address address = (Address) o;

        if (!checkValues(idAddress, address.idAddress)) return false;
        if (!checkValues(neighborhood, address.neighborhood)) return false;
        if (!checkValues(postalCode, address.postalCode)) return false;
        if (!checkValues(city, address.city)) return false;
        if (!checkValues(number, address.number)) return false;
        if (!checkValues(street, address.street)) return false;
        return checkValues(StateUF, address.StateUF);
    }

    public String getAccessType() {
        return accessType;
    }

    public String getBlocoPredio() {
        return blocoPredio;
    }

    public String getCity() {
        return city;
    }

    /**
     * Builds a new City from the name, the state code and the service-city id stored here. The
     * state field of the result stays unset, and later setter calls on either object do not affect
     * the other.
     */
    public City getCityEntity() {

        City city = new City();
        city.setCity(this.city);
        city.setUF(StateUF);
        city.setIdCidadeAtendimento(idCidadeAtendimento);

        return city;
    }

    public String getClientType() {
        return clientType;
    }

    public String getComplement() {
        return complement;
    }

    public String getFacadeColor() {
        return facadeColor;
    }

    public long getId() {
        return id;
    }

    public String getIdAddress() {
        return idAddress;
    }

    /**
     * Parses idAddress as a decimal int. Null, non-numeric or out-of-range text yields null
     * instead of throwing: "123" gives 123, "12a" gives null.
     */
    public Integer getIdAddressInt() {
        try
        {
            return Integer.valueOf(idAddress);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public long getIdCidadeAtendimento() {
        return idCidadeAtendimento;
    }

    public String getIdOrigemDigital() {
        return idOrigemDigital;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Boolean getMoveuMapa() {
        return moveuMapa;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getNumber() {
        return number;
    }

    public String getNumeroApto() {
        return numeroApto;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReferentialSpot() {
        return referentialSpot;
    }

    public String getSituation() {
        return situation;
    }

    public String getSpotType() {
        return spotType;
    }

    public String getStateUF() {
        return StateUF;
    }

    public String getStreet() {
        return street;
    }

    public String getTipoCadastro() {
        return tipoCadastro;
    }

    /**
     * Hashes the six location fields but not idAddress, which is still consistent because equal
     * objects always agree on those six. Objects.hashCode gives 0 for null, the same as an empty
     * string's hash, so this matches checkValues; with all six null the result is 0.
     */
    @Override
    public int hashCode() {
        int result = Objects.hashCode(neighborhood);
        result = 31 * result + Objects.hashCode(postalCode);
        result = 31 * result + Objects.hashCode(city);
        result = 31 * result + Objects.hashCode(number);
        result = 31 * result + Objects.hashCode(street);
        result = 31 * result + Objects.hashCode(StateUF);
        return result;
    }

    public boolean isAddressNotCovered() {
        return addressNotCovered;
    }

    /**
     * Each type predicate calls equals on the constant's code, so a null stored accessType,
     * spotType or clientType gives false instead of throwing.
     */
    public boolean isAlleyBool() {
        return AccessType.ALLEY.getType().equals(accessType);
    }

    public boolean isBuildBool() {
        return SpotType.BUILD.getType().equals(spotType);
    }

    public boolean isCondominiumBool() {
        return AccessType.CONDOMINIUM.getType().equals(accessType);
    }

    public boolean isDomestic() {
        return ClientType.DOMESTIC.getType().equals(clientType);
    }

    /**
     * True only when city and state code are both non-blank and both coordinates are set and
     * non-zero.
     */
    public boolean isEnderecoValido() {
        return possuiEstadoCidade() && possuiLatLong();
    }

    /**
     * Complement, receiver name, access type and spot type must all be non-null and non-empty.
     * Whitespace-only text counts as present, because StringUtils.isEmpty does not trim.
     */
    public boolean isHasComplement() {
        return !StringUtils.isEmpty(getComplement()) && !StringUtils.isEmpty(getReceiverName()) && !StringUtils.isEmpty(getAccessType()) && !StringUtils.isEmpty(getSpotType());
    }

    public boolean isHouseBool() {
        return SpotType.HOUSE.getType().equals(spotType);
    }

    public boolean isOther() {
        return ClientType.OTHER.getType().equals(clientType);
    }

    public boolean isOutros() {
        return AccessType.OUTROS.getType().equals(accessType);
    }

    public boolean isRamal() {
        return AccessType.RAMAL.getType().equals(accessType);
    }

    public boolean isRestaurant() {
        return ClientType.RESTAURANT.getType().equals(clientType);
    }

    public boolean isStreetBool() {
        return AccessType.STREET.getType().equals(accessType);
    }

    public boolean possuiEstadoCidade() {
        // isNoneBlank fails if either value is null, empty or whitespace only; for example, city
        // "Recife" with state code " " returns false.
        if(StringUtils.isNoneBlank(city, StateUF)){
            return true;
        }

        return false;
    }

    public boolean possuiLatLong() {
        try {
            // Unboxing a null latitude or longitude throws NullPointerException, which the catch
            // turns into false. A coordinate of exactly 0.0 on either axis also counts as missing.
            if(latitude != 0 && longitude != 0)
                return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;

        }
        return false;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public void setAddressNotCovered(boolean addressNotCovered) {
        this.addressNotCovered = addressNotCovered;
    }

    public void setBlocoPredio(String blocoPredio) {
        this.blocoPredio = blocoPredio;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setComplement(String complement) {
        this.complement = complement;
    }

    public void setFacadeColor(String facadeColor) {
        this.facadeColor = facadeColor;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdAddress(String idAddress) {
        this.idAddress = idAddress;
    }

    public void setIdCidadeAtendimento(long idCidadeAtendimento) {
        this.idCidadeAtendimento = idCidadeAtendimento;
    }

    public void setIdOrigemDigital(String idOrigemDigital) {
        this.idOrigemDigital = idOrigemDigital;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMoveuMapa(Boolean moveuMapa) {
        this.moveuMapa = moveuMapa;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setNumeroApto(String numeroApto) {
        this.numeroApto = numeroApto;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReferentialSpot(String referentialSpot) {
        this.referentialSpot = referentialSpot;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public void setSpotType(String spotType) {
        this.spotType = spotType;
    }

    public void setStateUF(String StateUF) {
        this.StateUF = StateUF;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTipoCadastro(String tipoCadastro) {
        this.tipoCadastro = tipoCadastro;
    }

    @Override
    public String toString() {
        // Lists the location, description and type fields plus idAddress, but leaves out the local
        // id, receiver, building and flat details, other ids and flags. hasComplement is computed
        // at call time.
        return "Address{" +
                "neighborhood='" + neighborhood + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", city='" + city + '\'' +
                ", complement='" + complement + '\'' +
                ", facadeColor='" + facadeColor + '\'' +
                ", idAddress='" + idAddress + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", number='" + number + '\'' +
                ", referentialSpot='" + referentialSpot + '\'' +
                ", street='" + street + '\'' +
                ", StateUF='" + StateUF + '\'' +
                ", situation='" + situation + '\'' +
                ", spotTYpe='" + spotType + '\'' +
                ", accessType='" + accessType + '\'' +
                ", hasComplement=" + isHasComplement() +
                '}';
    }

    /**
     * The address equal to the one in the current app configuration sorts before any other:
     * 0 when both or neither equal it, -1 when only the receiver does, otherwise 1.
     */
    @Override
    public int compareTo(Address compareTo) {

        // Fetched on every comparison, so a sort reflects the configured address at that moment.
        // If it is null, equals is false for both sides, every pair compares as 0, and a stable
        // sort keeps the original order.
        Address current = AppConfigurationManager.getAppConfiguration().getAddress();
        boolean thisIsCurrent = equals(current);
        boolean otherIsCurrent = compareTo.equals(current);

        if(thisIsCurrent == otherIsCurrent)
        {
            return 0;

        }
        else if(thisIsCurrent)
        {
            return -1;
        }
        else
        {
            return 1;
        }

    }
}
