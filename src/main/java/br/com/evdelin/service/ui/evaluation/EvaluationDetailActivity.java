/*
 * Shows the details of an order passed as a serializable extra, binding it onto the activity
 * layout with OrderDetailBinder under a toolbar with a close icon.
 */
package br.com.evdelin.service.ui.evaluation;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.entities.order.OrderData;

import br.com.evdelin.service.ui.detail.controller.OrderDetailBinder;

public class EvaluationDetailActivity extends AbstractActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluation_detail);

		setupView();
	}

	private void setupView() {
		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle(R.string.string_see_evaluation_order_detail);

		TextView cancelTextView = findViewById(R.id.tv_how_works);
		// INVISIBLE hides the text while keeping its space in the layout.
		cancelTextView.setVisibility(View.INVISIBLE);

		setUpActionBar(toolbar, true, true);

		// close icon on the action bar
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) actionBar.setHomeAsUpIndicator(R.drawable.ic_global_close);

		// bind the order passed in the extras
		Bundle extras = getIntent().getExtras();
		// Without the OrderData extra nothing is bound and the layout stays as inflated.
		if (extras != null && extras.containsKey(OrderData.class.getName())) {
			OrderData orderData = (OrderData) extras.get(OrderData.class.getName());
			new OrderDetailBinder(this, findViewById(R.id.activity_layout), orderData);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The close icon acts as back; the item is still passed to the superclass afterwards.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}

		return super.onOptionsItemSelected(item);
	}
}
