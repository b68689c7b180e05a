package com.evdelin.autocep.rest.response;

import com.google.gson.annotations.SerializedName;

/**
 * JSON body of the GET lookup, read by Gson. Every field is a String, so codes keep their text
 * form, and keys missing from the JSON leave their fields null.
 */
public class AutoCepResponse {

    /**
     * The serialized names match the field names, so the fields can be renamed without changing
     * the JSON mapping.
     */
    @SerializedName("bairro")
    private String bairro;
    /**
     * "chave" and "codigo" share their names with the query parameters sent in the request.
     */
    @SerializedName("chave")
    private String chave;
    @SerializedName("cidade")
    private String cidade;
    @SerializedName("codcidade")
    private String codcidade;
    @SerializedName("codigo")
    private String codigo;
    @SerializedName("ddd")
    private String ddd;
    @SerializedName("descricao")
    private String descricao;
    @SerializedName("logradouro")
    private String logradouro;
    @SerializedName("preposicao")
    private String preposicao;
    /**
     * The manager passes any 2xx response to onSuccess without looking at resultado, so callers
     * must check it themselves.
     */
    @SerializedName("resultado")
    private String resultado;
    @SerializedName("tipo")
    private String tipo;
    @SerializedName("titulo")
    private String titulo;
    @SerializedName("uf")
    private String uf;

    /**
     * @return The bairro
     */
    public String getBairro() {
        return bairro;
    }

    /**
     * @return The chave
     */
    public String getChave() {
        return chave;
    }

    /**
     * @return The cidade
     */
    public String getCidade() {
        return cidade;
    }

    /**
     * @return The codcidade
     */
    public String getCodcidade() {
        return codcidade;
    }

    /**
     * @return The codigo
     */
    public String getCodigo() {
        return codigo;
    }

    /**
     * @return The ddd
     */
    public String getDdd() {
        return ddd;
    }

    /**
     * @return The descricao
     */
    public String getDescricao() {
        return descricao;
    }

    /**
     * @return The logradouro
     */
    public String getLogradouro() {
        return logradouro;
    }

    /**
     * @return The preposicao
     */
    public String getPreposicao() {
        return preposicao;
    }

    /**
     * @return The resultado
     */
    public String getResultado() {
        return resultado;
    }

    /**
     * @return The tipo
     */
    public String getTipo() {
        return tipo;
    }

    /**
     * @return The titulo
     */
    public String getTitulo() {
        return titulo;
    }

    /**
     * @return The uf
     */
    public String getUf() {
        return uf;
    }

    /**
     * @param bairro The bairro
     */
    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    /**
     * @param chave The chave
     */
    public void setChave(String chave) {
        this.chave = chave;
    }

    /**
     * @param cidade The cidade
     */
    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    /**
     * @param codcidade The codcidade
     */
    public void setCodcidade(String codcidade) {
        this.codcidade = codcidade;
    }

    /**
     * @param codigo The codigo
     */
    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    /**
     * @param ddd The ddd
     */
    public void setDdd(String ddd) {
        this.ddd = ddd;
    }

    /**
     * @param descricao The descricao
     */
    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * @param logradouro The logradouro
     */
    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    /**
     * @param preposicao The preposicao
     */
    public void setPreposicao(String preposicao) {
        this.preposicao = preposicao;
    }

    /**
     * @param resultado The resultado
     */
    public void setResultado(String resultado) {
        this.resultado = resultado;
    }

    /**
     * @param tipo The tipo
     */
    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    /**
     * @param titulo The titulo
     */
    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    /**
     * @param uf The uf
     */
    public void setUf(String uf) {
        this.uf = uf;
    }
}
