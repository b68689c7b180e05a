/*
 * Shows a dialog, with fixed texts, that a newer app version is out, and it cannot be cancelled.
 * The confirm button opens the app's store page in the store app, or on the web when no app
 * handles that link. Both buttons then dismiss the dialog. setup may hand over the activity to
 * start from; without it the click uses the fragment's own activity.
 */
package br.com.evdelin.service.util.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import br.com.evdelin.service.R;
import br.com.evdelin.service.util.ServiceUtils;

/**
 * Tells that a newer version of the app is out (Remote Config versao_app): "Atualizar" opens the
 * app's page in the store, "Fechar" closes the dialog and the app goes on.
 */
public class AppVersionDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Optional host set through setup. When it is null, onClick uses requireActivity().
     */
    private Activity activity;

    public void setup(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AppDialog);
        // Back and outside touches do nothing, so only the two buttons close the dialog.
        setCancelable(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.app_version_dialog_layout, container, false);
        ((TextView) root.findViewById(R.id.tv_app_version_dialog_title)).setText("Nova versão disponível");
        ((TextView) root.findViewById(R.id.tv_app_version_dialog_text))
                .setText("Atualize o aplicativo para continuar com as últimas melhorias.");
        TextView confirm = root.findViewById(R.id.bt_app_version_dialog_confirm);
        confirm.setText("Atualizar");
        confirm.setOnClickListener(this);
        TextView close = root.findViewById(R.id.bt_app_version_dialog_close);
        close.setText(ServiceUtils.getStringByRes(R.string.string_new_app_version_second_confirm));
        close.setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_app_version_dialog_confirm) {
            // Uses the activity from setup when given, so the dialog works even if setup was never
            // called.
            Activity host = activity != null ? activity : requireActivity();
            String packageName = host.getPackageName();
            try {
                // Uses the package name of the running app, so the store opens this app's own
                // page.
                host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                // no store app: the store's web page
                host.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
        // Reached by both buttons. Allowing state loss keeps a click made while the activity is
        // stopping from throwing.
        dismissAllowingStateLoss();
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            // Uses commitAllowingStateLoss instead of the default commit, so a late show does not
            // crash.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            // the state is saved: not shown
        }
    }
}
