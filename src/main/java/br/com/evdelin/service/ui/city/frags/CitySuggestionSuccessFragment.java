/*
 * Success screen shown after a city suggestion, with two buttons: back finishes only the current
 * activity, while exit calls finishAffinity to also close the activities below it in the task that
 * share its affinity.
 */
package br.com.evdelin.service.ui.city.frags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.evdelin.service.AbstractFragment;
import br.com.evdelin.service.R;

public class CitySuggestionSuccessFragment extends AbstractFragment implements View.OnClickListener {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout_ attributes get no container to apply
        // against.
        View v = inflater.inflate(R.layout.city_sugestion_success_layout, null);
        rootView = v;

        // Called here directly, because the views are wired in onCreateView and not in
        // onViewCreated.
        initView(v);

        return rootView;
    }

    @Override
    public void initView(@NonNull View root) {
        TextView backButton = root.findViewById(R.id.city_not_found_back);
        TextView exitButton = root.findViewById(R.id.city_not_found_exit_app);
        backButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();

        switch (vId) {
            case R.id.city_not_found_back:
                requireActivity().finish();
                break;
            case R.id.city_not_found_exit_app:
                requireActivity().finishAffinity();
                break;
        }
    }
}
