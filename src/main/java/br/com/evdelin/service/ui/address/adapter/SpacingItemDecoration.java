/*
 * RecyclerView asks each child for its insets here; the gap goes on the right when the layout
 * manager scrolls horizontally and at the bottom otherwise, so it always sits between neighbours.
 */
package br.com.evdelin.service.ui.address.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A fixed gap (in pixels) after every item of a list but the last one, along the list's direction.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // A view being removed or not yet bound reports NO_POSITION and gets no gap, as does any
        // view when no adapter is set; with five items, position 4 is last and is skipped.
        if (position == RecyclerView.NO_POSITION || adapter == null || position == adapter.getItemCount() - 1) return;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager != null && manager.canScrollHorizontally()) outRect.right = spacing;
        else outRect.bottom = spacing;
    }
}
