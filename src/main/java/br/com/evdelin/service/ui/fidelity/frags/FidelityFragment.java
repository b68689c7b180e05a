/*
 * Shows a loyalty-program screen with the account's class, points, kilograms over a period, and
 * the multiplier and point threshold for each class. initView binds the views, builds the help
 * presenter once, and fills a first state from AppConfiguration. When onSuccess later receives a
 * FidelityProgram, showProgram fills the screen, swaps the loading indicator for the content and
 * then routes any launching deep link. The field program keeps the last received program. Button
 * clicks and the deep link both hand it to the activity's exchange, statement and bonus screens.
 * The terms button asks the presenter for help questions, and showQuestions opens the first
 * question's link in a web view.
 */
package br.com.evdelin.service.ui.fidelity.frags;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.com.evdelin.service.AbstractActivity;
import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;
import br.com.evdelin.service.data.AppConfiguration;
import br.com.evdelin.service.data.entities.FidelityInfo;
import br.com.evdelin.service.data.entities.FidelityProgram;
import br.com.evdelin.service.data.entities.Help;
import br.com.evdelin.service.data.entities.release.QuestoesAjudaDTO;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.ui.fidelity.FidelityActivity;
import br.com.evdelin.service.ui.fidelity.HelpInteractorImpl;
import br.com.evdelin.service.ui.fidelity.HelpPresenterImpl;
import br.com.evdelin.service.ui.fidelity.HelpContract;
import br.com.evdelin.service.ui.help.adapter.HelpQuestionAdapter;
import br.com.evdelin.service.ui.login.LoginActivity;
import br.com.evdelin.service.util.ServiceUtils;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import br.com.evdelin.service.inngage.AnalyticsEvent;

import types.TermsType;

import br.com.evdelin.service.BackPressListener;
import br.com.evdelin.service.util.ItemClickListener;
import br.com.evdelin.service.manager.ResultCallback;

/**
 * Acts as click listener for every button wired in initView, as the ResultCallback that receives
 * the loaded program, and as the HelpView the presenter reports back to. Its TextWatcher methods
 * are empty.
 */
