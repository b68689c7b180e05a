package br.com.evdelin.service.ui.city;

import android.os.Bundle;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.ui.city.frags.CityNotFoundFragment;
import br.com.evdelin.service.ui.city.frags.CitySuggestionSuccessFragment;

public class CityNotFoundActivity extends AbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        add(CityNotFoundFragment.class, false);
    }

    /**
     * Shows the suggestion confirmation with the same add call used for the initial screen.
     */
    public void showSuggestionSuccess() {
        add(CitySuggestionSuccessFragment.class, false);
    }

}
