package br.com.evdelin.service.data.entities.release

/** Kind of a promotional card in the resale list (InformacaoPromocional.tipoCard), read by Gson by name. */
enum class TipoCard {
    NORMAL,
    RETIRADA,
    RETIRADA_AVISO,
    VIDEO_STORE,
    COMPARTILHE_GANHE,
    EVDELIN_AVISA,
    COZINHA_SEGURA,
    NOVO_COZINHA_SEGURA
}
