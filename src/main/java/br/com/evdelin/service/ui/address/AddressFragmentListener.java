package br.com.evdelin.service.ui.address;

/**
 * Told by the hosting activity how a permission request that the fragment started has ended.
 */
public interface AddressFragmentListener {

    void onPermissionsResult(boolean isOk, int requestCode);
}
