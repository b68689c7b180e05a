/*
 * Builds a typed handle over the view tree of R.layout.fragment_safe_kitchen. The tree has a
 * LinearLayout root holding buttons, five step containers, a photo preview area, progress views
 * and many text views. inflate creates the tree and hands its root to bind. bind resolves every
 * required child by id in a fixed order, throws a NullPointerException naming the first missing
 * one, and otherwise passes all of them to the private constructor. The constructor stores them in
 * public final fields, several named differently from their ids, so callers read children directly
 * and the object never changes after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only path to an instance. bind calls the constructor
 * only after every lookup has returned a non-null view.
 */
public final class FragmentSafeKitchenBinding {
    /**
     * Held privately and exposed through getRoot. bind casts the given root to LinearLayout, so
     * the layout's top-level element must be a LinearLayout.
     */
    private final LinearLayout rootLayout;

    /**
     * Parameter names follow the layout ids, while several fields use different names. For
     * example, brnPhotoPreview goes into photoPreviewButton, layoutpictute into pictureLayout and
     * progressBar into progressBarLayout. The parameter order must match the argument order in
     * bind exactly: many parameters share the TextView type, so a swap would still compile while
     * wiring fields to the wrong views.
     */
    private FragmentSafeKitchenBinding(LinearLayout rootLayout, TextView brnPhotoPreview, TextView btnContinueStep1, TextView btnContinueStep2, TextView btnContinueStep3, TextView btnRequest, TextView btnVideos, AppCompatCheckBox checkbox, TextView comments, ConstraintLayout constraintLayout21, AutoCompleteTextView etMonthAndYear, ToolbarLayoutBinding identificationToolbar, ImageView imageView225, ImageView imageView24, ImageView imageView25, ImageView imageView26, ImageView imageView28, ImageView imageView325, ConstraintLayout layoutpictute, ConstraintLayout photoPreview, ImageView pictureTaken, ConstraintLayout progressBar, ProgressBar progressBarQuestions, TextView regulatorDate, TextView sendAnotherRequest, ConstraintLayout step1, ConstraintLayout step2, NestedScrollView step3, ConstraintLayout step4, NestedScrollView step5, ConstraintLayout step5ContentComments, TextView textUnderButton, TextView textValidadeReguladorStep4, TextView textView100, TextView textView102, TextView textView103, TextView textView104, TextView textView200, TextView textView202, TextView textView300, TextView textView34, TextView textView44, TextView tvHeadDate, TextView tvSafeLerTermosCondicoes1, TextView tvSafeLerTermosCondicoes2, TextView tvSafeLerTermosCondicoes3, TextView tvSafeLerTermosCondicoes4, TextView tvSafeLerTermosCondicoes5, TextView tvSafeLerTermosCondicoes6) {
        this.rootLayout = rootLayout;
        this.photoPreviewButton = brnPhotoPreview;
        this.continueStep1Button = btnContinueStep1;
        this.continueStep2Button = btnContinueStep2;
        this.continueStep3Button = btnContinueStep3;
        this.requestButton = btnRequest;
        this.videosButton = btnVideos;
        this.checkbox = checkbox;
        this.comments = comments;
        this.layout21 = constraintLayout21;
        this.monthAndYearInput = etMonthAndYear;
        this.identificationToolbar = identificationToolbar;
        this.imageView225 = imageView225;
        this.imageView24 = imageView24;
        this.imageView25 = imageView25;
        this.imageView26 = imageView26;
        this.imageView28 = imageView28;
        this.imageView325 = imageView325;
        this.pictureLayout = layoutpictute;
        this.photoPreviewLayout = photoPreview;
        this.pictureTaken = pictureTaken;
        this.progressBarLayout = progressBar;
        this.questionsProgressBar = progressBarQuestions;
        this.regulatorDate = regulatorDate;
        this.sendAnotherRequest = sendAnotherRequest;
        this.step1Layout = step1;
        this.step2Layout = step2;
        this.step3Scroll = step3;
        this.step4Layout = step4;
        this.step5Scroll = step5;
        this.step5CommentsLayout = step5ContentComments;
        this.textUnderButton = textUnderButton;
        this.textValidadeReguladorStep4 = textValidadeReguladorStep4;
        this.textView100 = textView100;
        this.textView102 = textView102;
        this.textView103 = textView103;
        this.textView104 = textView104;
        this.textView200 = textView200;
        this.textView202 = textView202;
        this.textView300 = textView300;
        this.textView34 = textView34;
        this.textView44 = textView44;
        this.tvHeadDate = tvHeadDate;
        this.tvSafeLerTermosCondicoes1 = tvSafeLerTermosCondicoes1;
        this.tvSafeLerTermosCondicoes2 = tvSafeLerTermosCondicoes2;
        this.tvSafeLerTermosCondicoes3 = tvSafeLerTermosCondicoes3;
        this.tvSafeLerTermosCondicoes4 = tvSafeLerTermosCondicoes4;
        this.tvSafeLerTermosCondicoes5 = tvSafeLerTermosCondicoes5;
        this.tvSafeLerTermosCondicoes6 = tvSafeLerTermosCondicoes6;
    }

