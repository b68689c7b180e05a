/*
 * Shows a full-screen pager of instruction pages that cannot be cancelled. A PagerAdapter inflates
 * each page from PAGES when the pager asks for it. Each page's next button moves the pager
 * forward, and the last page's close button dismisses the dialog.
 */
package br.com.evdelin.service.util.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import app.ui.binding.InitialInstructionDialogBinding;
import br.com.evdelin.service.R;

/**
 * The how-it-works pages shown on the first access: each page's button turns to the next one, the
 * last page's button closes the dialog (the host then records the first access).
 */
public class InstructionDialog extends DialogFragment {

    /**
     * The order here is the order shown. The p4 layout comes third and p3 comes last.
     */
    private static final int[] PAGES = {
            R.layout.instrucoes_v3_p1, R.layout.instrucoes_v3_p2, R.layout.instrucoes_v3_p4, R.layout.instrucoes_v3_p3
    };
    /**
     * NEXT_BUTTONS[i] is the next button of PAGES[i]. There is one entry fewer than pages, because
     * the last page closes instead.
     */
    private static final int[] NEXT_BUTTONS = {R.id.btn_nextv3p1, R.id.btn_nextv3p2, R.id.btn_nextv3p4};

    private InitialInstructionDialogBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AppDialogFullScreenStyle);
        // Back does not close the dialog, so only the last page's button ends it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = InitialInstructionDialogBinding.inflate(inflater, container, false);
        binding.initialInstructionVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Identity check, because instantiateItem returns the page view itself as the key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup pager, int position) {
                View page = LayoutInflater.from(pager.getContext()).inflate(PAGES[position], pager, false);
                // For example, position 1 wires btn_nextv3p2 to move to page 2. Position 3 is the
                // last page and gets the close button.
                if (position < NEXT_BUTTONS.length) {
                    page.findViewById(NEXT_BUTTONS[position]).setOnClickListener(
                            v -> binding.initialInstructionVp.setCurrentItem(position + 1, true));
                } else {
                    page.findViewById(R.id.btn_close_instructions).setOnClickListener(v -> dismissAllowingStateLoss());
                }
                // The adapter must add the page to the pager itself. destroyItem removes it again.
                pager.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup pager, int position, @NonNull Object object) {
                pager.removeView((View) object);
            }
        });
        return binding.getRoot();
    }
}
