package br.com.evdelin.service.data.entities;

/**
 * Remote config get_dica (tips). RemoteConfigManager.getDica only parses it; nothing reads a member.
 */
public class Dica {
}
