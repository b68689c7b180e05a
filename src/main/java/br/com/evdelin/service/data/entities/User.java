/*
 * Represents a customer as parsed from JSON: identity, addresses, cards, loyalty data, last orders
 * and per-product limits. Besides plain accessors, it picks addresses and builds loyalty display
 * values. Two address tests are in use. getEnderecoValido and possuiEnderecoValido need an address
 * to pass both possuiEstadoCidade and possuiLatLong. getEnderecosValidos uses the address's own
 * isEnderecoValido and fills blank fields with placeholders. The rankingLoyalty string drives both
 * the icon returned by getIconFidelidade and the text returned by getTextFidelidade.
 */
package br.com.evdelin.service.data.entities;

import android.text.SpannableString;

import br.com.evdelin.service.R;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.TextFormatUtil;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("unused")
public class User {

    @SerializedName(value = "enderecos")
    private List<Address> addresses;
    /**
     * Mapped from the JSON key blacklist. Its getter is getBlackList rather than an is-prefixed
     * accessor.
     */
    @SerializedName(value = "blacklist")
    private boolean blackList;
    @SerializedName(value = "cartoes")
    private List<Card> cards;
    @SerializedName(value = "tipoCliente")
    private String clientType;
    @SerializedName(value = "cartaoToken")
    private String tokenCard;
    @SerializedName(value = "dataNascimento")
    private String dataNascimento;
    @SerializedName(value = "solicitarCadastro")
    private boolean solicitarCadastro;
    @SerializedName(value = "codigoAmigo")
    private String codigoAmigo;
    @SerializedName(value = "codigoAmigoUsado")
    private String codigoAmigoUsado;
    @SerializedName(value = "cpfCnpj")
    private String cpfCnpj;
    @SerializedName(value = "email")
    private String email;
    @SerializedName(value = "nome")
    private String name;
    @SerializedName(value = "numeroDispositivo")
    private String deviceNumber;
    @SerializedName(value = "idCliente")
    private String idClient;
    /**
     * Boxed Integer and Double fields stay null when their key is absent from the JSON, unlike
     * primitive fields, so check them before unboxing.
     */
    @SerializedName(value = "pontosFidelidade")
    private Integer points;
    @SerializedName(value = "qtdeAtendimento")
    private Integer quantityAtendment;
    @SerializedName(value = "tratamento")
    private String treatment;
    @SerializedName(value = "classificacaoFidelidade")
    private String rankingLoyalty;
    @SerializedName(value = "ultimoPedido")
    private List<LastPurchase> lastPurchaseList;
    @SerializedName(value = "valorPontuacao")
    private Double vlScore;
    @SerializedName(value = "revendaFavorita")
    private String favoriteResale;
    /**
     * The gas and water limits share the ProductEdged type under separate JSON keys.
     */
    @SerializedName(value = "limiteGas")
    private ProductEdged gas;
    @SerializedName(value = "limiteAgua")
    private ProductEdged water;

    public List<Address> getAddresses() {
        return addresses;
    }

    public boolean getBlackList() {
        return blackList;
    }

    public List<Card> getCards() {
        return cards;
    }

    public String getClientType() {
        return clientType;
    }

    public String getCodigoAmigo() {
        return codigoAmigo;
    }

