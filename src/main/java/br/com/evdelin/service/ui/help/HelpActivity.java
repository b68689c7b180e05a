/*
 * Hosts HelpFragment inside the shared base layout and offers the navigation helpers its fragments
 * call. These open the more-info screen in simple mode, open the prospect link in an external
 * viewer with a fallback link, and open an in-app web view with title, code, URL and terms type
 * extras.
 */
package br.com.evdelin.service.ui.help;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.R;
import br.com.evdelin.service.ui.help.frags.HelpFragment;
import br.com.evdelin.service.ui.maisinfo.MaisInfoActivity;
import br.com.evdelin.service.ui.webview.WebViewActivity;
import br.com.evdelin.service.util.IntentExtras;
import br.com.evdelin.service.util.ServiceUtils;

import types.TermsType;

/**
 * The type Help activity.
 */
public class HelpActivity extends AbstractActivity {

    /**
     * Open more info.
     *
     * @param resaleCode the resale code
     */
    public void openMoreInfo(String resaleCode) {
        Intent intent = new Intent(this, MaisInfoActivity.class);
        // The receiving activity reads these extras by the literal keys "resaleCode" and
        // "moreInfoSimple".
        intent.putExtra("resaleCode", resaleCode);
        intent.putExtra("moreInfoSimple", true);
        startActivity(intent);
    }

    /**
     * Open prospect link.
     */
    public void openProspectLink() {
        Uri url = Uri.parse(ServiceUtils.getStringByRes(R.string.string_prospect_link_one));
        Intent it = new Intent(Intent.ACTION_VIEW, url);
        // Opens the link as a separate document task that is not kept in history.
        it.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        try {
            startActivity(it);
        } catch (ActivityNotFoundException e) {
            // If no app can handle the first link, this opens the second link with a plain view
            // intent and no flags. This call is not caught, so a missing handler here propagates.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(ServiceUtils.getStringByRes(R.string.string_prospect_link_two))));
        }
    }

    /**
     * Open web view.
     *
     * @param title       the title
     * @param code        the code
     * @param url         the url
     * @param mLegalTerms the m legal terms
     */
    public void openWebView(String title, String code, String url, TermsType mLegalTerms) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(IntentExtras.EXTRA_TITLE, title);
        intent.putExtra(IntentExtras.EXTRA_CODE, code);
        intent.putExtra(IntentExtras.EXTRA_URL, url);
        // The terms type goes through the Serializable/Parcelable putExtra overload and is read
        // back under EXTRA_TERMS_TYPE.
        intent.putExtra(IntentExtras.EXTRA_TERMS_TYPE, mLegalTerms);
        startActivity(intent);
    }

    /**
     * On create.
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // Runs after setContentView so the base layout's container exists when the fragment is
        // added.
        add(HelpFragment.class, false);
    }
}
