/*
 * Shows a fidelity statement list in one of two modes chosen by expiredMode. In normal mode a row
 * whose tipoMovimento is "header-year" shows only a year header. Other rows show a description and
 * date, or only an expire date, plus a signed points and kilos text: positive for "incluir",
 * negative otherwise. In expired mode the row at position 0 becomes a header built from the
 * program's client period points and kilos, and each later row shows its date and a negative
 * amount. Every bind branch sets the visibility of all seven text views, so recycled rows keep
 * nothing stale, and clicks reach the listener with the statement at the holder's stored position.
 */
package br.com.evdelin.service.ui.fidelity.Adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import br.com.evdelin.service.component.touch.TouchVisibilityController;
import br.com.evdelin.service.data.entities.FidelityProgram;
import br.com.evdelin.service.data.entities.FidelityStatement;
import br.com.evdelin.service.util.ServiceUtils;

import java.util.List;
import java.util.Locale;

import br.com.evdelin.service.util.ItemClickListener;

public class FidelityStatementAdapter extends RecyclerView.Adapter<FidelityStatementAdapter.FidelityStatementViewHolder> {

    private ItemClickListener<FidelityStatement> listener;
    private List<FidelityStatement> statements;
    /**
     * Decides which of the two layouts onBindViewHolder applies. updateStatements changes it
     * together with the list.
     */
    private boolean expiredMode;
    /**
     * Read only when the expired-mode header is bound at position 0, so there it must have a
     * client situation.
     */
    private FidelityProgram program;

    public FidelityStatementAdapter(ItemClickListener<FidelityStatement> listener, List<FidelityStatement> statements, boolean expiredMode, FidelityProgram program) {
        this.listener = listener;
        this.statements = statements;
        this.expiredMode = expiredMode;
        this.program = program;
    }

    private FidelityStatement getStatement(int position) {
        return statements.get(position);
    }

    /**
     * Builds the signed amount text. With 10 points, 5 kilos and "+ " it gives "+ 10 pts", a
     * newline, then "+  5 kg". With neither points nor kilos above zero only the prefix "+ " is
     * left.
     */
    private String formatDescription(FidelityStatement statement, String beginWith) {
        String opSignal = beginWith;
        String text = "";
        text += opSignal + (statement.getPonto() > 0 ? statement.getPonto() + " pts" : "");
        text += ((statement.getPonto() > 0 && statement.getQuilo() > 0) ? "\n" : "");
        text += (statement.getQuilo() > 0 ? opSignal + " " + statement.getQuilo() + " kg" : "");
        // When points are absent, the prefix appears twice and the doubled "- -" or "+ +" collapses. For
        // example, 0 points and 5 kilos with "- " give "-  5 kg".
        text = text.replace("- -", "-");
        text = text.replace("+ +", "+");
        return text;
    }

