/*
 * Binds the partial_horario_funcionamento layout, a LinearLayout root with a title TextView and a
 * RecyclerView. bind looks up both ids in order and either builds the binding or throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class HorarioFuncionamentoBinding {
    private final LinearLayout root;

    public final TextView horariosTitle;

    public final RecyclerView horarioList;

    private HorarioFuncionamentoBinding(
            LinearLayout root,
            TextView horariosTitle,
            RecyclerView horarioList
    ) {
        this.root = root;
        this.horariosTitle = horariosTitle;
        this.horarioList = horarioList;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return root;
    }

    public static HorarioFuncionamentoBinding inflate(
            LayoutInflater layoutInflater
    ) {
        // Null parent and no attach, leaving the tree detached.
        return inflate(layoutInflater, null, false);
    }

    public static HorarioFuncionamentoBinding inflate(
            LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent
    ) {
        View root = layoutInflater.inflate(R.layout.partial_horario_funcionamento, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so it must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static HorarioFuncionamentoBinding bind(View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId: {
            id = R.id.horariosTitle;
            TextView horariosTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (horariosTitle == null) {
                break missingId;
            }

            id = R.id.rcvHorarioFuncionamento;
            // Found by id rcvHorarioFuncionamento; the field name differs, so use the id when
            // tracing it in the XML.
            RecyclerView horarioList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (horarioList == null) {
                break missingId;
            }

            // Unlike most bindings here, the root is cast to LinearLayout, so the layout's top
            // view must be one or this throws ClassCastException.
            return new HorarioFuncionamentoBinding((LinearLayout) rootView, horariosTitle,
                    horarioList);
        }
        // Example: if rcvHorarioFuncionamento is missing, the title check passes and the message
        // names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
