/*
 * Gson-mapped analysis result with Lombok accessors; every field is a reference type, so absent
 * keys read as null.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * The safe-kitchen analysis of the client gas installation.
 */
@Getter
@Setter
public class AnalysisData {

    @SerializedName("status")
    private String status;

    @SerializedName("mensagemStatus")
    private String statusMessage;

    @SerializedName("textoFoto")
    private String textoFoto;

    /**
     * Parsed by Gson's date handling, so the text must match the Gson instance's date settings or
     * parsing fails.
     */
    @SerializedName("dataCadastro")
    private Date dataCadastro;

    @SerializedName("comentario")
    private String comment;

    @SerializedName("observacao")
    private String observation;

    /**
     * The month is an Integer while the year is a String.
     */
    @SerializedName("validadeReguladorMes")
    private Integer regulatorMonth;

    @SerializedName("validadeReguladorAno")
    private String regulatorYear;
}
