/*
 * Shows the fragment for an address outside the covered area. It lets that fragment send the user
 * back to the resales list in a fresh task, closing this screen and those below it.
 */
package br.com.evdelin.service.ui.address;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.ui.address.frags.notcovered.AddressNotCoveredFragment;
import br.com.evdelin.service.ui.main.RevendasActivity;

public class AddressNotCoveredActivity extends AbstractActivity {

	@SuppressWarnings("unused")
	public void goToResales(){
		Intent intent = new Intent(this, RevendasActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		ActivityCompat.finishAffinity(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base);
		// This is the only address screen here that passes true as add's second argument.
		add(AddressNotCoveredFragment.class, true, getIntent().getExtras());
	}
}
