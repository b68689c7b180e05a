package br.com.evdelin.service.data.entities;

/**
 * Remote config get_dica (tips): its mostrar switches the daily tip (AbstractActivity.searchHint) on or off.
 */
public class Dica extends MostrarItemAmbiente {
}
