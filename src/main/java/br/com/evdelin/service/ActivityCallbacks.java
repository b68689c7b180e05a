package br.com.evdelin.service;

/**
 * Marks a screen contract (such as LoadView) that an AbstractActivity fulfils for a flow.
 */
public interface ActivityCallbacks {
}
