/*
 * Drives the delivery-address flow. A second after creation it shows the GPS fragment, whose
 * callbacks open the address, not-covered, choose-address or map screens. The choose-address
 * screen runs through an Activity Result launcher, and a returned address opens MapsActivity on
 * the street field. Request 1000 from the location-settings prompt is routed back into the GPS
 * fragment, and the city-listing flag is set on create and cleared on pause and destroy.
 */
package br.com.evdelin.service.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.ui.address.frags.DeliveryAddressFragment;
import br.com.evdelin.service.ui.address.frags.delivery.DeliveryAddressGpsFragment;
import br.com.evdelin.service.ui.map.MapsActivity;
import br.com.evdelin.service.util.ServiceUtils;
import br.com.evdelin.service.util.IntentExtras;

import clearViewCache.AddressField;

public class DeliveryAddressActivity extends AbstractActivity {

	ActivityResultLauncher<Intent> chooseAddressLauncher;

	/**
	 * Registration happens in the constructor because the Activity Result API requires launchers
	 * to be registered before the activity is started.
	 */
	public DeliveryAddressActivity() {
		chooseAddressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
				this::onChooseAddressResult);
	}

	private void onChooseAddressResult(ActivityResult result) {
		// A cancelled result or a result without data does nothing, so the user stays on this
		// screen.
		if(result.getResultCode() == Activity.RESULT_OK) {
			Intent data = result.getData();
			if(data != null) {
				Address address = (Address) data.getSerializableExtra(Address.class.getName());
				openMaps(address, AddressField.STREET, false);
			}
		}
	}

	@SuppressWarnings("unused")
	public void openAddress(Address address){
		Intent intent = new Intent(this, AddressActivity.class);
		intent.putExtra(IntentExtras.EXTRA_ADDRESS, address);
		startActivity(intent);
	}

	@SuppressWarnings("unused")
	public void openNotCoveredAddress(Address address){
		Intent intent = new Intent(this, AddressNotCoveredActivity.class);
		intent.putExtra(IntentExtras.EXTRA_ADDRESS, address);
		startActivity(intent);
	}

	/**
	 * Note the argument order: addressCode goes to EXTRA_FIELD and location goes to
	 * EXTRA_LOCATION.
	 */
	public void openChooseAddress(String addressCode, String location, Address address){
		Intent intent = new Intent(this, ChooseAddressActivity.class);
		intent.putExtra(IntentExtras.EXTRA_ADDRESS, address);
		intent.putExtra(IntentExtras.EXTRA_LOCATION, location);
		intent.putExtra(IntentExtras.EXTRA_FIELD, addressCode);
		chooseAddressLauncher.launch(intent);
	}
	
	@SuppressWarnings("unused")
	public void showGpsFragment(){
		add(DeliveryAddressGpsFragment.class, false, getIntent().getExtras());
	}

	@SuppressWarnings("unused")
	public void openMaps(Address address, AddressField addressField, boolean fromAllAddresses){
		Intent intent = new Intent(this, MapsActivity.class);
		intent.putExtra(IntentExtras.EXTRA_FIELD, addressField);
		intent.putExtra(IntentExtras.EXTRA_ADDRESS, address);
		// The extra is added only when the value is true, so the map screen sees it as absent
		// rather than false.
		if (fromAllAddresses){
			intent.putExtra(IntentExtras.EXTRA_FROM_ALL_ADDRESSES, true);
		}
		startActivity(intent);
	}
	
	@SuppressWarnings("unused")
	public void showDeliveryFragment(){
		add(DeliveryAddressFragment.class, false, getIntent().getExtras());
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// result of the request to turn on location settings
		if(requestCode == 1000) {
			final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
			// The result is handled only while the GPS fragment is the one in R.id.content;
			// otherwise it is dropped.
			if(fragment instanceof DeliveryAddressGpsFragment) {
				final DeliveryAddressGpsFragment gpsFragment = (DeliveryAddressGpsFragment) fragment;
				// Result codes other than OK and CANCELED are ignored.
				if(resultCode == Activity.RESULT_OK) {
					gpsFragment.canResolveSettings = true;
					gpsFragment.requestLocationPermission();
				}
				else if(resultCode == Activity.RESULT_CANCELED) {
					gpsFragment.showErrorView();
					ServiceUtils.showSnackbar(fragment.getView(), R.string.string_check_gps_status);
				}
			}
		}
	}

	@Override
	public synchronized void onBackPressed() {
		super.onBackPressed();
	}

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base);
		// The city-listing flag is turned on here. onResume does not turn it back on, so after the
		// first pause it stays false.
		setToListCities(true);
		// Handler() posts on the creating thread's looper, so the GPS fragment is added one second
		// after onCreate.
		new Handler().postDelayed(this::showGpsFragment, 1000);
		AppConfiguration appConfiguration = AppConfigurationManager.getAppConfiguration();
		// The terms-of-use URL is fetched only when isFirstAccess1 is false.
		if(!appConfiguration.isFirstAccess1()) {
			getTermsOfUseUrl();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		setToListCities(false);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (android.R.id.home == id) {
			// The home arrow behaves like Back, and the superclass still receives the item and
			// supplies the return value.
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		setToListCities(false);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
}
