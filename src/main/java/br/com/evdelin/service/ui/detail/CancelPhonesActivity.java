package br.com.evdelin.service.ui.detail;

import android.os.Bundle;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.ui.detail.frags.CancelPhonesFragment;

/**
 * Hosts CancelPhonesFragment: the resale's phones to call about a cancellation. The intent extras
 * (the RevendaMaisInfoResp under its class name) become the fragment's arguments.
 */
public class CancelPhonesActivity extends AbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        if (savedInstanceState != null) {
            return;
        }
        add(CancelPhonesFragment.class, false, getIntent().getExtras());
    }
}
