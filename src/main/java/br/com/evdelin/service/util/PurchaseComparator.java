package br.com.evdelin.service.util;

import java.util.Comparator;

import br.com.evdelin.service.data.entities.release.PurchaseRelease;

/**
 * Orders a resale's products by product code, numerically ("2" before "10"); codes that are not
 * numbers come last, in text order.
 */
public class PurchaseComparator implements Comparator<PurchaseRelease> {

    @Override
    public int compare(PurchaseRelease a, PurchaseRelease b) {
        Integer codeA = NumberUtils.parseIntegerOrNull(a.getProduto());
        Integer codeB = NumberUtils.parseIntegerOrNull(b.getProduto());
        if (codeA != null && codeB != null) return codeA.compareTo(codeB);
        if (codeA != null) return -1;
        if (codeB != null) return 1;
        String textA = a.getProduto() == null ? "" : a.getProduto();
        String textB = b.getProduto() == null ? "" : b.getProduto();
        return textA.compareTo(textB);
    }
}
