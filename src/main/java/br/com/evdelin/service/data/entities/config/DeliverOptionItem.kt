/*
 * Every field is nullable, and only selected is a var, so it can change in place.
 */
package br.com.evdelin.service.data.entities.config

data class DeliverOptionItem(
    val info1: String?,
    val info2: String?,
    val opcao: String?,
    val texto: String?,
    var selected: Boolean?,
    val usarNoApp: Boolean?
)
