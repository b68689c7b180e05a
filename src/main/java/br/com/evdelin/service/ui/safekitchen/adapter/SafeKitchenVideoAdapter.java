/*
 * Shows help entries as a vertical list of video rows, each with a thumbnail loaded by ImageLoader
 * from the entry's short description and the full description as text. setItems copies the given
 * list and redraws all rows. onBindViewHolder fills a holder, then bind attaches the click and
 * touch listeners, which onViewRecycled removes again. A click looks up the holder's current
 * adapter position and passes that entry to the ItemClickListener.
 */
package br.com.evdelin.service.ui.safekitchen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.data.entities.release.QuestoesAjudaDTO;
import br.com.evdelin.service.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import br.com.evdelin.service.util.ItemClickListener;

public class SafeKitchenVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<QuestoesAjudaDTO> items;
    private ItemClickListener<QuestoesAjudaDTO> listener;
    private ShowCallback callback;

    public SafeKitchenVideoAdapter(ItemClickListener<QuestoesAjudaDTO> listener, ShowCallback callback) {
        this.listener = listener;
        this.callback = callback;
        // Starts as an empty list rather than null, so the RecyclerView can be attached before any
        // data arrives.
        this.items = new ArrayList<>();
    }

    private QuestoesAjudaDTO getItem(int position) {
        return items.get(position);
    }

    public void setItems(List<QuestoesAjudaDTO> payload) {
        // The payload is copied, so later changes to the caller's list do not reach the adapter
        // until setItems is called again.
        items = new ArrayList<>(payload);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestoesAjudaDTO item = getItem(position);
        // onCreateViewHolder only ever creates VideoViewHolder, so this check passes for every
        // row.
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            ImageLoader.loadImage(videoHolder.thumbView, item.getDescricaoCurta(), 0);
            videoHolder.descriptionView.setText(item.getDescricao());
            videoHolder.bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.item_video, parent, false);
        return new VideoViewHolder(itemView);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            if (videoViewHolder.itemView != null) {
                videoViewHolder.itemView.setOnClickListener(null);
                videoViewHolder.itemView.setOnTouchListener(null);
            }
        }
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type is used for every row, matching the one layout inflated in
        // onCreateViewHolder.
        return 0;
    }


    public interface ShowCallback {
        void show();
    }

    //
    // ViewHolder
    //
    class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView thumbView;

        TextView descriptionView;

        /**
         * The index captured in bind. A click looks up the holder's current adapter position instead.
         */
        int position;

        VideoViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.thumb);
            descriptionView = itemView.findViewById(R.id.description);
        }

        void bind(int position) {
            this.position = position;
            itemView.setOnClickListener(this);
            itemView.setOnTouchListener(TouchVisibilityController.getInstance());
        }

        @Override
        public void onClick(View view) {
            int adapterPosition = getAdapterPosition();
            // RecyclerView reports NO_POSITION when the item was removed or a layout update is
            // still pending; the click is then dropped.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            if (SafeKitchenVideoAdapter.this.listener != null) {
                listener.onItemClick(getItem(adapterPosition));
            }
        }
    }
}
