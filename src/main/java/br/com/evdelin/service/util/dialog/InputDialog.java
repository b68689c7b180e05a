/*
 * Asks for one value in a dialog and hands it back through an ItemClickListener.
 * configureWithNumber stores titles, button texts, an optional starting value, the keyboard kind
 * and the DialogType in fields. bindViews copies them into the layout, either in onViewCreated or
 * at once when the dialog is set up again while shown. On confirm an empty field keeps the dialog
 * open. A TICKET value is checked by the backend on an I/O thread, and the dialog closes only on
 * success, passing the TicketResult. Any other type closes at once and passes the Editable.
 * onDestroyView drops a pending check.
 */
package br.com.evdelin.service.util.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import model.TicketResult;
import app.scheduler.AndroidSchedulers;
import br.com.evdelin.service.R;
import br.com.evdelin.service.app.AppEnvironment;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.data.AppConfiguration;
import enums.DialogType;
import br.com.evdelin.service.manager.AppConfigurationManager;
import br.com.evdelin.service.manager.RemoteService;
import br.com.evdelin.service.util.ItemClickListener;
import br.com.evdelin.service.util.ServiceUtils;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Dialog with one text field: the house number of an address, a card security code, a phone or a
 * discount coupon ("ticket"). Confirm hands the typed Editable to the callback; for a coupon it
 * first asks the backend and hands over its TicketResult. Back only closes.
 */
public class InputDialog extends DialogFragment implements View.OnClickListener {

    /** Digital origin of the app in the backend's requests (as in the sign-in). */
    private static final String DIGITAL_ORIGIN = "6";

    /**
     * The texts and settings below are kept from configuration until the view exists.
     */
    private String titleText;
    private String bodyText;
    private String cancelText;
    private String confirmText;
    private String initialValue;
    private boolean alphanumeric;
    private DialogType type;
    private ItemClickListener<Object> callback;

    /**
     * View references filled by bindViews. They stay null until the view is created.
     */
    private EditText input;
    private View progress;
    /**
     * The coupon check in flight, if any. It is disposed before a new one starts and when the view
     * goes away.
     */
    private Disposable validation;

    public void configure(String title, String body, String cancel, String confirm, boolean alphanumeric,
                          ItemClickListener<Object> callback, DialogType type) {
        // Passes a null value, so the field starts empty.
        configureWithNumber(title, body, null, cancel, confirm, alphanumeric, callback, type);
    }

    public void configureDialog(String title, String body, String cancel, String confirm, boolean alphanumeric,
                                ItemClickListener<Object> callback, DialogType type) {
        configure(title, body, cancel, confirm, alphanumeric, callback, type);
    }

    /** As configure, with the field filled with a value to confirm (the address's known number). */
    public void configureWithNumber(String title, String body, String value, String cancel, String confirm,
                                    boolean alphanumeric, ItemClickListener<Object> callback, DialogType type) {
        this.titleText = title;
        this.bodyText = body;
        this.initialValue = value;
        this.cancelText = cancel;
        this.confirmText = confirm;
        this.alphanumeric = alphanumeric;
        this.callback = callback;
        this.type = type;
        // If the dialog is already showing, the views are updated now. Otherwise onViewCreated
        // binds them later.
        if (getView() != null) bindViews(getView());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AppDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.edit_text_dialog_layout, container, false);
        TouchVisibilityController.getInstance().setView(root.findViewById(R.id.content_no_click));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    private void bindViews(View v) {
        setText(v.findViewById(R.id.number_dialog_title), titleText);
        setText(v.findViewById(R.id.number_dialog_body), bodyText);
        setText(v.findViewById(R.id.number_dialog_cancel), cancelText);
        setText(v.findViewById(R.id.number_dialog_confirm), confirmText);
        v.findViewById(R.id.number_dialog_cancel).setOnClickListener(this);
        // Both buttons go through onClick, which tells them apart by id.
        v.findViewById(R.id.number_dialog_confirm).setOnClickListener(this);
        // Only the one field is used; the address and second fields stay hidden.
        v.findViewById(R.id.et_address).setVisibility(View.GONE);
        v.findViewById(R.id.et_house2).setVisibility(View.GONE);
        // The progress bar stays hidden until a coupon check starts.
        progress = v.findViewById(R.id.progress_bar_validate_ticket);
        progress.setVisibility(View.GONE);
        input = v.findViewById(R.id.et_house);
        input.setInputType(inputTypeFor(type, alphanumeric));
        // Puts the cursor after the given value, for example after "123" at position 3, so the
        // user can edit at the end.
        if (initialValue != null) {
            input.setText(initialValue);
            input.setSelection(input.getText().length());
        }
    }

