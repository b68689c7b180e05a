package br.com.evdelin.service.ui.login;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;

/**
 * "Saiba mais" of the code screen: why the phone number is confirmed by a code and what to do
 * when the code does not arrive.
 */
public class SaibaMaisActivity extends AbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saiba_mais);
        setUpActionBar((Toolbar) findViewById(R.id.toolbar), true, true);
        ((TextView) findViewById(R.id.txv_saiba_mais_texto_1)).setText(R.string.string_saiba_mais_texto_1);
        ((TextView) findViewById(R.id.txv_saiba_mais_texto_2)).setText(R.string.string_saiba_mais_texto_2);
        ((TextView) findViewById(R.id.txv_saiba_mais_texto_3)).setText(R.string.string_saiba_mais_texto_3);
    }
}