    /**
     * Returns the same LinearLayout as getRoot, widened to View.
     */
    public View getRootView() {
        return getRoot();
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Delegates with a null parent and no attach, so the root is created without parent layout
     * parameters and left detached.
     */
    public static FragmentSafeKitchenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSafeKitchenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A given parent only supplies layout parameters for
        // the root, and attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_safe_kitchen, parent, false);
        // The root is added before bind runs, so if bind then throws for a missing view, the root
        // stays attached to the parent. With attachToParent true and a null parent, addView throws
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step searches the descendants of rootView for one id and casts the result. A missing
     * view breaks out to the error path; a view of the wrong class fails its cast with
     * ClassCastException instead.
     */
    public static FragmentSafeKitchenBinding bind(View rootView) {
        int id;
        // id is overwritten just before every lookup. When a null check breaks out of this labeled
        // block, id still holds the id that was not found, and the code after the block can name
        // it.
        missingId: {
            id = R.id.brnPhotoPreview;
            TextView brnPhotoPreview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (brnPhotoPreview == null) {
                break missingId;
            }

            id = R.id.btnContinueStep1;
            TextView btnContinueStep1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnContinueStep1 == null) {
                break missingId;
            }

            id = R.id.btnContinueStep2;
            TextView btnContinueStep2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnContinueStep2 == null) {
                break missingId;
            }

            id = R.id.btnContinueStep3;
            TextView btnContinueStep3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnContinueStep3 == null) {
                break missingId;
            }

