/*
 * Binds the fragment_mais_info layout, a LinearLayout root with twenty-three named parts: plain
 * widgets, containers, and eleven included sections that each get their own binding object.
 * inflate builds the tree and calls bind. bind walks the ids one by one, converts each included
 * section into its nested binding as soon as it is found, and stops at the first id it cannot
 * find. The finished object exposes every part through public final fields; mainLayout is not
 * looked up but is the root view itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class MaisInfoBinding2 {
    private final LinearLayout root;

    /**
     * Nested binding built from the view with id blockResale; that section's children are reached
     * through its own fields, not through fields here.
     */
    public final BlockButtonBinding blockResale;

    public final ImageView btnClose;

    public final Button btnShareScreen;

    public final Button btnSinalizarErro;

    public final Button btnVerTelefone;

    public final PartialButtonWhatsappBinding chatResale;

    public final LinearLayout contentBottonsPlace;

    public final LinearLayout contentblockResaleImage;

    /**
     * Holds a PaymentMethodBinding, a different type from IncludePaymentMethodBinding, built from
     * the view with id contentpaymentLayout.
     */
    public final PaymentMethodBinding contentpaymentLayout;

    public final SatisfactionButtonBinding evaluate;

    public final FavoriteButtonBinding favoriteResale;

    public final PartialAvaliacoesBinding layPartialAvaliacoes;

    public final PartialAvaliacoesPlaceBinding layPartialAvaliacoesPlace;

    public final HorarioFuncionamentoBinding layPartialHorarioFuncionamento;

    public final PartialTabelaPrecoBinding layPartialTabelaPreco;

    /**
     * Same object as root: bind assigns the root view to both, and there is no separate lookup for
     * it.
     */
    public final LinearLayout mainLayout;

    public final View middleView;

    public final PartialInformacaoRevendaBinding moreInfoHead;

    public final PartialButtonPhonesBinding phoneResale;

    /**
     * bind casts the view with id progress_bar to ConstraintLayout, so the layout must declare a
     * ConstraintLayout under that id.
     */
    public final ConstraintLayout progressBar;

    /**
     * Typed as NestedScrollView; the cast in bind requires that exact class, or a subclass, at
     * scroll_mais_info.
     */
    public final NestedScrollView scrollMaisInfo;

    public final LinearLayout timeEvDist;

    public final TextView tvPhoneOnly;

    /**
     * Stores parts that are already built. Only bind calls this, after every lookup has succeeded,
     * so no field is null.
     */
    private MaisInfoBinding2(LinearLayout root, BlockButtonBinding blockResale,
            ImageView btnClose, Button btnShareScreen, Button btnSinalizarErro,
            Button btnVerTelefone, PartialButtonWhatsappBinding chatResale,
            LinearLayout contentBottonsPlace, LinearLayout contentblockResaleImage,
            PaymentMethodBinding contentpaymentLayout, SatisfactionButtonBinding evaluate,
            FavoriteButtonBinding favoriteResale, PartialAvaliacoesBinding layPartialAvaliacoes,
            PartialAvaliacoesPlaceBinding layPartialAvaliacoesPlace,
            HorarioFuncionamentoBinding layPartialHorarioFuncionamento,
            PartialTabelaPrecoBinding layPartialTabelaPreco, LinearLayout mainLayout,
            View middleView, PartialInformacaoRevendaBinding moreInfoHead,
            PartialButtonPhonesBinding phoneResale, ConstraintLayout progressBar,
            NestedScrollView scrollMaisInfo, LinearLayout timeEvDist, TextView tvPhoneOnly) {
        this.root = root;
        this.blockResale = blockResale;
        this.btnClose = btnClose;
        this.btnShareScreen = btnShareScreen;
        this.btnSinalizarErro = btnSinalizarErro;
        this.btnVerTelefone = btnVerTelefone;
        this.chatResale = chatResale;
        this.contentBottonsPlace = contentBottonsPlace;
        this.contentblockResaleImage = contentblockResaleImage;
        this.contentpaymentLayout = contentpaymentLayout;
        this.evaluate = evaluate;
        this.favoriteResale = favoriteResale;
        this.layPartialAvaliacoes = layPartialAvaliacoes;
        this.layPartialAvaliacoesPlace = layPartialAvaliacoesPlace;
        this.layPartialHorarioFuncionamento = layPartialHorarioFuncionamento;
        this.layPartialTabelaPreco = layPartialTabelaPreco;
        this.mainLayout = mainLayout;
        this.middleView = middleView;
        this.moreInfoHead = moreInfoHead;
        this.phoneResale = phoneResale;
        this.progressBar = progressBar;
        this.scrollMaisInfo = scrollMaisInfo;
        this.timeEvDist = timeEvDist;
        this.tvPhoneOnly = tvPhoneOnly;
    }

    /**
     * Returns root, typed as View.
     */
    public View getRootView() {
        return getRoot();
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static MaisInfoBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MaisInfoBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is kept false so bind receives the inflated LinearLayout itself. Attaching,
        // when asked, happens next through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_mais_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MaisInfoBinding2 bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Every failed lookup jumps out of this labeled block to one shared error path below, with
        // id still set to the lookup that failed. Ids after the failure are never checked, so only
        // the first missing view is reported, and fixing it may reveal the next.
        missingId: {
            id = R.id.blockResale;
            View blockResale = ViewBindings.findChildViewById(rootView, id);
            if (blockResale == null) {
                break missingId;
            }
            // Each included section is wrapped right after its null check, so the nested bind runs
            // before any of the lookups below.
            BlockButtonBinding binding_blockResale = BlockButtonBinding.bind(blockResale);

            id = R.id.btnClose;
            // Each cast ties an id to a widget type. If the layout puts a different class under
            // btnClose, this fails with ClassCastException instead of the missing-view error.
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnShareScreen;
            Button btnShareScreen = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnShareScreen == null) {
                break missingId;
            }

            id = R.id.btnSinalizarErro;
            Button btnSinalizarErro = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSinalizarErro == null) {
                break missingId;
            }

            id = R.id.btnVerTelefone;
            Button btnVerTelefone = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnVerTelefone == null) {
                break missingId;
            }

            id = R.id.chatResale;
            // Included sections are found as plain View and only typed through their nested
            // binding, so their root class is not checked in this method.
            View chatResale = ViewBindings.findChildViewById(rootView, id);
            if (chatResale == null) {
                break missingId;
            }
            PartialButtonWhatsappBinding binding_chatResale = PartialButtonWhatsappBinding.bind(chatResale);

            id = R.id.contentBottonsPlace;
            LinearLayout contentBottonsPlace = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentBottonsPlace == null) {
                break missingId;
            }

            id = R.id.contentblockResaleImage;
            LinearLayout contentblockResaleImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentblockResaleImage == null) {
                break missingId;
            }

            id = R.id.contentpaymentLayout;
            View contentpaymentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentpaymentLayout == null) {
                break missingId;
            }
            PaymentMethodBinding binding_contentpaymentLayout = PaymentMethodBinding.bind(contentpaymentLayout);

            id = R.id.evaluate;
            View evaluate = ViewBindings.findChildViewById(rootView, id);
            if (evaluate == null) {
                break missingId;
            }
            SatisfactionButtonBinding binding_evaluate = SatisfactionButtonBinding.bind(evaluate);

            id = R.id.favoriteResale;
            View favoriteResale = ViewBindings.findChildViewById(rootView, id);
            if (favoriteResale == null) {
                break missingId;
            }
            FavoriteButtonBinding binding_favoriteResale = FavoriteButtonBinding.bind(favoriteResale);

            id = R.id.lay_partial_avaliacoes;
            View layPartialAvaliacoes = ViewBindings.findChildViewById(rootView, id);
            if (layPartialAvaliacoes == null) {
                break missingId;
            }
            PartialAvaliacoesBinding binding_layPartialAvaliacoes = PartialAvaliacoesBinding.bind(layPartialAvaliacoes);

            id = R.id.lay_partial_avaliacoes_place;
            View layPartialAvaliacoesPlace = ViewBindings.findChildViewById(rootView, id);
            if (layPartialAvaliacoesPlace == null) {
                break missingId;
            }
            // lay_partial_avaliacoes and lay_partial_avaliacoes_place are separate ids wrapped by
            // different binding types, and both must exist for bind to succeed.
            PartialAvaliacoesPlaceBinding binding_layPartialAvaliacoesPlace = PartialAvaliacoesPlaceBinding.bind(layPartialAvaliacoesPlace);

            id = R.id.lay_partial_horario_funcionamento;
            View layPartialHorarioFuncionamento = ViewBindings.findChildViewById(rootView, id);
            if (layPartialHorarioFuncionamento == null) {
                break missingId;
            }
            HorarioFuncionamentoBinding binding_layPartialHorarioFuncionamento = HorarioFuncionamentoBinding.bind(layPartialHorarioFuncionamento);

            id = R.id.lay_partial_tabela_preco;
            View layPartialTabelaPreco = ViewBindings.findChildViewById(rootView, id);
            if (layPartialTabelaPreco == null) {
                break missingId;
            }
            PartialTabelaPrecoBinding binding_layPartialTabelaPreco = PartialTabelaPrecoBinding.bind(layPartialTabelaPreco);

            // No lookup happens here: the root itself is cast. This step can neither break out nor
            // report an id, and id still holds R.id.lay_partial_tabela_preco at this point.
            LinearLayout mainLayout = (LinearLayout) rootView;

            id = R.id.middleView;
            View middleView = ViewBindings.findChildViewById(rootView, id);
            if (middleView == null) {
                break missingId;
            }

            id = R.id.moreInfoHead;
            View moreInfoHead = ViewBindings.findChildViewById(rootView, id);
            if (moreInfoHead == null) {
                break missingId;
            }
            PartialInformacaoRevendaBinding binding_moreInfoHead = PartialInformacaoRevendaBinding.bind(moreInfoHead);

            id = R.id.phoneResale;
            View phoneResale = ViewBindings.findChildViewById(rootView, id);
            if (phoneResale == null) {
                break missingId;
            }
            PartialButtonPhonesBinding binding_phoneResale = PartialButtonPhonesBinding.bind(phoneResale);

            // This id comes from a library's resource class rather than the app's own R, so the
            // layout must declare the view under that same id for the lookup to match.
            id = com.facebook.R.id.progress_bar;
            ConstraintLayout progressBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.scroll_mais_info;
            NestedScrollView scrollMaisInfo = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollMaisInfo == null) {
                break missingId;
            }

            id = R.id.timeEvDist;
            LinearLayout timeEvDist = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (timeEvDist == null) {
                break missingId;
            }

            id = R.id.tv_phone_only;
            TextView tvPhoneOnly = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneOnly == null) {
                break missingId;
            }

            // rootView is cast a second time for root, so the object passed as root and the one
            // passed as mainLayout are identical.
            return new MaisInfoBinding2((LinearLayout) rootView, binding_blockResale, btnClose,
                    btnShareScreen, btnSinalizarErro, btnVerTelefone, binding_chatResale,
                    contentBottonsPlace, contentblockResaleImage, binding_contentpaymentLayout,
                    binding_evaluate, binding_favoriteResale, binding_layPartialAvaliacoes,
                    binding_layPartialAvaliacoesPlace, binding_layPartialHorarioFuncionamento,
                    binding_layPartialTabelaPreco, mainLayout, middleView, binding_moreInfoHead,
                    binding_phoneResale, progressBar, scrollMaisInfo, timeEvDist, tvPhoneOnly);
        }
        // Example: with every view present except tv_phone_only, all earlier nested bindings are
        // built, then id is R.id.tv_phone_only at the break and its resource name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
