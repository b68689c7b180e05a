/*
 * Gives typed access to the views of the instrucoes_v3_p4 layout. inflate builds the tree and
 * passes its root to bind, which checks twelve ids in a fixed order: most are plain views, two are
 * included layouts turned into nested bindings, and one include is kept as a bare
 * ConstraintLayout. If any lookup fails, the holder is not built and the first missing id is
 * thrown. Field names differ from their ids in several places, so the id tried in bind is the one
 * to check when a layout changes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding para o layout XML R.layout.instrucoes_v3_p4.
 */
public final class InstructionsV3P4Binding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under the id btn_nextv3p4.
     */
    @NonNull
    public final Button btnNext;

    @NonNull
    public final TextView entrega;

    @NonNull
    public final ImageView imvInstructionIcon02;

    @NonNull
    public final ImageView imvInstructionIcon03;

    /**
     * Nested binding built from the view with id include10; its inner views are checked by
     * SpinnerSelecioneBinding.bind.
     */
    @NonNull
    public final SpinnerSelecioneBinding includeSteps;

    /**
     * Found under the id include9 and kept as a plain ConstraintLayout, so none of that include's
     * inner views are checked here.
     */
    @NonNull
    public final ConstraintLayout includeFooter;

    @NonNull
    public final TextView retirada;

    @NonNull
    public final TextView retirada2;

    @NonNull
    public final TextView retirada3;

    /**
     * Nested binding built from the view with id toolbar.
     */
    @NonNull
    public final InstrucoesToolbarBinding includeToolbar;

    @NonNull
    public final TextView tvInstructionText01;

    @NonNull
    public final TextView tvInstructionText02;

    /**
     * Only bind calls this, passing views in the same order as these parameters; several share a
     * type, so a swapped argument would still compile.
     */
    private InstructionsV3P4Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
            @NonNull TextView entrega, @NonNull ImageView imvInstructionIcon02,
            @NonNull ImageView imvInstructionIcon03, @NonNull SpinnerSelecioneBinding includeSteps,
            @NonNull ConstraintLayout includeFooter, @NonNull TextView retirada,
            @NonNull TextView retirada2, @NonNull TextView retirada3,
            @NonNull InstrucoesToolbarBinding includeToolbar, @NonNull TextView tvInstructionText01,
            @NonNull TextView tvInstructionText02) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.entrega = entrega;
        this.imvInstructionIcon02 = imvInstructionIcon02;
        this.imvInstructionIcon03 = imvInstructionIcon03;
        this.includeSteps = includeSteps;
        this.includeFooter = includeFooter;
        this.retirada = retirada;
        this.retirada2 = retirada2;
        this.retirada3 = retirada3;
        this.includeToolbar = includeToolbar;
        this.tvInstructionText01 = tvInstructionText01;
        this.tvInstructionText02 = tvInstructionText02;
    }

    @NonNull
    public View getRootView() {
        return getRoot();
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InstructionsV3P4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InstructionsV3P4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root; the parent only supplies
        // layout params until addView below.
        View root = inflater.inflate(R.layout.instrucoes_v3_p4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InstructionsV3P4Binding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        // The first null ends the block with id still set, so only the first missing view of the
        // twelve is reported.
        missingId: {
            id = R.id.btn_nextv3p4;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.entrega;
            TextView entrega = ViewBindings.findChildViewById(rootView, id);
            if (entrega == null) {
                break missingId;
            }

            id = R.id.imv_instrucoes_v3_p4_ic02;
            ImageView imvInstructionIcon02 = ViewBindings.findChildViewById(rootView, id);
            if (imvInstructionIcon02 == null) {
                break missingId;
            }

            id = R.id.imv_instrucoes_v3_p4_ic03;
            ImageView imvInstructionIcon03 = ViewBindings.findChildViewById(rootView, id);
            if (imvInstructionIcon03 == null) {
                break missingId;
            }

            id = R.id.include10;
            // An include is fetched as a plain View; the typed checks happen in the nested bind on
            // the next step.
            View includeSteps = ViewBindings.findChildViewById(rootView, id);
            if (includeSteps == null) {
                break missingId;
            }
            // If a view inside include10 is missing, SpinnerSelecioneBinding.bind throws and the
            // error names that inner id rather than include10.
            SpinnerSelecioneBinding binding_includeSteps = SpinnerSelecioneBinding.bind(includeSteps);

            id = R.id.include9;
            // Unlike the other includes, this one is assigned straight to ConstraintLayout, so its
            // root must be of that class.
            ConstraintLayout includeFooter = ViewBindings.findChildViewById(rootView, id);
            if (includeFooter == null) {
                break missingId;
            }

            id = R.id.retirada;
            TextView retirada = ViewBindings.findChildViewById(rootView, id);
            if (retirada == null) {
                break missingId;
            }

            id = R.id.retirada2;
            TextView retirada2 = ViewBindings.findChildViewById(rootView, id);
            if (retirada2 == null) {
                break missingId;
            }

            id = R.id.retirada3;
            TextView retirada3 = ViewBindings.findChildViewById(rootView, id);
            if (retirada3 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // Same rule as for include10: a failure here comes from InstrucoesToolbarBinding.bind.
            InstrucoesToolbarBinding binding_includeToolbar = InstrucoesToolbarBinding.bind(includeToolbar);

            id = R.id.tv_instrucoes_v3_p4_tx01;
            TextView tvInstructionText01 = ViewBindings.findChildViewById(rootView, id);
            if (tvInstructionText01 == null) {
                break missingId;
            }

            id = R.id.tv_instrucoes_v3_p4_tx02;
            TextView tvInstructionText02 = ViewBindings.findChildViewById(rootView, id);
            if (tvInstructionText02 == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups have succeeded.
            return new InstructionsV3P4Binding((ConstraintLayout) rootView, btnNext, entrega,
                    imvInstructionIcon02, imvInstructionIcon03, binding_includeSteps, includeFooter,
                    retirada, retirada2, retirada3, binding_includeToolbar, tvInstructionText01,
                    tvInstructionText02);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