            id = R.id.btnRequest;
            TextView btnRequest = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRequest == null) {
                break missingId;
            }

            id = R.id.btnVideos;
            TextView btnVideos = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnVideos == null) {
                break missingId;
            }

            // This id constant comes from com.facebook.R rather than the app's R class. The
            // checkbox in the layout must carry exactly that id for the lookup to succeed.
            id = com.facebook.R.id.checkbox;
            AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.comments;
            TextView comments = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (comments == null) {
                break missingId;
            }

            id = R.id.constraintLayout21;
            ConstraintLayout constraintLayout21 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout21 == null) {
                break missingId;
            }

            id = R.id.etMonthAndYear;
            AutoCompleteTextView etMonthAndYear = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (etMonthAndYear == null) {
                break missingId;
            }

            id = R.id.identification_toolbar;
            View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
            if (identificationToolbar == null) {
                break missingId;
            }
            // The included toolbar's root is wrapped by ToolbarLayoutBinding.bind, so
            // identificationToolbar holds a nested binding, and the toolbar's own children are
            // reached through it.
            ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

            id = R.id.imageView225;
            ImageView imageView225 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView225 == null) {
                break missingId;
            }

            id = R.id.imageView24;
            ImageView imageView24 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView24 == null) {
                break missingId;
            }

            id = R.id.imageView25;
            ImageView imageView25 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView25 == null) {
                break missingId;
            }

            id = R.id.imageView26;
            ImageView imageView26 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView26 == null) {
                break missingId;
            }

            id = R.id.imageView28;
            ImageView imageView28 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView28 == null) {
                break missingId;
            }

            id = R.id.imageView325;
            ImageView imageView325 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView325 == null) {
                break missingId;
            }

            id = R.id.layoutpictute;
            ConstraintLayout layoutpictute = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutpictute == null) {
                break missingId;
            }

            id = R.id.photoPreview;
            ConstraintLayout photoPreview = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (photoPreview == null) {
                break missingId;
            }

            id = R.id.pictureTaken;
            ImageView pictureTaken = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pictureTaken == null) {
                break missingId;
            }

            // Like the checkbox, this id is taken from com.facebook.R. The view found under it is
            // cast to ConstraintLayout, so it is a container; the actual ProgressBar is looked up
            // next, under progress_bar_questions.
            id = com.facebook.R.id.progress_bar;
            ConstraintLayout progressBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_bar_questions;
            ProgressBar progressBarQuestions = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBarQuestions == null) {
                break missingId;
            }

            id = R.id.regulatorDate;
            TextView regulatorDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (regulatorDate == null) {
                break missingId;
            }

            id = R.id.sendAnotherRequest;
            TextView sendAnotherRequest = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sendAnotherRequest == null) {
                break missingId;
            }

            id = R.id.step1;
            ConstraintLayout step1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (step1 == null) {
                break missingId;
            }

            id = R.id.step2;
            ConstraintLayout step2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (step2 == null) {
                break missingId;
            }

            // The step views do not share one type. step3 and step5 are NestedScrollView, while
            // step1, step2 and step4 are ConstraintLayout.
            id = R.id.step3;
            NestedScrollView step3 = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (step3 == null) {
                break missingId;
            }

            id = R.id.step4;
            ConstraintLayout step4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (step4 == null) {
                break missingId;
            }

            id = R.id.step5;
            NestedScrollView step5 = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (step5 == null) {
                break missingId;
            }

            // Looked up from rootView like every other view, not from step5, so it is found
            // wherever it sits below the root.
            id = R.id.step5_content_comments;
            ConstraintLayout step5ContentComments = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (step5ContentComments == null) {
                break missingId;
            }

            id = R.id.textUnderButton;
            TextView textUnderButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textUnderButton == null) {
                break missingId;
            }

            id = R.id.textValidadeReguladorStep4;
            TextView textValidadeReguladorStep4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textValidadeReguladorStep4 == null) {
                break missingId;
            }

            id = R.id.textView100;
            TextView textView100 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView100 == null) {
                break missingId;
            }

            id = R.id.textView102;
            TextView textView102 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView102 == null) {
                break missingId;
            }

            id = R.id.textView103;
            TextView textView103 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView103 == null) {
                break missingId;
            }

            id = R.id.textView104;
            TextView textView104 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView104 == null) {
                break missingId;
            }

            id = R.id.textView200;
            TextView textView200 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView200 == null) {
                break missingId;
            }

            id = R.id.textView202;
            TextView textView202 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView202 == null) {
                break missingId;
            }

            id = R.id.textView300;
            TextView textView300 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView300 == null) {
                break missingId;
            }

            id = R.id.textView34;
            TextView textView34 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView34 == null) {
                break missingId;
            }

            id = R.id.textView44;
            TextView textView44 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView44 == null) {
                break missingId;
            }

            id = R.id.tvHeadDate;
            TextView tvHeadDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeadDate == null) {
                break missingId;
            }

            id = R.id.tvSafeLerTermosCondicoes1;
            TextView tvSafeLerTermosCondicoes1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSafeLerTermosCondicoes1 == null) {
                break missingId;
            }

            id = R.id.tvSafeLerTermosCondicoes2;
            TextView tvSafeLerTermosCondicoes2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSafeLerTermosCondicoes2 == null) {
                break missingId;
            }

            id = R.id.tvSafeLerTermosCondicoes3;
            TextView tvSafeLerTermosCondicoes3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSafeLerTermosCondicoes3 == null) {
                break missingId;
            }

            id = R.id.tvSafeLerTermosCondicoes4;
            TextView tvSafeLerTermosCondicoes4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSafeLerTermosCondicoes4 == null) {
                break missingId;
            }

            id = R.id.tvSafeLerTermosCondicoes5;
            TextView tvSafeLerTermosCondicoes5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSafeLerTermosCondicoes5 == null) {
                break missingId;
            }

            id = R.id.tvSafeLerTermosCondicoes6;
            TextView tvSafeLerTermosCondicoes6 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSafeLerTermosCondicoes6 == null) {
                break missingId;
            }

            // Runs only when all 48 lookups succeed. The cast of rootView to LinearLayout comes
            // last, so a root of another type fails with ClassCastException only after every child
            // was found.
            return new FragmentSafeKitchenBinding((LinearLayout) rootView, brnPhotoPreview,
                    btnContinueStep1, btnContinueStep2, btnContinueStep3, btnRequest, btnVideos,
                    checkbox, comments, constraintLayout21, etMonthAndYear,
                    binding_identificationToolbar, imageView225, imageView24, imageView25, imageView26,
                    imageView28, imageView325, layoutpictute, photoPreview, pictureTaken, progressBar,
                    progressBarQuestions, regulatorDate, sendAnotherRequest, step1, step2, step3, step4, step5,
                    step5ContentComments, textUnderButton, textValidadeReguladorStep4, textView100,
                    textView102, textView103, textView104, textView200, textView202, textView300,
                    textView34, textView44, tvHeadDate, tvSafeLerTermosCondicoes1,
                    tvSafeLerTermosCondicoes2, tvSafeLerTermosCondicoes3, tvSafeLerTermosCondicoes4,
                    tvSafeLerTermosCondicoes5, tvSafeLerTermosCondicoes6);
        }
        // Example: suppose the 42 views through tvHeadDate are present and
        // tvSafeLerTermosCondicoes1 is absent. Then id equals R.id.tvSafeLerTermosCondicoes1 and
        // the message ends with that id's full resource name. tvSafeLerTermosCondicoes2 to 6 are
        // not checked in that call, so only the first missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Bound from the id brnPhotoPreview and typed as TextView, not Button, so only TextView
     * methods are available without a cast.
     */
    public final TextView photoPreviewButton;

    /**
     * Like continueStep2Button, continueStep3Button, requestButton and videosButton, a TextView
     * bound from an id of the same spelling prefixed with btn.
     */
    public final TextView continueStep1Button;

    public final TextView continueStep2Button;

    public final TextView continueStep3Button;

    public final TextView requestButton;

    public final TextView videosButton;

    /**
     * Cast to AppCompatCheckBox, so the layout element under this id must be that class or a
     * subclass.
     */
    public final AppCompatCheckBox checkbox;

    public final TextView comments;

    /**
     * Bound from the id constraintLayout21.
     */
    public final ConstraintLayout layout21;

    /**
     * Bound from the id etMonthAndYear. As an AutoCompleteTextView, it is an editable field that
     * can show a suggestion dropdown.
     */
    public final AutoCompleteTextView monthAndYearInput;

    /**
     * Nested binding for the included toolbar, built by ToolbarLayoutBinding.bind inside this
     * class's bind.
     */
    public final ToolbarLayoutBinding identificationToolbar;

    public final ImageView imageView225;

    public final ImageView imageView24;

    public final ImageView imageView25;

    public final ImageView imageView26;

    public final ImageView imageView28;

    public final ImageView imageView325;

    /**
     * Bound from the id layoutpictute, spelled as it stands in the layout.
     */
    public final ConstraintLayout pictureLayout;

    /**
     * Bound from the id photoPreview. photoPreviewButton comes from brnPhotoPreview, so the two
     * similar names point to different views.
     */
    public final ConstraintLayout photoPreviewLayout;

    public final ImageView pictureTaken;

    /**
     * Bound from the id progress_bar but typed as ConstraintLayout, not ProgressBar.
     */
    public final ConstraintLayout progressBarLayout;

    /**
     * The only ProgressBar in this binding, bound from the id progress_bar_questions.
     */
    public final ProgressBar questionsProgressBar;

    public final TextView regulatorDate;

    public final TextView sendAnotherRequest;

    public final ConstraintLayout step1Layout;

    public final ConstraintLayout step2Layout;

    /**
     * Bound from the id step3. Unlike step1Layout, step2Layout and step4Layout, it is a
     * NestedScrollView.
     */
    public final NestedScrollView step3Scroll;

    public final ConstraintLayout step4Layout;

    public final NestedScrollView step5Scroll;

    /**
     * Bound from the id step5_content_comments through its own lookup, separate from step5Scroll.
     */
    public final ConstraintLayout step5CommentsLayout;

    public final TextView textUnderButton;

    public final TextView textValidadeReguladorStep4;

    public final TextView textView100;

    public final TextView textView102;

    public final TextView textView103;

    public final TextView textView104;

    public final TextView textView200;

    public final TextView textView202;

    public final TextView textView300;

    public final TextView textView34;

    public final TextView textView44;

    public final TextView tvHeadDate;

    public final TextView tvSafeLerTermosCondicoes1;

    public final TextView tvSafeLerTermosCondicoes2;

    public final TextView tvSafeLerTermosCondicoes3;

    public final TextView tvSafeLerTermosCondicoes4;

    public final TextView tvSafeLerTermosCondicoes5;

    /**
     * Last of the six tvSafeLerTermosCondicoes fields. Like every public field here, it is final
     * and assigned once, so binding another tree needs a new instance.
     */
    public final TextView tvSafeLerTermosCondicoes6;
}
