/*
 * Binds the fragment_share_without_registration layout. The ConstraintLayout root holds buttons,
 * images, text views, two inner ConstraintLayouts, a ScrollView, three plain views, and an
 * included toolbar wrapped in its own ToolbarLayoutBinding. inflate builds the tree and hands it
 * to bind, which checks each id in a fixed order and exits at the first one that is missing. Once
 * built, the binding exposes every part through public final fields, each set once, and the root
 * through getRoot or getRootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate.
 */
public final class ShareWithoutRegistrationBinding {
    private final ConstraintLayout root;

    public final Button btnFazerCadastroRapido;

    public final Button btnTermosCondicoes;

    /**
     * Looked up by R.id.constraintLayout6 rather than an id matching the field name, and cast to
     * ImageView, so the layout element under that id must be an ImageView.
     */
    public final ImageView constraintImage;

    public final ConstraintLayout contentShareCelular;

    public final ConstraintLayout contentShareCelularCemReais;

    /**
     * Nested binding built from the view with id identification_toolbar; the toolbar's children
     * are reached through this object, not through fields here.
     */
    public final ToolbarLayoutBinding identificationToolbar;

    public final ImageView imvShareCelular;

    public final ImageView imvShareFacaAssim;

    public final ImageView imvShareFacaAssimPasso2;

    public final ImageView imvShareFacaAssimPasso3;

    /**
     * A plain ScrollView, not a NestedScrollView; the cast in bind requires that class at this id
     * in the layout.
     */
    public final ScrollView scrollView;

    public final TextView tvAplicarCodigoDele;

    public final TextView tvAplicarCodigoDeleLabel;

    public final TextView txvFazerCadastroRapido;

    public final TextView txvShareCelularSifrao;

    public final TextView txvShareCelularSubtitle;

    public final TextView txvShareCelularTitle;

    public final TextView txvShareCelularValue;

    public final TextView txvShareFacaAssim;

    public final TextView txvShareFacaAssimPasso2Code;

    public final TextView txvShareFacaAssimPasso2Subtitle;

    public final TextView txvShareFacaAssimPasso2Title;

    public final TextView txvShareFacaAssimPasso3Subtitle;

    public final TextView txvShareFacaAssimPasso3Title;

    public final TextView txvShareFacaAssimSubtitle;

    public final TextView txvShareFacaAssimTitle;

    public final View viewShare1;

    public final View viewShare3;

    public final View viewShare4;

    /**
     * Takes every part already found and checked by bind, its only caller, so none of the fields
     * it sets is null.
     */
    private ShareWithoutRegistrationBinding(ConstraintLayout root,
            Button btnFazerCadastroRapido, Button btnTermosCondicoes, ImageView constraintImage,
            ConstraintLayout contentShareCelular, ConstraintLayout contentShareCelularCemReais,
            ToolbarLayoutBinding identificationToolbar, ImageView imvShareCelular,
            ImageView imvShareFacaAssim, ImageView imvShareFacaAssimPasso2,
            ImageView imvShareFacaAssimPasso3, ScrollView scrollView,
            TextView tvAplicarCodigoDele, TextView tvAplicarCodigoDeleLabel,
            TextView txvFazerCadastroRapido, TextView txvShareCelularSifrao,
            TextView txvShareCelularSubtitle, TextView txvShareCelularTitle,
            TextView txvShareCelularValue, TextView txvShareFacaAssim,
            TextView txvShareFacaAssimPasso2Code, TextView txvShareFacaAssimPasso2Subtitle,
            TextView txvShareFacaAssimPasso2Title, TextView txvShareFacaAssimPasso3Subtitle,
            TextView txvShareFacaAssimPasso3Title, TextView txvShareFacaAssimSubtitle,
            TextView txvShareFacaAssimTitle, View viewShare1, View viewShare3, View viewShare4) {
        this.root = root;
        this.btnFazerCadastroRapido = btnFazerCadastroRapido;
        this.btnTermosCondicoes = btnTermosCondicoes;
        this.constraintImage = constraintImage;
        this.contentShareCelular = contentShareCelular;
        this.contentShareCelularCemReais = contentShareCelularCemReais;
        this.identificationToolbar = identificationToolbar;
        this.imvShareCelular = imvShareCelular;
        this.imvShareFacaAssim = imvShareFacaAssim;
        this.imvShareFacaAssimPasso2 = imvShareFacaAssimPasso2;
        this.imvShareFacaAssimPasso3 = imvShareFacaAssimPasso3;
        this.scrollView = scrollView;
        this.tvAplicarCodigoDele = tvAplicarCodigoDele;
        this.tvAplicarCodigoDeleLabel = tvAplicarCodigoDeleLabel;
        this.txvFazerCadastroRapido = txvFazerCadastroRapido;
        this.txvShareCelularSifrao = txvShareCelularSifrao;
        this.txvShareCelularSubtitle = txvShareCelularSubtitle;
        this.txvShareCelularTitle = txvShareCelularTitle;
        this.txvShareCelularValue = txvShareCelularValue;
        this.txvShareFacaAssim = txvShareFacaAssim;
        this.txvShareFacaAssimPasso2Code = txvShareFacaAssimPasso2Code;
        this.txvShareFacaAssimPasso2Subtitle = txvShareFacaAssimPasso2Subtitle;
        this.txvShareFacaAssimPasso2Title = txvShareFacaAssimPasso2Title;
        this.txvShareFacaAssimPasso3Subtitle = txvShareFacaAssimPasso3Subtitle;
        this.txvShareFacaAssimPasso3Title = txvShareFacaAssimPasso3Title;
        this.txvShareFacaAssimSubtitle = txvShareFacaAssimSubtitle;
        this.txvShareFacaAssimTitle = txvShareFacaAssimTitle;
        this.viewShare1 = viewShare1;
        this.viewShare3 = viewShare3;
        this.viewShare4 = viewShare4;
    }