    public String getCodigoAmigoUsado() {
        return codigoAmigoUsado;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public String getDataNascimento() {
        return dataNascimento;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns the first address, in list order, that passes both possuiEstadoCidade and
     * possuiLatLong. Returns null when none passes or when the list is null or empty.
     * possuiEnderecoValido runs the same test, so when it returns true this returns non-null;
     * change the two together.
     */
    public Address getEnderecoValido() {
        if (CollectionUtils.isNotEmpty(addresses)) {
            for (Address address : addresses) {
                if (address.possuiEstadoCidade()
                        && address.possuiLatLong()) {
                    return address;
                }
            }
        }

        return null;
    }

    /**
     * Filters by isEnderecoValido, which is a different test from getEnderecoValido's. Blank
     * fields are filled before each address is added: neighborhood becomes "NAO INFORMADO", postal
     * code "00000-000" and number "0". StringUtils.isBlank treats null, empty and whitespace-only
     * strings as blank. The setters act on the Address objects held in addresses, so the stored
     * addresses change too, not only the returned list. Example: an address with a null number
     * that passes isEnderecoValido comes back, and stays stored, with number "0".
     */
    public List<Address> getEnderecosValidos() {
        if (CollectionUtils.isNotEmpty(addresses)) {
            List<Address> addressList = new ArrayList<>();

            for (Address address : addresses) {
                if(address.isEnderecoValido()) {
                    if(StringUtils.isBlank(address.getNeighborhood())) {
                        address.setNeighborhood("NAO INFORMADO");
                    }

                    if(StringUtils.isBlank(address.getPostalCode())) {
                        address.setPostalCode("00000-000");
                    }

                    if(StringUtils.isBlank(address.getNumber())) {
                        address.setNumber("0");
                    }

                    addressList.add(address);
                }
            }

            return addressList;
        } else {
            // A null or empty address list yields an immutable empty list, while the other branch
            // returns a new modifiable list.
            return Collections.emptyList();
        }
    }

    public String getFavoriteResale() {
        return favoriteResale;
    }

    public ProductEdged getGas() {
        return gas;
    }

    /**
     * Matches the ranking against four names, ignoring case. Null or any other value gives
     * class_pequena_sem, because equalsIgnoreCase returns false for null. Example: "OURO" returns
     * class_pequena_ouro.
     */
    public int getIconFidelidade() {
        if("azul".equalsIgnoreCase(rankingLoyalty)) {
            return R.drawable.class_pequena_azul;
        } else if("diamante".equalsIgnoreCase(rankingLoyalty)) {
            return R.drawable.class_pequena_diamante;
        } else if("ouro".equalsIgnoreCase(rankingLoyalty)) {
            return R.drawable.class_pequena_ouro;
        } else if("prata".equalsIgnoreCase(rankingLoyalty)) {
            return R.drawable.class_pequena_prata;
        } else {
            return R.drawable.class_pequena_sem;
        }
    }

    public String getIdClient() {
        return idClient;
    }

    public List<LastPurchase> getLastPurchaseList() {
        return lastPurchaseList;
    }

    public String getName() {
        return name;
    }

    public Integer getPoints() {
        return points;
    }

    public Integer getQuantityAtendment() {
        return quantityAtendment;
    }

    public String getRankingLoyalty() {
        return rankingLoyalty;
    }

    /**
     * With a ranking, joins the string_cliente resource text plus a space to the ranking passed
     * through TextFormatUtil.toStyledSpannable. With a null or empty ranking, it returns the
     * string_sem_pontos resource text. Because isNotEmpty is used, a whitespace-only ranking takes
     * the first branch.
     */
    public SpannableString getTextFidelidade() {
        if (StringUtils.isNotEmpty(rankingLoyalty)) {
            return TextFormatUtil.concat(TextFormatUtil.toSpannable(ServiceUtils.getStringByRes(R.string.string_cliente) + " "),
                    TextFormatUtil.toStyledSpannable(rankingLoyalty));
        } else {
            return TextFormatUtil.toSpannable(ServiceUtils.getStringByRes(R.string.string_sem_pontos));
        }
    }

    public String getTokenCard() {
        return tokenCard;
    }

    public String getTreatment() {
        return treatment;
    }

    public Double getVlScore() {
        return vlScore;
    }

    public ProductEdged getWater() {
        return water;
    }

    public boolean isSolicitarCadastro() {
        return solicitarCadastro;
    }

    /**
     * The boolean form of getEnderecoValido, using the same test and stopping at the first address
     * that matches.
     */
    public boolean possuiEnderecoValido() {
        if (CollectionUtils.isNotEmpty(addresses)) {
            for (Address address : addresses) {
                if (address.possuiEstadoCidade()
                        && address.possuiLatLong()) {
                    return true;
                }
            }
        }

        return false;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public void setBlackList(boolean blackList) {
        this.blackList = blackList;
    }

    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setCodigoAmigo(String codigoAmigo) {
        this.codigoAmigo = codigoAmigo;
    }

    public void setCodigoAmigoUsado(String codigoAmigoUsado) {
        this.codigoAmigoUsado = codigoAmigoUsado;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public void setDataNascimento(String dataNascimento) {
        this.dataNascimento = dataNascimento;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFavoriteResale(String favoriteResale) {
        this.favoriteResale = favoriteResale;
    }

    public void setGas(ProductEdged gas) {
        this.gas = gas;
    }

    public void setIdClient(String idClient) {
        this.idClient = idClient;
    }

    public void setLastPurchaseList(List<LastPurchase> lastPurchaseList) {
        this.lastPurchaseList = lastPurchaseList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public void setQuantityAtendment(Integer quantityAtendment) {
        this.quantityAtendment = quantityAtendment;
    }

    public void setRankingLoyalty(String rankingLoyalty) {
        this.rankingLoyalty = rankingLoyalty;
    }

    public void setSolicitarCadastro(boolean solicitarCadastro) {
        this.solicitarCadastro = solicitarCadastro;
    }

    public void setTokenCard(String tokenCard) {
        this.tokenCard = tokenCard;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public void setVlScore(Double vlScore) {
        this.vlScore = vlScore;
    }

    public void setWater(ProductEdged water) {
        this.water = water;
    }

}
