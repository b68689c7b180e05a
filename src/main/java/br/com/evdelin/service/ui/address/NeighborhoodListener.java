package br.com.evdelin.service.ui.address;

import java.util.List;

/**
 * Receives the neighbourhood names of the configured city (RemoteService.loadNeighborhoods); an
 * empty list when they could not be loaded.
 */
public interface NeighborhoodListener {

    void applyItems(List<String> neighborhoods);
}