public class FidelityFragment extends AbstractFragment
        implements View.OnClickListener, ItemClickListener<Help>,
        HelpQuestionAdapter.ShowMoreListener, TextWatcher, ResultCallback<Object>, BackPressListener, HelpContract.HelpView {

    /**
     * Holds the view passed to initView. applyClassImage and showProgram look up their child views
     * through it, while the email action and the footer toggle use rootView from onCreateView.
     */
    private View fragmentView;
    private ImageView iVpointsImage;
    private TextView tvPointsText;
    private TextView tvRankingText;
    private TextView tvKgText;
    private TextView tvLastMonthsText;
    private ProgressBar progressBar;
    private TextView tvBlueKgText;
    private TextView tvDiamondKgText;
    private TextView tvGoldKgText;
    private TextView tvSilverKgText;
    private TextView tvStartKgText;
    private TextView tvMidKgText;
    private TextView tvEndKgText;
    private TextView tvSilverPointsText;
    private TextView tvGoldPointsText;
    private TextView tvDiamondPointsText;
    private TextView btSituacaoBonus;
    private NestedScrollView nsvFidelity;
    private ConstraintLayout cLProgressBar;
    /**
     * Stays null until showProgram runs, and stays null if the loaded program was null. In that
     * case the buttons and deep link pass null to the activity.
     */
    private FidelityProgram program;
    /**
     * Created in initView only while null, so the presenter survives view recreation within the
     * same fragment instance.
     */
    private HelpContract.HelpPresenter termsHandler;
    /**
     * Guards handleDeepLink so the launching intent is routed at most once per fragment instance.
     */
    private boolean routeHandled = false;
    /**
     * Casting to AbstractActivity throws ClassCastException if the host is another activity type.
     * The event always carries an empty AnalyticsEvent, so only the name distinguishes events.
     */
    private void sendEvent(String event) {
        AbstractActivity activity = (AbstractActivity) requireActivity();
        AnalyticsEvent eventContent = new AnalyticsEvent();
        activity.sendNewEvent(event, eventContent);
    }

    // Opens the screen named by the launching deep link, only once.
    private void handleDeepLink() {
        // The flag is set before any of the null checks, so even an intent without data counts as
        // handled and a later showProgram call never re-routes.
        if (routeHandled) return;
        routeHandled = true;

        FidelityActivity activity = (FidelityActivity) this.getActivity();
        if (activity == null) return;
        Intent intent = activity.getIntent();
        if (intent == null) return;
        Uri data = intent.getData();
        if (data == null) return;
        // Only the last path segment selects the screen. For example, a link ending in
        // "extrato-bonus" opens the statement, and any segment not listed below opens nothing.
        String lastSegment = data.getLastPathSegment();
        if (lastSegment == null) return;
        switch (lastSegment) {
            case "troca-de-pontos":
                activity.openExchange(program);
                break;
            // Two segments deliberately share the statement screen.
            case "pontos-a-expirar":
            case "extrato-bonus":
                activity.openStatement(program);
                break;
            case "situacao-bonus":
                activity.openBonusSituation(program);
                break;
            default:
                break;
        }
    }

    // Scales the kilograms onto the progress bar for the current range.
    private int progressFromKg(int kg) {
        // The bands use the same 120 and 350 thresholds as setKgLabels. Integer division
        // truncates: 200 kg gives 200*91/300 = 60, 100 kg gives 91, and 400 kg gives 36400/450 =
        // 80.
        int max;
        if (kg < 120) {
            max = 100;
        } else if (kg < 350) {
            max = 300;
        } else {
            max = 450;
        }
        // Multiplication happens before division so small kilogram values are not truncated to
        // zero first.
        return (kg * 91) / max;
    }

    /**
     * Matches the class name ignoring case, highlights that class's column through
     * applyClassStyle, and returns its large drawable. Any other name, including an empty one,
     * unhighlights every column and returns -1. showProgram passes the result straight to
     * setImageResource.
     */
    public int applyClassImage(String className, @NonNull View fragmentView) {

        if ("azul".equalsIgnoreCase(className)) {
            applyClassStyle(fragmentView, true, false, false, false);
            return R.drawable.class_grande_azul;
        } else if ("prata".equalsIgnoreCase(className)) {
            applyClassStyle(fragmentView, false, false, false, true);
            return R.drawable.class_grande_prata;
        } else if ("ouro".equalsIgnoreCase(className)) {
            applyClassStyle(fragmentView, false, false, true, false);
            return R.drawable.class_grande_ouro;
        } else if ("diamante".equalsIgnoreCase(className)) {
            applyClassStyle(fragmentView, false, true, false, false);
            return R.drawable.class_grande_diamante;
        } else {
            applyClassStyle(fragmentView, false, false, false, false);
            return -1;
        }
    }

    /**
     * Each call from applyClassImage sets at most one flag true. Every class's three labels are
     * enabled and bold when its flag is set, otherwise disabled and regular. The tv_bottom_*
     * labels are the same views initView binds as the multiplier texts, so this changes their
     * look, not their text.
     */
    private void applyClassStyle(@NonNull View fragmentView, Boolean blue, Boolean diamond, Boolean gold, Boolean silver) {
        TextView tvTopBlue = fragmentView.findViewById(R.id.tv_top_blue);
        TextView tvMidBlue = fragmentView.findViewById(R.id.tv_mid_blue);
        TextView tvBottomBlue = fragmentView.findViewById(R.id.tv_bottom_blue);
        tvTopBlue.setEnabled(blue);
        tvMidBlue.setEnabled(blue);
        tvBottomBlue.setEnabled(blue);
        if (blue) {
            tvTopBlue.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_bold));
            tvMidBlue.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_bold));
            tvBottomBlue.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_bold));
        } else {
            tvTopBlue.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_regular));
            tvMidBlue.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_regular));
            tvBottomBlue.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_regular));
        }

        TextView tvTopDiamond = fragmentView.findViewById(R.id.tv_top_diamond);
        TextView tvMidDiamond = fragmentView.findViewById(R.id.tv_mid_diamond);
        TextView tvBottomDiamond = fragmentView.findViewById(R.id.tv_bottom_diamond);
        tvTopDiamond.setEnabled(diamond);
        tvMidDiamond.setEnabled(diamond);
        tvBottomDiamond.setEnabled(diamond);
        if (diamond) {
            tvTopDiamond.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_bold));
            tvMidDiamond.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_bold));
            tvBottomDiamond.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_bold));
        } else {
            tvTopDiamond.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_regular));
            tvMidDiamond.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_regular));
            tvBottomDiamond.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_regular));
        }

        TextView tvTopGold = fragmentView.findViewById(R.id.tv_top_gold);
        TextView tvMidGold = fragmentView.findViewById(R.id.tv_mid_gold);
        TextView tvBottomGold = fragmentView.findViewById(R.id.tv_bottom_gold);
        tvTopGold.setEnabled(gold);
        tvMidGold.setEnabled(gold);
        tvBottomGold.setEnabled(gold);
        if (gold) {
            tvTopGold.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_bold));
            tvMidGold.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_bold));
            tvBottomGold.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_bold));
        } else {
            tvTopGold.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_regular));
            tvMidGold.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_regular));
            tvBottomGold.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_regular));
        }

        TextView tvTopSilver = fragmentView.findViewById(R.id.tv_top_silver);
        TextView tvMidSilver = fragmentView.findViewById(R.id.tv_mid_silver);
        TextView tvBottomSilver = fragmentView.findViewById(R.id.tv_bottom_silver);
        tvTopSilver.setEnabled(silver);
        tvMidSilver.setEnabled(silver);
        tvBottomSilver.setEnabled(silver);
        if (silver) {
            tvTopSilver.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_bold));
            tvMidSilver.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_bold));
            tvBottomSilver.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_bold));
        } else {
            tvTopSilver.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_regular));
            tvMidSilver.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_regular));
            tvBottomSilver.setTypeface(ServiceUtils.getTypefaceByRes(R.font.roboto_regular));
        }
    }

    /**
     * Prints decimals only when the value has a fraction. 1.10 gives intValue 1 and a remainder of
     * 0.10, so the double is formatted, while 1.0 is formatted as the integer 1. A negative value
     * such as -1.5 leaves -0.5, which is not above zero, so -1 is printed. The format string must
     * accept both Integer and Double arguments.
     */
    private void setPointsText(@NonNull TextView textView, int stringRes, double value) {
        int intValue = (int) value;
        if ((value - intValue) > 0d) {
            textView.setText(String.format(Locale.getDefault(), ServiceUtils.getStringByRes(stringRes), value));
        } else {
            textView.setText(String.format(Locale.getDefault(), ServiceUtils.getStringByRes(stringRes), intValue));
        }

    }

    /**
     * Each entry is matched by class name ignoring case, and unknown names are skipped. If a class
     * appears twice, the later entry wins. A class missing from the list keeps whatever text its
     * labels already had. Blue has no threshold label, so only its multiplier is set.
     */
    private void applyRankingInfo(@NonNull List<FidelityInfo> fidelityInfoList) {
        for (FidelityInfo fidelityInfo : fidelityInfoList) {
            if ("azul".equalsIgnoreCase(fidelityInfo.getTipoClassificacao())) {
                setPointsText(tvBlueKgText, R.string.string_blue_kg_pts, fidelityInfo.getValorPontuacao());
            }

            if ("prata".equalsIgnoreCase(fidelityInfo.getTipoClassificacao())) {
                setPointsText(tvSilverKgText, R.string.string_silver_kg_pts, fidelityInfo.getValorPontuacao());
                tvSilverPointsText.setText(String.format(
                        Locale.getDefault(),
                        ServiceUtils.getStringByRes(R.string.string_when_points),
                        fidelityInfo.getPontoDe()));
            }

            if ("ouro".equalsIgnoreCase(fidelityInfo.getTipoClassificacao())) {
                setPointsText(tvGoldKgText, R.string.string_gold_kg_pts, fidelityInfo.getValorPontuacao());
                tvGoldPointsText.setText(String.format(
                        Locale.getDefault(),
                        ServiceUtils.getStringByRes(R.string.string_when_points),
                        fidelityInfo.getPontoDe()));
            }

            if ("diamante".equalsIgnoreCase(fidelityInfo.getTipoClassificacao())) {
                setPointsText(tvDiamondKgText, R.string.string_diamond_kg_pts, fidelityInfo.getValorPontuacao());
                tvDiamondPointsText.setText(String.format(
                        Locale.getDefault(),
                        ServiceUtils.getStringByRes(R.string.string_when_points),
                        fidelityInfo.getPontoDe()));
            }
        }
    }

    /**
     * Fixed values for the state without a program. Blue's 1d prints as "1" through setPointsText,
     * while the others keep their decimals.
     */
    private void showDefaultRanking() {
        setPointsText(tvBlueKgText, R.string.string_blue_kg_pts, 1d);
        setPointsText(tvSilverKgText, R.string.string_silver_kg_pts, 1.10d);
        setPointsText(tvGoldKgText, R.string.string_gold_kg_pts, 1.20d);
        setPointsText(tvDiamondKgText, R.string.string_diamond_kg_pts, 1.30d);

        tvSilverPointsText.setText(String.format(Locale.getDefault(),
                ServiceUtils.getStringByRes(R.string.string_when_points), 30));
        tvGoldPointsText.setText(String.format(Locale.getDefault(),
                ServiceUtils.getStringByRes(R.string.string_when_points), 60));
        tvDiamondPointsText.setText(String.format(Locale.getDefault(),
                ServiceUtils.getStringByRes(R.string.string_when_points), 100));
    }

    /**
     * Picks the three scale labels from the same kilogram bands as progressFromKg. For example,
     * 200 kg falls in the middle band and shows 100, 200 and 300. In the first two bands the end
     * label equals the max used for the bar.
     */
    private void setKgLabels(int totalKg) {
        int start;
        int mid;
        int end;
        if (totalKg < 120) {
            start = 30;
            mid = 60;
            end = 100;
        } else if (totalKg < 350) {
            start = 100;
            mid = 200;
            end = 300;
        } else {
            start = 150;
            mid = 300;
            end = 450;
        }
        tvStartKgText.setText(String.format(Locale.getDefault(),
                ServiceUtils.getStringByRes(R.string.string_kg), start));
        tvMidKgText.setText(String.format(Locale.getDefault(),
                ServiceUtils.getStringByRes(R.string.string_kg), mid));
        tvEndKgText.setText(String.format(Locale.getDefault(),
                ServiceUtils.getStringByRes(R.string.string_kg), end));
    }

    /**
     * The program is stored before the null checks, so a null program also replaces a previous
     * one. Either branch then falls through to the button state, the loading swap and deep-link
     * routing.
     */
    private void showProgram(FidelityProgram fidelityProgram) {
        this.program = fidelityProgram;
        if (fidelityProgram != null
                && fidelityProgram.getSituacaoCliente() != null
                && fidelityProgram.getSituacaoCliente().getClassificacaoCliente() != null) {
            //noinspection ResourceType
            iVpointsImage.setImageResource(applyClassImage(fidelityProgram.getSituacaoCliente().getClassificacaoCliente(), fragmentView));

            // The singular string is used only for exactly 1 point, and every other total,
            // including 0, uses the plural.
            if (fidelityProgram.getSituacaoCliente().getTotalPontos() == 1)
                tvPointsText.setText(String.format(
                        Locale.getDefault(),
                        ServiceUtils.getStringByRes(R.string.string_point),
                        fidelityProgram.getSituacaoCliente().getTotalPontos()));
            else
                tvPointsText.setText(String.format(
                        Locale.getDefault(),
                        ServiceUtils.getStringByRes(R.string.string_points),
                        fidelityProgram.getSituacaoCliente().getTotalPontos()));

            progressBar.setProgress(progressFromKg(fidelityProgram.getSituacaoCliente().getTotalQuilos()));

            tvKgText.setText(String.valueOf(fidelityProgram.getSituacaoCliente().getTotalQuilos()));

            tvRankingText.setText(fidelityProgram.getSituacaoCliente().getClassificacaoCliente());

            tvLastMonthsText.setText(String.format(
                    Locale.getDefault(),
                    ServiceUtils.getStringByRes(R.string.string_last_months),
                    fidelityProgram.getSituacaoCliente().getPeriodoQuilos()));

            // Per-class values come from the program only in this branch, and the else branch
            // falls back to showDefaultRanking.
            applyRankingInfo(fidelityProgram.getInfoFidelidade());

            setKgLabels(fidelityProgram.getSituacaoCliente().getTotalQuilos());

            ((ConstraintLayout) fragmentView.findViewById(R.id.layout_unregistered)).setVisibility(View.INVISIBLE);
            ((ConstraintLayout) fragmentView.findViewById(R.id.layout_points)).setVisibility(View.VISIBLE);
            ((TextView) fragmentView.findViewById(R.id.btn_statement)).setEnabled(true);

        } else {
            ((ConstraintLayout) fragmentView.findViewById(R.id.layout_unregistered)).setVisibility(View.VISIBLE);
            ((ConstraintLayout) fragmentView.findViewById(R.id.layout_points)).setVisibility(View.INVISIBLE);
            ((TextView) fragmentView.findViewById(R.id.btn_statement)).setEnabled(false);

            // The empty name makes applyClassImage unhighlight all columns. Its -1 result is
            // ignored here, so the image view keeps whatever it showed before.
            tvRankingText.setText("");
            showDefaultRanking();
            //noinspection ResourceType
            applyClassImage("", fragmentView);

            tvPointsText.setText(String.format(
                    Locale.getDefault(),
                    ServiceUtils.getStringByRes(R.string.string_points), 0));

            progressBar.setProgress(0);

            tvKgText.setText(String.valueOf(0));

            setKgLabels(0);

            tvLastMonthsText.setText(String.format(
                    Locale.getDefault(),
                    ServiceUtils.getStringByRes(R.string.string_last_months), 0));

        }

        // The bonus button follows login state here, overriding the client-code and phone check
        // that initView used.
        if (AppConfigurationManager.getAppConfiguration().isLoggedIn()) {
            btSituacaoBonus.setEnabled(true);
            btSituacaoBonus.setAlpha(1.0f);
        } else {
            btSituacaoBonus.setEnabled(false);
            btSituacaoBonus.setAlpha(0.5f);
        }

        // The content only becomes visible now, replacing the loading indicator initView showed.
        cLProgressBar.setVisibility(View.GONE);
        nsvFidelity.setVisibility(View.VISIBLE);
        // Routing runs last so that program is already set when the activity opens a screen with
        // it.
        handleDeepLink();
    }

    /**
     * Hides the footer layout when the keyboard is reported hidden and does nothing when it is
     * shown. Nothing here makes the footer visible again. The rootView check covers calls before
     * onCreateView.
     */
    private void updateFooterVisibility(boolean isKeyboardShown) {
        if (!isKeyboardShown) {
            if (rootView == null) return;
            ((ConstraintLayout) rootView.findViewById(R.id.constraintLayout6)).setVisibility(View.GONE);
        } else {
            noOp();
        }
    }

    private void noOp() {
    }

    /**
     * A back press finishes the whole activity instead of popping this fragment.
     */
    @Override
    public void onBackRequested() {
        if (getActivity() != null) {
            requireActivity().finish();
        }
    }

    @Override
    public void onFooterToggle(boolean isKeyboardShown) {
        updateFooterVisibility(isKeyboardShown);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only the first question's link is used, and an empty list opens nothing. The questions
     * arrive after the terms button calls loadHelp.
     */
    @Override
    public void showQuestions(@NotNull List<QuestoesAjudaDTO> questoesAjudaDTOS) {
        if(!questoesAjudaDTOS.isEmpty()) {
            FidelityActivity activity = (FidelityActivity) requireActivity();
            activity.openWebView(
                ServiceUtils.getStringByRes(R.string.string_terms_title_tool_bar),
                    null,
                    questoesAjudaDTOS.get(0).getLinkConteudo(),
                    TermsType.TERMS_OF_USE);
        }
    }

    /**
     * Opens the program's fidelity term link, titled with the help item's description. Nothing
     * happens without a loaded program or when the term is null or empty.
     */
    @Override
    public void onItemClick(Help help) {
        if (getActivity() != null) {
            if (program != null && program.getSituacaoCliente() != null && program.getSituacaoCliente().getTermoFidelidade() != null && !program.getSituacaoCliente().getTermoFidelidade().isEmpty()) {
                FidelityActivity activity = (FidelityActivity) requireActivity();
                activity.openWebView(
                        ServiceUtils.getStringByRes(R.string.string_help_title_tool_bar),
                        help.getDescription(),
                        program.getSituacaoCliente().getTermoFidelidade(),
                        TermsType.QUESTIONS);
            }
        }
    }

    /**
     * Only a logged-in user gets the unauthorization dialog, and otherwise the call is ignored.
     */
    @Override
    public void onUnauthorized() {
        if (AppConfigurationManager.getAppConfiguration().isLoggedIn()) {
            FidelityActivity activity = (FidelityActivity) requireActivity();
            activity.showAlertDialogUnauthorization();
        }
    }

    /**
     * Request start and finish only log the pending flag through logPending.
     */
    @Override
    public void onRequestStart() {
        logPending(true);
    }

    @Override
    public void onFinish() {
        logPending(false);
    }

    protected void logPending(boolean pending) {
        Log.i("log", "TO DO: " + pending);
    }

    /**
     * Clicks after the fragment detaches are ignored. Navigation buttons send their analytics
     * event before opening the screen, and they pass the current program, which may be null.
     */
    @Override
    public void onClick(View v) {
        if (getActivity() == null) return;

        switch (v.getId()) {
            case R.id.btn_change_points:
                sendEvent("BTN_FIDELITY_CHANGE_POINTS");
                ((FidelityActivity) requireActivity()).openExchange(this.program);
                break;
            case R.id.btn_situacao_bonus:
                sendEvent("BTN_FIDELITY_CHECK_BONUS");
                ((FidelityActivity) requireActivity()).openBonusSituation(this.program);
                break;
            case R.id.btn_statement:
                sendEvent("BTN_FIDELITY_STATEMENT");
                ((FidelityActivity) requireActivity()).openStatement(this.program);
                break;
            case R.id.action_terms:
                // The result comes back asynchronously through showQuestions.
                if (termsHandler != null) { termsHandler.loadHelp(); }
                break;
            case R.id.btn_register:
                sendEvent("BTN_FIDELITY_REGISTER");
                ((FidelityActivity) requireActivity()).startActivityOf(LoginActivity.class);
                break;
            case R.id.layout_send_email:
                // Uses rootView from onCreateView rather than fragmentView.
                ServiceUtils.sendEmail(requireActivity(), rootView);
                break;
            default:
                break;
        }
    }

    /**
     * Runs from onViewCreated. It builds the presenter, shows the loader, sets the toolbar and
     * binds views and listeners, then fills a first state from configuration until showProgram
     * replaces it.
     */
    @Override
    public void initView(@NotNull View view) {
        fragmentView = view;
        AppConfiguration appConfiguration = AppConfigurationManager.getAppConfiguration();

        // The presenter is built once and kept when the view is recreated. A null or empty client
        // code maps to -1. Any other code must parse as an integer, or Integer.parseInt throws
        // NumberFormatException.
        if (termsHandler == null) {
            // The presenter gets the fixed value 6 and the client code, with -1 when no code is
            // stored.
            if (appConfiguration.getClientCode() == null || appConfiguration.getClientCode().isEmpty()) {
                termsHandler = new HelpPresenterImpl(
                        6,
                        -1,
                        this,
                        new HelpInteractorImpl()
                );
            } else {
                termsHandler = new HelpPresenterImpl(
                        6,
                        Integer.parseInt(appConfiguration.getClientCode()),
                        this,
                        new HelpInteractorImpl()
                );
            }
        }

        // Show the loading indicator until the program is loaded.
        cLProgressBar = (ConstraintLayout) view.findViewById(R.id.progress_bar);
        nsvFidelity = (NestedScrollView) view.findViewById(R.id.layout_fidelity);
        cLProgressBar.setVisibility(View.VISIBLE);
        nsvFidelity.setVisibility(View.GONE);

        // Set up our Action Bar.
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.string_fidelity_program);
        setUpActionBar(toolbar, true, true);

        // The back-arrow icon is only set when the host is an AbstractActivity that has a support
        // action bar.
        if (requireActivity() instanceof AbstractActivity) {
            ActionBar supportActionBar = ((AbstractActivity) requireActivity()).getSupportActionBar();
            if (supportActionBar != null)
                supportActionBar.setHomeAsUpIndicator(R.drawable.ic_back);
        }

        TextView btnRegister = view.findViewById(R.id.btn_register);
        btnRegister.setOnClickListener(this);

        // Register this fragment for back-press handling.
        registerOnBackPressed(this);

        tvSilverPointsText = view.findViewById(R.id.when_points_silver);
        tvGoldPointsText = view.findViewById(R.id.when_points_gold);
        tvDiamondPointsText = view.findViewById(R.id.when_points_diamond);

        iVpointsImage = view.findViewById(R.id.iv_points_big);
        tvRankingText = view.findViewById(R.id.tv_ranking);
        tvKgText = view.findViewById(R.id.tv_kg);
        progressBar = view.findViewById(R.id.progressBar);
        tvLastMonthsText = view.findViewById(R.id.textView96);

        // These are the same tv_bottom_* views that applyClassStyle enables and restyles.
        tvBlueKgText = view.findViewById(R.id.tv_bottom_blue);
        tvDiamondKgText = view.findViewById(R.id.tv_bottom_diamond);
        tvGoldKgText = view.findViewById(R.id.tv_bottom_gold);
        tvSilverKgText = view.findViewById(R.id.tv_bottom_silver);
        tvStartKgText = view.findViewById(R.id.tv_start_kg);
        tvMidKgText = view.findViewById(R.id.tv_mid_kg);
        tvEndKgText = view.findViewById(R.id.tv_end_kg);

        tvPointsText = view.findViewById(R.id.tv_points);

        TextView btChangePoints = view.findViewById(R.id.btn_change_points);
        btChangePoints.setOnClickListener(this);

        btSituacaoBonus = view.findViewById(R.id.btn_situacao_bonus);
        btSituacaoBonus.setOnClickListener(this);

        TextView btStatement = view.findViewById(R.id.btn_statement);
        btStatement.setOnClickListener(this);

        TextView actionTerms = view.findViewById(R.id.action_terms);
        actionTerms.setOnClickListener(this);

        // Only configuration with both a non-empty client code and a non-empty phone number shows
        // the points layout and cached values early. The ranking defaults to "azul" when none is
        // stored, and no class image is set here.
        if (appConfiguration.getClientCode() != null
                && !appConfiguration.getClientCode().isEmpty()
                && appConfiguration.getPhoneNumber() != null
                && !appConfiguration.getPhoneNumber().isEmpty()) {

            ((ConstraintLayout) view.findViewById(R.id.layout_unregistered)).setVisibility(View.INVISIBLE);
            btSituacaoBonus.setEnabled(true);
            btSituacaoBonus.setAlpha(1.0f);
            ((ConstraintLayout) view.findViewById(R.id.layout_points)).setVisibility(View.VISIBLE);
            btStatement.setEnabled(true);

            String ranking;
            if (appConfiguration.getRankingLoyalty() != null && !appConfiguration.getRankingLoyalty().isEmpty())
                ranking = appConfiguration.getRankingLoyalty();
            else
                ranking = "azul";

            tvRankingText.setText(ranking);

            // Same singular and plural rule as showProgram, using the cached point count.
            if (appConfiguration.getPoints() == 1)
                tvPointsText.setText(String.format(
                        Locale.getDefault(),
                        ServiceUtils.getStringByRes(R.string.string_point),
                        appConfiguration.getPoints()));
            else
                tvPointsText.setText(String.format(
                        Locale.getDefault(),
                        ServiceUtils.getStringByRes(R.string.string_points),
                        appConfiguration.getPoints()));

        } else {
            // In this case only the bonus button changes, and layout visibility is left as
            // inflated until showProgram sets it.
            btSituacaoBonus.setEnabled(false);
            btSituacaoBonus.setAlpha(0.5f);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in rootView for the email action and the footer toggle.
        rootView = inflater.inflate(R.layout.fragment_fidelity, container, false);
        return rootView;
    }

    /**
     * Each resume asks the activity to show its content dialog for this fragment, skipped when
     * already detached.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() == null) return;
        ((FidelityActivity) requireActivity()).showContentDialog(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs only after inflation, so every findViewById call in it sees the inflated
        // layout.
        initView(view);
    }

    @Override
    public void onSuccess(Object program) {
        // The cast throws ClassCastException for anything other than a FidelityProgram, while null
        // passes and shows the unregistered state.
        showProgram((FidelityProgram) program);
    }

}
