/*
 * Models a promotional card parsed by Gson and derives its tint, icon and promo flag from
 * opcaoMenu and tipoCard alone, so changing either field changes all three.
 */
package br.com.evdelin.service.data.entities.release

import br.com.evdelin.service.R

import com.google.gson.annotations.SerializedName

data class InformacaoPromocional(
    @SerializedName("descricao")
    var descricao: String? = null,

    @SerializedName("opcaoMenu")
    var opcaoMenu: String? = null,

    @SerializedName("textoCard")
    var textoCard: String? = null,

    @SerializedName("tipoCard")
    var tipoCard: TipoCard? = null,

    @SerializedName("tituloCard")
    var tituloCard: String? = null,

    @SerializedName("urlImagem")
    var urlImagem: String? = null
) {
    /**
     * Returns white when opcaoMenu equals "Promocao" ignoring case, or when tipoCard is
     * VIDEO_STORE, NORMAL or COMPARTILHE_GANHE; a null field just fails its test, so the result is
     * grey.
     */
    fun getColorIcon(): Int {
        return when {
            "Promocao".equals(opcaoMenu, true) || TipoCard.VIDEO_STORE == tipoCard || TipoCard.NORMAL == tipoCard || TipoCard.COMPARTILHE_GANHE == tipoCard -> {
                android.R.color.white
            }
            else -> R.color.color_FF999898
        }
    }

    val icon: Int
        get() {
            // A null or unlisted tipoCard falls to the else branch and gets the cozinhasegura
            // drawable.
            return when (tipoCard) {
                TipoCard.COMPARTILHE_GANHE -> R.drawable.revendas_compartilheganhe
                TipoCard.RETIRADA -> R.drawable.revendas_paguemenos
                TipoCard.EVDELIN_AVISA -> R.drawable.revendas_fogasavisa
                else -> R.drawable.revendas_cozinhasegura
            }
        }

    /**
     * Same test as getColorIcon plus NOVO_COZINHA_SEGURA, so that card type is flagged here yet
     * still gets the grey color.
     */
    val isPromoOrVideo: Boolean
        get() {
            return "Promocao".equals(opcaoMenu, true) ||
                    TipoCard.VIDEO_STORE == tipoCard ||
                    TipoCard.NORMAL == tipoCard ||
                    TipoCard.COMPARTILHE_GANHE == tipoCard ||
                    TipoCard.NOVO_COZINHA_SEGURA == tipoCard
        }
}
