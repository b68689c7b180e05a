/*
 * Hosts the address fragment and gives it navigation callbacks. The fragment can return the chosen
 * address to the caller as a result, or open the friend-code screen with referral data taken from
 * remote config and the stored app configuration. It can also reset the task to the resales list,
 * show a previous address, or refresh the user info.
 */
package br.com.evdelin.service.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.Address;
import br.com.evdelin.service.data.entities.Bonus;
import br.com.evdelin.service.fcm.RemoteConfigManager;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.ui.address.frags.AddressFragment;
import br.com.evdelin.service.ui.main.RevendasActivity;
import br.com.evdelin.service.ui.share.applycode.apply.ApplyFriendCodeActivity;

public class AddressActivity extends AbstractActivity {
	
	@SuppressWarnings("unused")
	public void returnAddress(Address address){
		Intent returnIntent = new Intent();
		// The extra key is the Address class name, the same key DeliveryAddressActivity reads from
		// a chosen-address result.
		returnIntent.putExtra(Address.class.getName(), address);
		setResult(Activity.RESULT_OK, returnIntent);
		finish();
	}

	@SuppressWarnings("unused")
	public void openApplyFriendCode(){
		Bonus bonus = RemoteConfigManager.getInstance().getBonus();
		final AppConfiguration appConfiguration = AppConfigurationManager.getAppConfiguration();
		Bundle bundle = new Bundle();
		// A client code that is not numeric, such as "A12", only leaves KEY_ID_AMIGO out of the
		// bundle; the phone, origin and bonus extras are still sent.
		try {
			bundle.putInt("KEY_ID_AMIGO", Integer.parseInt(appConfiguration.getClientCode()));
		} catch (NumberFormatException e) {
		}
		// The area code and the number are joined as strings, so "11" and "987654321" give
		// "11987654321".
		bundle.putString("KEY_TELEFONE", appConfiguration.getDirectDistanceDialing()+appConfiguration.getPhoneNumber());
		bundle.putString("KEY_ORIGIN", "KEY_ORIGIN_FIRST_ACCESS");
		bundle.putDouble("KEY_VALOR_BONUS_COMPARTILHADO", bonus.getValorBonusCompartilhado());
		Intent intent = new Intent(this, ApplyFriendCodeActivity.class);
		intent.putExtras(bundle);
		startActivity(intent);
		// Finishing here means Back from the friend-code screen does not return to this screen.
		finish();
	}

	@SuppressWarnings("unused")
	public void goToResales(){
		Intent intent = new Intent(this, RevendasActivity.class);
		// NEW_TASK together with CLEAR_TASK makes RevendasActivity the root of a fresh task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		// finishAffinity also closes the activities below this one that share its affinity.
		ActivityCompat.finishAffinity(this);
	}

	@SuppressWarnings("unused")
	public void showPreviousAddress(Address address, int lengthList){
		Intent intent = new Intent(this, ShowPreviousAddressActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.putExtra(Address.class.getName(), address);
		intent.putExtra("lengthList", lengthList);
		startActivity(intent);
	}

	@SuppressWarnings("unused")
	public void refreshUserInfo(){
		updateUserInfo(true, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base);
		// The launch extras are passed on to the hosted fragment.
		add(AddressFragment.class, false, getIntent().getExtras());
	}
}
