package br.com.evdelin.service.ui.orders;

import java.util.Comparator;

import br.com.evdelin.service.data.entities.HistoricOrder;

/**
 * Newest order first. The dates come as "yyyy-MM-dd'T'HH:mm:ss", whose text order is their time
 * order; an order without a date goes last.
 */
public class HistoricOrderComparator implements Comparator<HistoricOrder> {

    @Override
    public int compare(HistoricOrder a, HistoricOrder b) {
        String dateA = a.getDataPedido();
        String dateB = b.getDataPedido();
        if (dateA == null && dateB == null) return 0;
        if (dateA == null) return 1;
        if (dateB == null) return -1;
        return dateB.compareTo(dateA);
    }
}
