package br.com.evdelin.service.data.entities;

/**
 * Remote config pedido_potencial. RemoteConfigManager.getPedidoPotencial only parses it; nothing
 * reads a member.
 */
public class PontentialRequest {
}
