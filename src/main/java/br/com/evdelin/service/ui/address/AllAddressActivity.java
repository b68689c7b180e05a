/*
 * Lists every saved address. On finish it decides whether to reopen the resales list, based on the
 * "fromPedido" launch extra and on the configuration's update-resale-list flag, which is cleared
 * on creation.
 */
package br.com.evdelin.service.ui.address;

import android.content.Intent;
import android.os.Bundle;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.ui.address.frags.AllAddressFragment;
import br.com.evdelin.service.ui.main.RevendasActivity;

public class AllAddressActivity extends AbstractActivity {

	/**
	 * Without a "fromPedido" extra this stays false, so every finish then reopens the resales
	 * list.
	 */
	boolean fromOrder = false;

	@SuppressWarnings("unused")
	public void openDeliveryAddress(){
		startActivity(new Intent(this, DeliveryAddressActivity.class));
	}

	@Override
	public void finish() {
		// If the screen was opened from an order and the flag is still false, it just closes back
		// to the order. Any other combination starts RevendasActivity first.
		if(!fromOrder || AppConfigurationManager.getAppConfiguration().isUpdateResaleList()) {
			goToResales();
		}
		super.finish();
	}

	@SuppressWarnings("unused")
	public void goToResales(){
		Intent intent = new Intent(this, RevendasActivity.class);
		// CLEAR_TOP removes activities above an existing RevendasActivity in this task; unlike
		// AddressActivity, no new task is created.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@SuppressWarnings("unused")
	public void showPreviousAddress(Address address, int lengthList){
		Intent intent = new Intent(this, ShowPreviousAddressActivity.class);
		intent.putExtra(Address.class.getName(), address);
		intent.putExtra("lengthList", lengthList);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base);
		// Clearing the flag here means only a change made while this screen is open triggers the
		// reload in finish.
		AppConfigurationManager.getAppConfiguration().setUpdateResaleList(false);
		add(AllAddressFragment.class, false, getIntent().getExtras());
		if (getIntent().getExtras() != null){
			fromOrder = getIntent().getExtras().getBoolean("fromPedido", false);
		}
	}
}
