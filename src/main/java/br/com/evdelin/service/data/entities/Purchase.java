/*
 * Holds one product offered by a resale, filled from JSON through the Gson key names or built
 * directly from a product code. Identity rests on codigoProduto alone: equals and hashCode both
 * use it, so two instances with the same code but a different price or description count as the
 * same entry in sets and maps. getOrdemProdutoListaRevendas turns the code into a fixed display
 * rank, and Resale uses that rank to order its product list.
 */
package br.com.evdelin.service.data.entities;

import br.com.evdelin.service.util.IntentExtras;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

import enums.CylinderType;

@SuppressWarnings("unused")
public class Purchase implements Serializable {

    /**
     * Has no SerializedName annotation, unlike the fields below, and is read and written here only
     * through getValue and setValue.
     */
    private CylinderType value;

    @SerializedName(value = "codigoProduto")
    private String codigoProduto;

    @SerializedName(value = "descricao")
    private String descricao;

    @SerializedName(value = "detalhe")
    private String detalhe;

    @SerializedName(value = "imagem")
    private String imagem;

    @SerializedName(value = "preco")
    private String preco;

    /**
     * True for instances made by the no-argument constructor and false for those made from a code,
     * unless setHasFooter changes it.
     */
    private boolean hasFooter;

    /**
     * Gson calls a no-argument constructor when one exists, so products parsed from JSON also
     * start with hasFooter true.
     */
    public Purchase() {
        hasFooter = true;
    }

    /**
     * Leaves every other field null and hasFooter false.
     */
    public Purchase(String codigoProduto) {
        this.codigoProduto = codigoProduto;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Purchase purchase = (Purchase) o;

        // Compares the product code only; hashCode uses the same field, so the two stay consistent
        // for hash-based collections.
        return codigoProduto.equals(purchase.codigoProduto);
    }

    public String getCodigoProduto() {
        return codigoProduto;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getDetalhe() {
        return detalhe;
    }

    public String getImagem() {
        return imagem;
    }

    /**
     * Compares the code with eight constants in turn and returns the position of the first match,
     * 1 to 8. Any other code, null included, returns 999, so unknown products sort after the known
     * ones. StringUtils.equals does not throw on null and treats two nulls as equal. Example: a
     * code equal to THIRD_PRODUCT_CODE returns 3.
     */
    public Integer getOrdemProdutoListaRevendas() {
        if(StringUtils.equals(codigoProduto, IntentExtras.FIRST_PRODUCT_CODE)) {
            return 1;
        } else if(StringUtils.equals(codigoProduto, IntentExtras.SECOND_PRODUCT_CODE)) {
            return 2;
        } else if(StringUtils.equals(codigoProduto, IntentExtras.THIRD_PRODUCT_CODE)) {
            return 3;
        } else if(StringUtils.equals(codigoProduto, IntentExtras.FOURTH_PRODUCT_CODE)) {
            return 4;
        } else if(StringUtils.equals(codigoProduto, IntentExtras.FIFTH_PRODUCT_CODE)) {
            return 5;
        } else if(StringUtils.equals(codigoProduto, IntentExtras.SIXTH_PRODUCT_CODE)) {
            return 6;
        } else if(StringUtils.equals(codigoProduto, IntentExtras.SEVENTH_PRODUCT_CODE)) {
            return 7;
        } else if(StringUtils.equals(codigoProduto, IntentExtras.EIGHTH_PRODUCT_CODE)) {
            return 8;
        } else {
            return 999;
        }
    }

    public String getPreco() {
        return preco;
    }

    public CylinderType getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // Must stay based on the same field as equals.
        return codigoProduto.hashCode();
    }

    public boolean isHasFooter() {
        return hasFooter;
    }

    public void setCodigoProduto(String codigoProduto) {
        this.codigoProduto = codigoProduto;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setDetalhe(String detalhe) {
        this.detalhe = detalhe;
    }

    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

    public void setImagem(String imagem) {
        this.imagem = imagem;
    }

    public void setPreco(String preco) {
        this.preco = preco;
    }

    public void setValue(CylinderType value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Purchase{" +
                "value=" + value +
                ", codigoProduto='" + codigoProduto + '\'' +
                ", descricao='" + descricao + '\'' +
                ", detalhe='" + detalhe + '\'' +
                ", imagem='" + imagem + '\'' +
                ", preco='" + preco + '\'' +
                ", hasFooter=" + hasFooter +
                '}';
    }

}