    /**
     * PHONE and CODE take priority over alphanumeric. CODE gives a masked digit pad. For other
     * types, alphanumeric gives upper-case text, for example for a TICKET, and otherwise a plain
     * number pad.
     */
    static int inputTypeFor(DialogType type, boolean alphanumeric) {
        if (type == DialogType.PHONE) return InputType.TYPE_CLASS_PHONE;
        if (type == DialogType.CODE) return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        if (alphanumeric) return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
        return InputType.TYPE_CLASS_NUMBER;
    }

    /**
     * A null text hides the view altogether, for example a dialog with no body.
     */
    private static void setText(TextView tv, String text) {
        if (text != null) {
            tv.setText(text);
            tv.setVisibility(View.VISIBLE);
        } else tv.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Cancel closes without calling the callback.
        if (v.getId() == R.id.number_dialog_cancel) {
            ServiceUtils.hideKeyboard(requireActivity(), input);
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.number_dialog_confirm) {
            confirm();
        }
    }

    private void confirm() {
        // An empty field is not an answer: the dialog stays open.
        if (input.getText() == null || input.getText().toString().trim().isEmpty()) {
            // Marks the field and returns, so nothing reaches the callback.
            input.setError("Preencha este campo");
            return;
        }
        ServiceUtils.hideKeyboard(requireActivity(), input);
        // A coupon leaves the dialog open until the backend answers.
        if (type == DialogType.TICKET) {
            validateTicket(input.getText().toString().trim());
            return;
        }
        dismissAllowingStateLoss();
        // The callback gets the field's Editable, not a String, so the caller reads it with
        // toString.
        if (callback != null) callback.onItemClick(input.getText());
    }

    /** Asks the backend whether the coupon holds for this client; the answer goes to the callback. */
    private void validateTicket(String code) {
        // A second tap cancels the first request, so only the latest answer reaches the callback.
        if (validation != null) validation.dispose();
        progress.setVisibility(View.VISIBLE);
        AppConfiguration config = AppConfigurationManager.getAppConfiguration();
        // The blocking execute() runs on the I/O scheduler, and the result is delivered on the
        // main thread.
        validation = Single.fromCallable(() -> {
                    Response<TicketResult> response = RemoteService.api.validateCoupon(
                            String.valueOf(config.getClientCode()), DIGITAL_ORIGIN, code,
                            AppEnvironment.getApiKey(), AppEnvironment.getAuthToken()).execute();
                    // A non-2xx code or an empty body becomes an error. For example, a 404 throws
                    // "coupon 404" and lands in the error branch below.
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IllegalStateException("coupon " + response.code());
                    }
                    return response.body();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dismissAllowingStateLoss();
                    if (callback != null) callback.onItemClick(result);
                }, error -> {
                    // On failure the dialog stays open with the progress hidden, so another code
                    // can be tried.
                    if (progress != null) progress.setVisibility(View.GONE);
                    if (input != null) input.setError(getString(R.string.string_ticket_is_invalid));
                });
    }

    @Override
    public void onDestroyView() {
        // Disposing here keeps a late answer from touching views that are gone.
        if (validation != null) validation.dispose();
        super.onDestroyView();
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            // the state is saved: not shown
        }
    }
}
