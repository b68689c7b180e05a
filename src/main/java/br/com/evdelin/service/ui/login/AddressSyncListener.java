/*
 * Handles the result of saving the chosen delivery address to the user's account after login, then
 * leaves the login screen. On success it fills blank address fields with placeholder values and
 * publishes the user and addresses to the activity's view models. It then stores one address as
 * the city address and passes it to goToRevendas. An unauthorized result shows the activity's
 * unauthorized dialog.
 */
package br.com.evdelin.service.ui.login;

import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.User;
import br.com.evdelin.service.util.ServiceUtils;

import org.apache.commons.lang3.StringUtils;

import br.com.evdelin.service.manager.ResultCallback;

class AddressSyncListener implements ResultCallback<Object> {
    /**
     * Gives access to the LoginActivity and its deliveryAddress, which the returned addresses are
     * matched against.
     */
    final UserInfoCallback owner;

    AddressSyncListener(UserInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(Object userObj) {
        // A null result does nothing: no city address is saved and the activity does not navigate.
        if (userObj != null) {
            User user = (User) userObj;
            Address addressToSave = null;
            if (user.getAddresses() != null) {
                for (Address addr : user.getAddresses()) {
                    // Blank neighborhood, postal code and number get placeholder values, so the
                    // equalsIgnoreCase calls below never run on a null postal code or number.
                    if (StringUtils.isBlank(addr.getNeighborhood())) addr.setNeighborhood("NAO INFORMADO");
                    if (StringUtils.isBlank(addr.getPostalCode())) addr.setPostalCode("00000-000");
                    if (StringUtils.isBlank(addr.getNumber())) addr.setNumber("0");
                }
            }
            owner.activity.getAddressViewModel().setAddresses(user.getAddresses());
            owner.activity.getUserViewModel().setUser(user);
            // Without a returned address the one that was sent is used.
            if (user.getAddresses() == null || user.getAddresses().isEmpty()) {
                ServiceUtils.saveCityAddress(owner.activity.deliveryAddress);
                owner.activity.goToRevendas(owner.activity.deliveryAddress);
                return;
            }
            
            // There is no break, so the last address matching postal code, number and city
            // (ignoring case) wins, and the first address is the fallback. Example: the delivery
            // address is 01310-100 / 200 / city C and the returned list is [X, Y]; if only Y
            // matches, Y is saved, and if neither matches, X is saved.
            for (Address addr : user.getAddresses()) {
                if (addr.getPostalCode().equalsIgnoreCase(owner.activity.deliveryAddress.getPostalCode())
                        && addr.getNumber().equalsIgnoreCase(owner.activity.deliveryAddress.getNumber())
                        && addr.getCity().equalsIgnoreCase(owner.activity.deliveryAddress.getCity())) {
                    addressToSave = addr;
                }
            }
            if (addressToSave == null) {
                addressToSave = user.getAddresses().get(0);
            }
            ServiceUtils.saveCityAddress(addressToSave);
            owner.activity.goToRevendas(addressToSave);
        }
    }

    @Override
    public void onUnauthorized() {
        owner.activity.showAlertDialogUnauthorization();
    }
}
