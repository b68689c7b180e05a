/*
 * Hosts the address-choice fragment. A picked address goes back to the launcher with RESULT_OK,
 * stored under its class name, which DeliveryAddressActivity turns into a map screen.
 */
package br.com.evdelin.service.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.ui.address.frags.ChooseAddressFragment;

public class ChooseAddressActivity extends AbstractActivity {

	@SuppressWarnings("unused")
	public void returnAddress(Address address){
		Intent returnIntent = new Intent();
		returnIntent.putExtra(Address.class.getName(), address);
		setResult(Activity.RESULT_OK, returnIntent);
		finish();
	}

	@SuppressWarnings("unused")
	public void showPreviousAddress(Address address){
		Intent intent = new Intent(this, ShowPreviousAddressActivity.class);
		intent.putExtra(Address.class.getName(), address);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base);
		add(ChooseAddressFragment.class, false, getIntent().getExtras());
	}


}
