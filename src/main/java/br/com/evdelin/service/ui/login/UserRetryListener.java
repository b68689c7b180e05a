/*
 * Follows the updateUserInfo call made after a failed profile fetch. A User result runs
 * fetchUserInfo again with the original callback, and onFinish then skips finishing that callback
 * because the new fetch will.
 */
package br.com.evdelin.service.ui.login;

import br.com.evdelin.service.data.entities.User;

import br.com.evdelin.service.manager.ResultCallback;

class UserRetryListener implements ResultCallback<Object> {
    final UserInfoCallback owner;
    private boolean retried;

    UserRetryListener(UserInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onFinish() {
        // This relies on onSuccess running before onFinish, as the shown callers do.
        if (!retried) {
            owner.callback.onFinish();
        }
    }

    @Override
    public void onSuccess(Object userObj) {
        if (userObj instanceof User) {
            retried = true;
            owner.activity.fetchUserInfo(owner.callback);
        }
    }

    @Override
    public void onUnauthorized() {
        owner.activity.showAlertDialogUnauthorization();
    }
}