    /**
     * Same object as getRoot, returned as View.
     */
    public View getRootView() {
        return getRoot();
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and no attaching, so the root's layout parameters are not resolved
     * against any parent until some caller adds it.
     */
    public static ShareWithoutRegistrationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShareWithoutRegistrationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the layout root as the view handed to bind. The manual addView
        // after it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_share_without_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShareWithoutRegistrationBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Every failed lookup breaks out of this block to the shared error path below, with id
        // still naming the lookup that failed. Later ids are not checked, so only the first
        // missing view is reported.
        missingId: {
            id = R.id.btnFazerCadastroRapido;
            Button btnFazerCadastroRapido = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnFazerCadastroRapido == null) {
                break missingId;
            }

            id = R.id.btnTermosCondicoes;
            Button btnTermosCondicoes = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnTermosCondicoes == null) {
                break missingId;
            }

            // The id name and the field name differ here, so renaming either side in the layout or
            // in this class means keeping this pairing by hand.
            id = R.id.constraintLayout6;
            ImageView constraintImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (constraintImage == null) {
                break missingId;
            }

            id = R.id.content_share_celular;
            // Inner ConstraintLayouts are cast, so the layout must declare these ids on
            // ConstraintLayout elements. Otherwise the cast fails with ClassCastException instead
            // of the missing-view message.
            ConstraintLayout contentShareCelular = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentShareCelular == null) {
                break missingId;
            }

            id = R.id.content_share_celular_cem_reais;
            ConstraintLayout contentShareCelularCemReais = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentShareCelularCemReais == null) {
                break missingId;
            }

            id = R.id.identification_toolbar;
            View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
            if (identificationToolbar == null) {
                break missingId;
            }
            // Converted right after its null check, so ToolbarLayoutBinding.bind runs before any
            // image or text lookup below.
            ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

            id = R.id.imv_share_celular;
            ImageView imvShareCelular = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvShareCelular == null) {
                break missingId;
            }

            id = R.id.imv_share_facaassim;
            ImageView imvShareFacaAssim = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvShareFacaAssim == null) {
                break missingId;
            }

            id = R.id.imv_share_facaassim_passo2;
            ImageView imvShareFacaAssimPasso2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvShareFacaAssimPasso2 == null) {
                break missingId;
            }

            id = R.id.imv_share_facaassim_passo3;
            ImageView imvShareFacaAssimPasso3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvShareFacaAssimPasso3 == null) {
                break missingId;
            }

            // This id is taken from a library's resource class rather than the app's own R, so the
            // layout must use that same id for the lookup to find the ScrollView.
            id = com.facebook.R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvAplicarCodigoDele;
            TextView tvAplicarCodigoDele = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAplicarCodigoDele == null) {
                break missingId;
            }

            id = R.id.tvAplicarCodigoDeleLabel;
            TextView tvAplicarCodigoDeleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAplicarCodigoDeleLabel == null) {
                break missingId;
            }

            id = R.id.txvFazerCadastroRapido;
            TextView txvFazerCadastroRapido = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txvFazerCadastroRapido == null) {
                break missingId;
            }

            id = R.id.txv_share_celular_sifrao;
            TextView txvShareCelularSifrao = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txvShareCelularSifrao == null) {
                break missingId;
            }

            id = R.id.txv_share_celular_subtitle;
            TextView txvShareCelularSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txvShareCelularSubtitle == null) {
                break missingId;
            }

            id = R.id.txv_share_celular_title;
            TextView txvShareCelularTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txvShareCelularTitle == null) {
                break missingId;
            }

            id = R.id.txv_share_celular_value;
            // Text views are checked in a fixed order. Reordering these blocks changes which id is
            // reported when several are missing, but not the result when all exist.
            TextView txvShareCelularValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txvShareCelularValue == null) {
                break missingId;
            }

            id = R.id.txv_share_faca_assim;
            TextView txvShareFacaAssim = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txvShareFacaAssim == null) {
                break missingId;
            }

            id = R.id.txv_share_faca_assim_passo2_code;
            TextView txvShareFacaAssimPasso2Code = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txvShareFacaAssimPasso2Code == null) {
                break missingId;
            }

            id = R.id.txv_share_faca_assim_passo2_subtitle;
            TextView txvShareFacaAssimPasso2Subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txvShareFacaAssimPasso2Subtitle == null) {
                break missingId;
            }

            id = R.id.txv_share_faca_assim_passo2_title;
            TextView txvShareFacaAssimPasso2Title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txvShareFacaAssimPasso2Title == null) {
                break missingId;
            }

            id = R.id.txv_share_faca_assim_passo3_subtitle;
            TextView txvShareFacaAssimPasso3Subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txvShareFacaAssimPasso3Subtitle == null) {
                break missingId;
            }

            id = R.id.txv_share_faca_assim_passo3_title;
            TextView txvShareFacaAssimPasso3Title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txvShareFacaAssimPasso3Title == null) {
                break missingId;
            }

            id = R.id.txv_share_faca_assim_subtitle;
            TextView txvShareFacaAssimSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txvShareFacaAssimSubtitle == null) {
                break missingId;
            }

            id = R.id.txv_share_faca_assim_title;
            TextView txvShareFacaAssimTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txvShareFacaAssimTitle == null) {
                break missingId;
            }

            id = R.id.view_share1;
            // Plain View parts are only checked to exist, with no cast to a widget type, so any
            // view class at these ids is accepted.
            View viewShare1 = ViewBindings.findChildViewById(rootView, id);
            if (viewShare1 == null) {
                break missingId;
            }

            id = R.id.view_share3;
            View viewShare3 = ViewBindings.findChildViewById(rootView, id);
            if (viewShare3 == null) {
                break missingId;
            }

            id = R.id.view_share4;
            View viewShare4 = ViewBindings.findChildViewById(rootView, id);
            if (viewShare4 == null) {
                break missingId;
            }

            // The root cast happens only after all lookups pass, so a wrongly typed root shows up
            // only once every child exists.
            return new ShareWithoutRegistrationBinding((ConstraintLayout) rootView,
                    btnFazerCadastroRapido, btnTermosCondicoes, constraintImage,
                    contentShareCelular, contentShareCelularCemReais,
                    binding_identificationToolbar, imvShareCelular, imvShareFacaAssim,
                    imvShareFacaAssimPasso2, imvShareFacaAssimPasso3, scrollView,
                    tvAplicarCodigoDele, tvAplicarCodigoDeleLabel, txvFazerCadastroRapido,
                    txvShareCelularSifrao, txvShareCelularSubtitle, txvShareCelularTitle,
                    txvShareCelularValue, txvShareFacaAssim, txvShareFacaAssimPasso2Code,
                    txvShareFacaAssimPasso2Subtitle, txvShareFacaAssimPasso2Title,
                    txvShareFacaAssimPasso3Subtitle, txvShareFacaAssimPasso3Title,
                    txvShareFacaAssimSubtitle, txvShareFacaAssimTitle, viewShare1, viewShare3,
                    viewShare4);
        }
        // Example: if viewShare1 and viewShare4 are both missing, the break comes at view_share1
        // first. Its resource name is the one reported, and view_share4 is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
