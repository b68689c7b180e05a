/*
 * Collects a name and a masked contact number, starting from initial values and a callback passed
 * through setData before the view is created. initView, run from onViewCreated, looks up the views
 * and wires both buttons. It then registers this as TextWatcher on both fields and pre-fills them,
 * so every edit re-checks whether save can be enabled. Save reports a map of the name and the
 * unmasked contact, back reports null, and both dismiss 100 ms later. postLoading lets the caller
 * toggle a progress state that locks all inputs.
 */
package br.com.evdelin.service.util.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.util.ServiceUtils;

import com.vicmikhailau.maskededittext.MaskedEditText;

import java.util.HashMap;

import br.com.evdelin.service.util.ItemClickListener;

import org.jetbrains.annotations.NotNull;

public class ContactDialog extends DialogFragment
    implements View.OnClickListener, TextWatcher {

    private EditText nameField;
    private MaskedEditText contactField;
    private TextView backButton;
    private TextView saveButton;

    private View rootView;
    private ProgressBar progressBar;

    /**
     * Receives a HashMap<String, String> on save and null on back; when null, the buttons only
     * dismiss.
     */
    private ItemClickListener<Object> callback;
    private String initialName;
    private String initialContact;

    private void initView(View rootView) {
        this.rootView = rootView;

        progressBar = rootView.findViewById(R.id.pgbReceberPedido);

        backButton = rootView.findViewById(R.id.btnReceberPedidoVoltar);
        backButton.setOnClickListener(this);
        backButton.setOnTouchListener(TouchVisibilityController.getInstance());

        saveButton = rootView.findViewById(R.id.btnReceberPedidoSalvar);
        saveButton.setOnClickListener(this);
        saveButton.setOnTouchListener(TouchVisibilityController.getInstance());

        nameField = rootView.findViewById(R.id.edtReceberPedidoNome);
        contactField = rootView.findViewById(R.id.edtReceberPedidoContato);

        // Listeners are attached before the initial texts are set, so setText fires onTextChanged
        // and updateSaveEnabled computes the save state for the pre-filled values. That call needs
        // saveButton, which is already assigned above. If neither initial value is given, save
        // keeps its layout state until the first edit.
        nameField.addTextChangedListener(this);

        if (initialName != null) {
            nameField.setText(initialName);
        }

        contactField.addTextChangedListener(this);

        if (initialContact != null) {
            contactField.setText(initialContact);
        }
    }

    /**
     * Valid means the unmasked text has at least 9 characters and is not exactly one of the
     * nine-character strings of a single repeated digit. For example "11987654321" passes,
     * "12345678" fails on length, and "555555555" fails on the list.
     */
    private boolean isContactValid() {
        if (contactField == null) {
            return false;
        }

        String contact = contactField.getUnMaskedText();

        if (contact.length() < 9) {
            return false;
        }

        if (contact.equals("000000000")) {
            return false;
        }
        else if (contact.equals("111111111")) {
            return false;
        }
        else if (contact.equals("222222222")) {
            return false;
        }
        else if (contact.equals("333333333")) {
            return false;
        }
        else if (contact.equals("444444444")) {
            return false;
        }
        else if (contact.equals("555555555")) {
            return false;
        }
        else if (contact.equals("666666666")) {
            return false;
        }
        else if (contact.equals("777777777")) {
            return false;
        }
        else if (contact.equals("888888888")) {
            return false;
        }
        else if (contact.equals("999999999")) {
            return false;
        }

        return true;
    }

    /**
     * requireActivity throws IllegalStateException once the fragment is detached, which can happen
     * before this delayed call runs; the catch turns that into a no-op.
     */
    private void onBackDismiss() {
        try {
            ServiceUtils.hideKeyboard(requireActivity(), contactField);
            dismiss();
        }
        catch (IllegalStateException e) {
            // Do Nothing
        }
    }

    private void onSaveDismiss() {
        try {
            ServiceUtils.hideKeyboard(requireActivity(), contactField);
            dismiss();
        }
        catch (IllegalStateException e) {
            // Do Nothing
        }
    }

    /**
     * Does nothing until initView has stored rootView. Loading shows the progress bar and disables
     * both buttons and both fields. Ending it re-enables save directly, without consulting
     * updateSaveEnabled.
     */
    private void setLoading(boolean loading) {
        if (rootView == null) {
            return;
        }

        if (progressBar != null) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }

        if (saveButton != null) {
            saveButton.setEnabled(!loading);
        }

        if (nameField != null) {
            nameField.setEnabled(!loading);
        }

        if (contactField != null) {
            contactField.setEnabled(!loading);
        }

        if (backButton != null) {
            backButton.setEnabled(!loading);
        }
    }

    private void updateSaveEnabled() {
        // Runs on every text change of either field, so save is enabled only while the name passes
        // ServiceUtils.hasText and the contact passes isContactValid.
        saveButton.setEnabled(ServiceUtils.hasText(nameField) && isContactValid());
    }

    // ===========================================================================================
    // REGION - PUBLIC INTERFACE
    // ===========================================================================================

    public void setData(String name, String contact, ItemClickListener<Object> itemClickListener) {
        initialName = name;
        initialContact = contact;
        callback = itemClickListener;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so call this from a thread that has one,
     * normally the main thread; setLoading then runs on that Looper's next pass rather than
     * immediately.
     */
    protected void postLoading(boolean loading) {
        new Handler().post(() -> setLoading(loading));
    }

    // ===========================================================================================
    // REGION - TextWatcher INTERFACE
    // ===========================================================================================

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do Nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateSaveEnabled();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Do Nothing
    }

    // ===========================================================================================
    // REGION - View.OnClickListener INTERFACE
    // ===========================================================================================

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnReceberPedidoSalvar:
                // Validation is repeated on click because save can be enabled without passing it,
                // for example after setLoading(false).
                if (!isContactValid()) {
                    ServiceUtils.showSnackbarMessage(rootView, getString(R.string.formato_incorreto));
                }
                else {
                    // The dismiss is posted 100 ms ahead while the callback runs right away, so
                    // the callback sees the dialog still attached.
                    new Handler().postDelayed(this::onSaveDismiss, 100);

                    if (callback != null) {
                        HashMap<String, String> map = new HashMap<>();
                        // The callback reads the values by the keys "nome" and "contato"; the
                        // contact is sent without its mask.
                        map.put("nome", nameField.getText().toString());
                        map.put("contato", contactField.getUnMaskedText());
                        callback.onItemClick(map);
                    }
                }
                break;
            case R.id.btnReceberPedidoVoltar:
                new Handler().postDelayed(this::onBackDismiss, 100);
                if (callback != null) {
                    // null tells the callback the dialog was left without saving.
                    callback.onItemClick(null);
                }
                break;
        }
    }

    // ===========================================================================================
    // REGION - DialogFragment
    // ===========================================================================================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AppDialog);
        // Not cancelable, so a back press or an outside tap does not close it; only the two
        // buttons do.
        setCancelable(false);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return (ViewGroup) inflater.inflate(R.layout.dialog_receber_pedido, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
        catch (IllegalStateException e) {
            // Do Nothing
        }
    }
}
