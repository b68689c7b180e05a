package br.com.evdelin.service.ui.main;

/**
 * Told by the instruction dialog that the first access is done and the resale list may load.
 */
public interface RevendasEventListener {

    void onLoadList();
}
