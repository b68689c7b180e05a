/*
 * Hosts the map screen where the user picks the location of an address. onCreate inflates the base
 * layout, turns on city listing, starts a city fetch and adds MapsFragment with the launching
 * intent's extras as its arguments. The three start methods are how that fragment moves on: to the
 * address form, to the not-covered screen, or back to the street-based delivery address screen.
 * City listing is switched off again in both onPause and onDestroy.
 */
package br.com.evdelin.service.ui.map;

import android.content.Intent;
import android.os.Bundle;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.ui.address.AddressActivity;
import br.com.evdelin.service.ui.address.AddressNotCoveredActivity;
import br.com.evdelin.service.ui.address.DeliveryAddressActivity;
import br.com.evdelin.service.ui.map.frags.MapsFragment;
import br.com.evdelin.service.util.IntentExtras;

import clearViewCache.AddressField;

public class MapsActivity extends AbstractActivity {

    /**
     * EXTRA_FROM_MAP is always set; check adds EXTRA_FROM_DELIVERY, and the fragment passes its
     * own openedFromDelivery flag here.
     */
    public void startAddressActivity(Address address, boolean check){
        Intent intent = new Intent(this, AddressActivity.class);
        intent.putExtra(IntentExtras.EXTRA_ADDRESS, address);
        intent.putExtra(IntentExtras.EXTRA_FROM_MAP, true);
        if(check){
            intent.putExtra(IntentExtras.EXTRA_FROM_DELIVERY, true);
        }
        startActivity(intent);
    }

    public void startNotCoveredActivity(Address address){
        Intent intent = new Intent(this, AddressNotCoveredActivity.class);
        intent.putExtra(IntentExtras.EXTRA_ADDRESS, address);
        startActivity(intent);
    }

    /**
     * Reached from the fragment's cancel in GPS mode; it reopens address entry by street, with a
     * back option shown.
     */
    public void startDeliveryAddressActivity(){
        Intent intent = new Intent(this, DeliveryAddressActivity.class);
        intent.putExtra(IntentExtras.EXTRA_ADDRESS_TYPE, AddressField.STREET);
        intent.putExtra("SHOW_BACK", true);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        setToListCities(true);
        getCityViewModel().fetchCities();
        add(MapsFragment.class, false, getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setToListCities(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        setToListCities(false);
    }

}
