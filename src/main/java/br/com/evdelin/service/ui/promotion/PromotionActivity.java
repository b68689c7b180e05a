/*
 * Hosts the promotions screen: onCreate sets the shared base layout and adds a PromotionFragment,
 * which calls back into openWebView when a promotion is tapped so the content opens in
 * WebViewActivity.
 */
package br.com.evdelin.service.ui.promotion;

import android.content.Intent;
import android.os.Bundle;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.ui.promotion.frags.PromotionFragment;
import br.com.evdelin.service.ui.webview.WebViewActivity;
import br.com.evdelin.service.util.IntentKeys;

import types.TermsType;

public class PromotionActivity extends AbstractActivity {

    /**
     * Each argument goes into the intent under its IntentKeys extra; null values are stored as
     * null extras rather than left out, as happens when PromotionFragment passes no subtitle or
     * terms type.
     */
    public void openWebView(String title, String subtitle, String url, TermsType toEnum) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(IntentKeys.EXTRA_TITLE, title);
        intent.putExtra(IntentKeys.EXTRA_SUBTITLE, subtitle);
        intent.putExtra(IntentKeys.EXTRA_URL, url);
        intent.putExtra(IntentKeys.EXTRA_TERMS_TYPE, toEnum);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        add(PromotionFragment.class, false);
    }
}
