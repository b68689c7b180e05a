/*
 * Gson-mapped address whose JSON keys are Portuguese while its properties are English, converted
 * into the Address entity by toAddress.
 */
package br.com.evdelin.service.data.entities.release

import br.com.evdelin.service.data.entities.Address

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property defaults to null, so a no-argument constructor exists and JSON with missing keys
 * leaves those fields null.
 */
data class AddressRelease(
    @SerializedName("bairro")
    var neighborhood: String? = null,
    @SerializedName("cep")
    var postalCode: String? = null,
    @SerializedName("cidade")
    var city: String? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("numero")
    var number: String? = null,
    @SerializedName("rua")
    var street: String? = null,
    @SerializedName("siglaEstado")
    var stateUF: String? = null,
    @SerializedName("complemento")
    var complemento: String? = null,
) : Serializable {
    /**
     * Arguments are positional, with complemento placed fourth between city and latitude, so this
     * order must match Address's constructor.
     */
    fun toAddress() = Address(
        neighborhood,
        postalCode,
        city,
        complemento,
        latitude,
        longitude,
        number,
        street,
        stateUF
    )
}
