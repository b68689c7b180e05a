package br.com.evdelin.service.util;

/**
 * Told which item of a list or which answer of a dialog was chosen.
 */
public interface ItemClickListener<T> {

    void onItemClick(T item);
}
