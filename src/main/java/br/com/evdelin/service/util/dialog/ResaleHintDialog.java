/*
 * Shows a full-screen hint that cannot be cancelled and closes only through its OK button.
 * onCreate sets the style, and onCreateView inflates the layout and registers its content_no_click
 * view with the shared touch controller. onViewCreated then calls initView, which styles the
 * header text and wires the button.
 */
package br.com.evdelin.service.util.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.CustomTypefaceSpan;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.util.ServiceUtils;

public class ResaleHintDialog extends DialogFragment implements View.OnClickListener {

    // ===========================================================================================
    // REGION - PRIVATE INTERFACE
    // ===========================================================================================

    private void initView(View v) {
        TextView tv;

        tv = v.findViewById(R.id.textView20);
        String s = ServiceUtils.getStringByRes(R.string.string_resale_hint_header);
        SpannableString ss = new SpannableString(s);
        Typeface tf = ServiceUtils.getTypefaceByRes(R.font.roboto_bold);
        // Characters from index 35 to the end use the bold font resource, and the rest keep the
        // view's own font. setSpan throws IndexOutOfBoundsException if the string is shorter than
        // 35 characters, so the resource must be at least that long.
        ss.setSpan(new CustomTypefaceSpan(tf), 35, ss.length(), 0);
        tv.setText(ss);

        tv = v.findViewById(R.id.btn_add_resale_hint_ok);
        tv.setOnClickListener(this);
        // The same shared TouchVisibilityController instance that onCreateView gave the
        // content_no_click view.
        tv.setOnTouchListener(TouchVisibilityController.getInstance());
    }

    // ===========================================================================================
    // REGION - View.OnClickListener INTERFACE
    // ===========================================================================================

    @Override
    public void onClick(View v) {
        // Only the OK button has this listener, so every click it receives matches this check.
        if (v.getId() == R.id.btn_add_resale_hint_ok) {
            dismiss();
        }
    }

    // ===========================================================================================
    // REGION - DialogFragment
    // ===========================================================================================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A full-screen style plus setCancelable(false), so a back press or an outside tap does
        // nothing and OK is the only way out.
        setStyle(STYLE_NO_FRAME, R.style.AppDialogFullScreenStyle);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final ViewGroup rootView =
            (ViewGroup) inflater.inflate(R.layout.resale_hint_dialog_layout, container, false);
        // The controller gets this layout's content_no_click view before initView wires the button
        // that uses the same controller.
        TouchVisibilityController.getInstance().setView(rootView.findViewById(R.id.content_no_click));

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }
}
