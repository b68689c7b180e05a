package br.com.evdelin.service;

import io.reactivex.disposables.Disposable;

/**
 * The screen side of a presenter: it keeps the presenter's subscriptions until the screen goes,
 * and shows or hides the content loading.
 */
public interface BaseView {

    void addDisposable(Disposable disposable);

    void showContentLoading();

    void hideContentLoading();
}
