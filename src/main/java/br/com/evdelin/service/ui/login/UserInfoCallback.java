/*
 * Handles the client profile response after login: it copies the profile into the app
 * configuration, saves it, and decides where the user goes based on addresses. With a chosen
 * delivery address, it appends that address and saves it through updateUserAddress, whose result
 * AddressSyncListener handles. With only a valid server address it navigates directly, and with
 * neither it shows the no-address dialog. An unsuccessful status with a chosen address retries
 * through updateUserInfo and UserRetryListener, which share this object's activity and callback.
 */
package br.com.evdelin.service.ui.login;

import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.User;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.TextMasks;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import br.com.evdelin.service.manager.ResultCallback;

class UserInfoCallback implements Callback<User> {
    /**
     * The caller's progress callback, possibly null; it is finished here or, after a retry, by the
     * next UserInfoCallback.
     */
    final ResultCallback callback;
    final LoginActivity activity;

    UserInfoCallback(LoginActivity activity, ResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    private void notifyListener(ResultCallback<Object> callbackResult) {
        if (callbackResult != null) {
            callbackResult.onFinish();
        }
    }

    @Override
    public void onFailure(Call<User> call, Throwable throwable) {
        call.cancel();
        ResultCallback resultCallback = callback;
        if (resultCallback != null) {
            resultCallback.onFinish();
        }
    }

    @Override
    public void onResponse(Call<User> call, Response<User> response) {
        if (response.isSuccessful()) {
            User user = response.body();
            // A missing body or a blank client id is handled like a user with no address: dialog,
            // then finish.
            if (user == null) {
                activity.showNoAddressDialog();
                notifyListener(callback);
                return;
            }
            
            if (StringUtils.isBlank(user.getIdClient())) {
                activity.showNoAddressDialog();
                notifyListener(callback);
                return;
            }
            
            AppConfiguration config = AppConfigurationManager.getAppConfiguration();
            
            if (StringUtils.isNotBlank(user.getIdClient())) {
                config.setClientCode(user.getIdClient());
            }
            if (StringUtils.isNotBlank(user.getName())) {
                config.setName(user.getName());
            }
            if (StringUtils.isNotBlank(user.getEmail())) {
                config.setEmail(user.getEmail());
            }
            if (StringUtils.isNotBlank(user.getCpfCnpj())) {
                // Clients of type PJ (ignoring case) get the identifier formatted as a CNPJ; every
                // other type, including null, as a CPF.
                config.setUserIdentifier(user.getClientType() != null && user.getClientType().equalsIgnoreCase("PJ") ? TextMasks.formatCnpj(user.getCpfCnpj()).toString() : TextMasks.formatCpf(user.getCpfCnpj()).toString());
            }
            // Missing values fall back to defaults: client type PF, score 0.0, points 0 and an
            // empty codigoAmigo.
            if (StringUtils.isNotBlank(user.getClientType())) {
                config.setClientType(user.getClientType());
            } else {
                config.setClientType("PF");
            }
            if (StringUtils.isNotBlank(user.getRankingLoyalty())) {
                config.setRankingLoyalty(user.getRankingLoyalty());
            }
            if (user.getVlScore() != null) {
                config.setVlScore(user.getVlScore());
            } else {
                config.setVlScore(0.0);
            }
            if (user.getLastPurchaseList() != null && !user.getLastPurchaseList().isEmpty()) {
                // Only the first purchase is used, and its id is parsed as an int, so a
                // non-numeric id throws NumberFormatException out of this handler.
                config.setLastOrder(Integer.parseInt(user.getLastPurchaseList().get(0).getIdPedido()));
            }
            if (user.getPoints() != null) {
                config.setPoints(user.getPoints());
            } else {
                config.setPoints(0);
            }

            config.setRequestResgister(user.isSolicitarCadastro());

            if (user.getCodigoAmigo() != null) {
                config.setCodigoAmigo(user.getCodigoAmigo());
            } else {
                config.setCodigoAmigo("");
            }
            config.setCodigoAmigoUsado(user.getCodigoAmigoUsado());

            config.setUpdateResaleList(true);
            if (user.getDataNascimento() != null) {
                config.setBirth(user.getDataNascimento());
            }
            
            // Saved before any address handling, so the profile is stored even when the user ends
            // at the no-address dialog.
            AppConfigurationManager.saveAllConfiguration();
            
            // A delivery address chosen on this device is enough, even if the profile has no valid
            // address.
            if (activity.deliveryAddress != null || user.possuiEnderecoValido()) {
                List<Address> userAddresses = user.getAddresses();
                if (userAddresses != null) {
                    for (Address addr : userAddresses) {
                        if (StringUtils.isBlank(addr.getNeighborhood())) {
                            addr.setNeighborhood("NAO INFORMADO");
                        }
                        if (StringUtils.isBlank(addr.getPostalCode())) {
                            addr.setPostalCode("00000-000");
                        }
                        if (StringUtils.isBlank(addr.getNumber())) {
                            addr.setNumber("0");
                        }
                        // A server address equal to the chosen one lends its id to it, so the
                        // address sent below carries the server's id.
                        if (addr.getIdAddress() != null && addr.equals(activity.deliveryAddress)) {
                            activity.deliveryAddress.setIdAddress(addr.getIdAddress());
                        }
                    }
                }
                
                if (activity.deliveryAddress != null) {
                    Address addressToSave = activity.deliveryAddress;
                    if (userAddresses != null) {
                        // The chosen address is appended to the profile's list even when it equals
                        // an existing entry, and it is also sent through updateUserAddress.
                        userAddresses.add(addressToSave);
                    }
                    activity.updateUserAddress(addressToSave, new AddressSyncListener(this));
                } else {
                    // Without a chosen address, the profile's own valid address is stored as the
                    // city address and passed to the next screen.
                    Address selectedAddress = user.getEnderecoValido();
                    ServiceUtils.saveCityAddress(selectedAddress);
                    activity.getAddressViewModel().setAddresses(userAddresses);
                    activity.getUserViewModel().setUser(user);
                    activity.goToRevendas(selectedAddress);
                }
            } else {
                activity.showNoAddressDialog();
            }
            
            // Runs right after updateUserAddress starts, so the caller's progress ends before
            // AddressSyncListener navigates.
            notifyListener(callback);
        } else {
            if (activity.deliveryAddress == null) {
                notifyListener(callback);
                activity.showNoAddressDialog();
            } else {
                // With a chosen address, an error status leads to updateUserInfo; the caller's
                // callback is then finished by UserRetryListener or by the re-run fetch instead of
                // here.
                activity.updateUserInfo(true, new UserRetryListener(this));
            }
        }
    }
}
