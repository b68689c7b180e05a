/*
 * Maps one address element of the SOAP reply to read-only string fields. strict=false lets unknown
 * child elements be skipped. required=false on every field means a missing element leaves its
 * field null instead of failing the parse.
 */
package com.evdelin.autocep.rest.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "EnderecoCEP", strict = false)
public class AutoCepXMLAddress {

    @Element(name = "CHAVE", required = false)
    private String key;

    @Element(name = "TIPO", required = false)
    private String type;

    @Element(name = "TITULO", required = false)
    private String title;

    /**
     * The two neighbourhood elements are read into separate fields, and neither is merged into the
     * other.
     */
    @Element(name = "BAIRRO1", required = false)
    private String neighborhoodOne;

    @Element(name = "BAIRRO2", required = false)
    private String neighborhoodTwo;

    @Element(name = "RESULTADO", required = false)
    private String result;

    /**
     * The result id stays text; nothing here parses it as a number.
     */
    @Element(name = "IDRESULTADO", required = false)
    private String idResult;

    @Element(name = "UF", required = false)
    private String uf;

    @Element(name = "NOME", required = false)
    private String name;

    @Element(name = "COD_DDD", required = false)
    private String codeDDD;

    @Element(name = "PREPOSICAO", required = false)
    private String preposition;

    /**
     * Both code elements are kept as strings, so leading zeros survive and no format is checked.
     */
    @Element(name = "CEPMIN", required = false)
    private String postalCodeMin;

    @Element(name = "CEP", required = false)
    private String postalCode;

    @Element(name = "COD_CIDADE", required = false)
    private String cityCode;

    @Element(name = "CIDADE", required = false)
    private String city;

    /**
     * Getters return the parsed value directly, or null when the element was absent. There are no
     * setters, so the values are set by the XML converter filling the private fields.
     */
    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCodeDDD() {
        return codeDDD;
    }

    public String getIdResult() {
        return idResult;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getNeighborhoodOne() {
        return neighborhoodOne;
    }

    public String getNeighborhoodTwo() {
        return neighborhoodTwo;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPostalCodeMin() {
        return postalCodeMin;
    }

    public String getPreposition() {
        return preposition;
    }

    public String getResult() {
        return result;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUf() {
        return uf;
    }

    @Override
    public String toString() {
        // Absent fields print as 'null' inside quotes. The label reads AutoCepAddress rather than
        // the class name, and this text is what the enclosing item's toString embeds.
        return "AutoCepAddress{" +
                "key='" + key + '\'' +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", neighborhoodOne='" + neighborhoodOne + '\'' +
                ", neighborhoodTwo='" + neighborhoodTwo + '\'' +
                ", result='" + result + '\'' +
                ", idResult='" + idResult + '\'' +
                ", uf='" + uf + '\'' +
                ", name='" + name + '\'' +
                ", codeDDD='" + codeDDD + '\'' +
                ", preposition='" + preposition + '\'' +
                ", postalCodeMin='" + postalCodeMin + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", city='" + city + '\'' +
                '}';
    }
}
