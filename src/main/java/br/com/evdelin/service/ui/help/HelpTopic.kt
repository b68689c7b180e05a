/*
 * Maps each help topic to the numeric id sent as tipoAjuda.
 */
package br.com.evdelin.service.ui.help

enum class HelpTopic(val id: Int) {
  COMO_FUNCIONA(1), DUVIDAS_FREQUENTE(2), TERMO_USO(3), TERMO_ACEITE(4), ASSISTENCIA_TECNICA(5), COZINHA_SEGURA(6),
  LER_TERMOS(9), VER_TERMOS(10)
}