    /**
     * Empties the same list object passed in by the caller, not a copy, then redraws.
     */
    public void clear() {
        if (statements != null) {
            statements.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FidelityStatementViewHolder holder, int position) {
        FidelityStatement statement = getStatement(position);
        // Stores the position so a later click can look up this row's statement.
        holder.bind(position);

        // Sets a striped background.
        holder.rootView.setBackgroundColor(position % 2 == 0 ? Color.WHITE : Color.parseColor("#FFF6F6F6"));

        if (!expiredMode) {

            // "header-year" rows are year separators whose dataMovimento holds the year text shown
            // in the header.
            if (!statement.getTipoMovimento().equalsIgnoreCase("header-year")) {
                holder.yearHeader.setVisibility(View.GONE);
                holder.expiredHeader.setVisibility(View.GONE);

                holder.expireDate.setVisibility(View.GONE); // We are not in expired mode.

                // Rows with movement text show description and date. Rows without it put the date
                // in the expire-date view and hide the other two.
                if (statement.getTextoMovimento() != null && !statement.getTextoMovimento().isEmpty()) {

                    // Every ",00" is removed, so "Compra 25,00" displays as "Compra 25".
                    if (statement.getTextoMovimento() != null && statement.getTextoMovimento().contains(",00")){
                        holder.fidelityDesc.setText(statement.getTextoMovimento().replace(",00",""));
                    } else {
                        holder.fidelityDesc.setText(statement.getTextoMovimento());
                    }

                    holder.fidelityDesc.setVisibility(View.VISIBLE);

                    // Dashes in the date become slashes. replaceAll takes a regex, but "-" matches
                    // itself here.
                    holder.fidelityDate.setText(statement.getDataMovimento().replaceAll("-", "/"));
                    holder.fidelityDate.setVisibility(View.VISIBLE);
                } else {
                    holder.expireDate.setText(statement.getDataMovimento().replaceAll("-", "/"));
                    holder.fidelityDesc.setVisibility(View.GONE);
                    holder.fidelityDate.setVisibility(View.GONE);
                    holder.expireDate.setVisibility(View.VISIBLE);

                }

                // The match ignores case, and any other type, including an unknown one, is shown
                // as a debit.
                if (statement.getTipoMovimento().equalsIgnoreCase("incluir")) {
                    holder.positivePoints.setText(formatDescription(statement, "+ "));
                    holder.positivePoints.setVisibility(View.VISIBLE);
                    holder.negativePoints.setVisibility(View.GONE);
                } else {
                    holder.negativePoints.setText(formatDescription(statement, "- "));
                    holder.negativePoints.setVisibility(View.VISIBLE);
                    holder.positivePoints.setVisibility(View.GONE);
                }
            } else {
                holder.yearHeader.setText(statement.getDataMovimento());
                holder.yearHeader.setVisibility(View.VISIBLE);
                holder.fidelityDate.setVisibility(View.GONE);
                holder.fidelityDesc.setVisibility(View.GONE);
                holder.negativePoints.setVisibility(View.GONE);
                holder.positivePoints.setVisibility(View.GONE);
                holder.expireDate.setVisibility(View.GONE);
                holder.expiredHeader.setVisibility(View.GONE);
            }

        } else {
            // The statement at index 0 is not displayed. Its row carries the header, formatted
            // with the default locale from the string_expired_header resource.
            if (position == 0) { // First statement.
                holder.expiredHeader.setVisibility(View.VISIBLE);
                holder.expiredHeader.setText(String.format(Locale.getDefault(), ServiceUtils.getStringByRes(R.string.string_expired_header), program.getSituacaoCliente().getPeriodoPontos(), program.getSituacaoCliente().getPeriodoQuilos()));
                holder.expireDate.setVisibility(View.GONE);
                holder.negativePoints.setVisibility(View.GONE);
                holder.yearHeader.setVisibility(View.GONE);
                holder.fidelityDate.setVisibility(View.GONE);
                holder.fidelityDesc.setVisibility(View.GONE);
                holder.positivePoints.setVisibility(View.GONE);
            } else {
                // Expired rows are always shown as debits, whatever their movement type.
                holder.expireDate.setText(statement.getDataMovimento().replaceAll("-", "/"));
                holder.negativePoints.setText(formatDescription(statement, "- "));
                holder.expiredHeader.setVisibility(View.GONE);
                holder.expireDate.setVisibility(View.VISIBLE);
                holder.negativePoints.setVisibility(View.VISIBLE);
                holder.yearHeader.setVisibility(View.GONE);
                holder.fidelityDate.setVisibility(View.GONE);
                holder.fidelityDesc.setVisibility(View.GONE);
                holder.positivePoints.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public FidelityStatementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fidelity, parent, false);
        return new FidelityStatementViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return statements != null ? statements.size() : 0;
    }

    /**
     * isRedeem becomes expiredMode, so one call switches both data and layout mode before the full
     * redraw.
     */
    public void updateStatements(List<FidelityStatement> statements, boolean isRedeem) {
        this.statements = statements;
        this.expiredMode = isRedeem;
        notifyDataSetChanged();
    }

    class FidelityStatementViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View rootView;
        int position;
        TextView yearHeader;
        TextView expireDate;
        TextView fidelityDate;
        TextView fidelityDesc;
        TextView positivePoints;
        TextView negativePoints;
        TextView expiredHeader;

        FidelityStatementViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            yearHeader = itemView.findViewById(R.id.tv_year_header);
            expireDate = itemView.findViewById(R.id.tv_expire_date);
            fidelityDate = itemView.findViewById(R.id.tv_fidelity_date);
            fidelityDesc = itemView.findViewById(R.id.tv_fidelity_desc);
            positivePoints = itemView.findViewById(R.id.tv_positive_points);
            negativePoints = itemView.findViewById(R.id.tv_negative_points);
            expiredHeader = itemView.findViewById(R.id.tv_expired_header);
        }

        /**
         * The click and touch listeners are set again on each bind, and the position field is
         * overwritten, so a recycled view reports its current row.
         */
        void bind(int position) {
            this.position = position;
            itemView.setOnClickListener(this);
            itemView.setOnTouchListener(TouchVisibilityController.getInstance());
        }

        @Override
        public void onClick(View v) {
            // Without a listener, clicks are ignored.
            if (listener != null) {
                listener.onItemClick(getStatement(this.position));
            }
        }
    }
}
