/*
 * Represents a service city with a name, a state and a state code, mapped from JSON by Gson.
 * equals matches cities whose names agree ignoring accents and case and whose codes are identical,
 * and it logs both sides on every call. hashCode looks only at the code, so it stays consistent
 * with equals. compareTo orders by the state field, not by city name.
 */
package br.com.evdelin.service.data.entities;

import com.google.gson.annotations.SerializedName;

import java.text.Normalizer;

import br.com.evdelin.service.util.Logger;

public class City implements Comparable<City>{

    @SerializedName("nome")
    private String city;

    @SerializedName("idCidadeAtendimento")
    private long idCidadeAtendimento;

    @SerializedName("estado")
    private String state;

    @SerializedName("siglaEstado")
    private String UF;

    /**
     * NFD splits each accented letter into a base letter plus combining marks, and the regex drops
     * every non-ASCII character, so "São Paulo" becomes "Sao Paulo". A null argument throws
     * NullPointerException.
     */
    public static String removerAcentos(String str) {
        return Normalizer.normalize(str, Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        try
        {
            City city1 = (City) o;

            Logger.log("DevA", "Current UF "+UF);
            Logger.log("DevA", "UF "+city1.UF);
            Logger.log("DevB", "Current City "+city);
            Logger.log("DevB", "City "+city1.city);


            // A null name or state code on this object, or a null name on the other, throws inside
            // the try, and the catch then reports false.
            if (removerAcentos(this.city).equalsIgnoreCase(removerAcentos(city1.city)) && UF.equals(city1.UF) ) return true;
            return false;

        }
        catch (NullPointerException e)
        {
            return false;
        }
    }

    public String getCity() {
        return city;
    }

    public long getIdCidadeAtendimento()
    {
        return idCidadeAtendimento;
    }

    public String getState() {
        return state;
    }

    public String getUF() {
        return UF;
    }

    /**
     * Hashes the UF only, so cities that are equal by name and UF hash alike; a null UF hashes to 0.
     */
    @Override
    public int hashCode() {
        return UF == null ? 0 : UF.hashCode();
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setIdCidadeAtendimento(long idCidadeAtendimento)
    {
        this.idCidadeAtendimento = idCidadeAtendimento;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUF(String UF) {
        this.UF = UF;
    }

    /**
     * Both states must be non-null. Cities in the same state compare as 0, whatever their names.
     */
    @Override
    public int compareTo(City compareTo) {

        return state.compareTo(compareTo.state);
    }
}
