package br.com.evdelin.service;

import br.com.evdelin.service.data.model.AddressListViewModel;
import br.com.evdelin.service.data.model.UserViewModel;

/**
 * The hosting activity as the loaders see it: the view models that hold the user and the addresses.
 */
public interface ActivityNavigation {

    UserViewModel getUserViewModel();

    AddressListViewModel getAddressViewModel();
}
