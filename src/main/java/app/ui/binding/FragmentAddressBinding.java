/*
 * Holds direct, typed references to the views of the R.layout.fragment_address layout, so callers
 * can reach each view without searching for it again. Either inflate builds the view tree and
 * passes its root to bind, or a caller calls bind directly on a tree it already has. bind looks up
 * thirty-five child ids in a fixed order and returns a fully filled instance, or throws an
 * exception that names the first id it could not find. The root is stored twice, as rootView and
 * as containerLayout. The included toolbar is held as its own nested binding instead of a raw
 * view. Every field is final and set once in the private constructor, so an instance never changes
 * after bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddressBinding {
    /**
     * Nested binding for the included toolbar layout, built by ToolbarLayoutBinding.bind inside
     * bind. It is therefore non-null whenever this binding exists.
     */
    public final ToolbarLayoutBinding identificationToolbar;
    public final ConstraintLayout apartmentContent;
    /**
     * Two separate progress bars are found under their own ids, progress_bar_address and
     * progress_bar_inform, so showing or hiding one leaves the other alone.
     */
    public final ProgressBar addressProgressBar;
    public final RecyclerView colorRecyclerView;
    public final RelativeLayout apartmentCenterContent;
    public final ProgressBar informProgressBar;
    /**
     * Views with generic ids, such as textView14 through textView63, are required like every other
     * child: bind throws if any one of them is missing from the layout.
     */
    public final TextView textView16;
    public final TextView textView17;
    public final TextView blockLabel;
    public final TextView numberLabel;
    public final TextView alleyText;
    public final TextView buildingText;
    public final TextView condominiumText;
    public final TextView domesticText;
    public final TextView houseText;
    public final TextView othersText;
    public final TextView outrosText;
    public final TextView extensionText;
    public final TextView restaurantText;
    public final ConstraintLayout complementLayout;
    public final TextView selectedColorText;
    public final EditText apartmentComplementEditText;
    public final EditText blockComplementEditText;
    /**
     * Declared as a plain View because bind applies no cast to it, so any view class that carries
     * the view13 id satisfies the lookup.
     */
    public final View dividerView;
    public final EditText receiverNameEditText;
    /**
     * Same object as rootView. bind casts the passed-in view itself instead of searching for a
     * child, so this field is the layout root under a second name.
     */
    public final ConstraintLayout containerLayout;
    public final TextView streetText;
    public final TextView textView14;
    public final TextView textView18;
    public final TextView textView53;
    public final TextView textView63;
    public final TextView showMoreInfoText;
    public final EditText complementEditText;
    public final TextView informLaterButton;
    public final TextView confirmAddressButton;
    public final TextView informComplementButton;
    /**
     * Private, and exposed only through getRoot and getRoot2, which both return this same
     * reference.
     */
    private final ConstraintLayout rootView;

    /**
     * All parameters are positional and many share the type TextView, so the argument list in bind
     * must follow this exact order. Swapping two TextView arguments still compiles but silently
     * assigns the wrong view to each field. The parameter order differs from the field declaration
     * order, so check against the parameter names, not the field list.
     */
    private FragmentAddressBinding(ConstraintLayout rootView, TextView informComplementButton, TextView confirmAddressButton, TextView informLaterButton, RecyclerView colorRecyclerView, ConstraintLayout complementLayout, ConstraintLayout apartmentContent, RelativeLayout apartmentCenterContent, EditText complementEditText, EditText apartmentComplementEditText, EditText blockComplementEditText, EditText receiverNameEditText, ToolbarLayoutBinding identificationToolbar, ProgressBar addressProgressBar, ProgressBar informProgressBar, ConstraintLayout containerLayout, TextView textView14, TextView textView16, TextView textView17, TextView textView18, TextView textView53, TextView textView63, TextView blockLabel, TextView numberLabel, TextView alleyText, TextView buildingText, TextView condominiumText, TextView domesticText, TextView houseText, TextView othersText, TextView outrosText, TextView extensionText, TextView restaurantText, TextView selectedColorText, TextView showMoreInfoText, TextView streetText, View dividerView) {
        this.rootView = rootView;
        this.informComplementButton = informComplementButton;
        this.confirmAddressButton = confirmAddressButton;
        this.informLaterButton = informLaterButton;
        this.colorRecyclerView = colorRecyclerView;
        this.complementLayout = complementLayout;
        this.apartmentContent = apartmentContent;
        this.apartmentCenterContent = apartmentCenterContent;
        this.complementEditText = complementEditText;
        this.apartmentComplementEditText = apartmentComplementEditText;
        this.blockComplementEditText = blockComplementEditText;
        this.receiverNameEditText = receiverNameEditText;
        this.identificationToolbar = identificationToolbar;
        this.addressProgressBar = addressProgressBar;
        this.informProgressBar = informProgressBar;
        this.containerLayout = containerLayout;
        this.textView14 = textView14;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView53 = textView53;
        this.textView63 = textView63;
        this.blockLabel = blockLabel;
        this.numberLabel = numberLabel;
        this.alleyText = alleyText;
        this.buildingText = buildingText;
        this.condominiumText = condominiumText;
        this.domesticText = domesticText;
        this.houseText = houseText;
        this.othersText = othersText;
        this.outrosText = outrosText;
        this.extensionText = extensionText;
        this.restaurantText = restaurantText;
        this.selectedColorText = selectedColorText;
        this.showMoreInfoText = showMoreInfoText;
        this.streetText = streetText;
        this.dividerView = dividerView;
    }

    /**
     * Returns the root with its concrete ConstraintLayout type, for callers that need methods
     * specific to that layout. getRoot returns the same object typed as View.
     */
    public ConstraintLayout getRoot2() {
        return this.rootView;
    }

    /**
     * Same reference as getRoot2, widened to View so that code handling any binding can treat the
     * root the same way.
     */
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Binds a tree that has already been inflated and whose root is this layout's root. The
     * lookups run as a fixed chain of nested null checks. The local id is updated just before each
     * lookup, so when a check fails, control drops out of every enclosing if to the single throw
     * with id still holding the missing id. The constructor runs only when all thirty-five lookups
     * succeed, so a returned binding never has a null field.
     */
    public static FragmentAddressBinding bind(View view) {
        // Seeded with the first id so that a miss on the very first lookup is still reported
        // correctly. For example, if bt_inform_complement is absent, no later assignment runs and
        // the message names bt_inform_complement.
        int id = R.id.bt_inform_complement;
        // Each lookup casts its result to the field's widget type. If the view under that id is of
        // a different class, a ClassCastException is thrown here instead of the
        // NullPointerException at the end.
        TextView informComplementButton = (TextView) ViewBindings.findChildViewById(view, R.id.bt_inform_complement);
        if (informComplementButton != null) {
            id = R.id.btn_confirm_address;
            TextView confirmAddressButton = (TextView) ViewBindings.findChildViewById(view, R.id.btn_confirm_address);
            if (confirmAddressButton != null) {
                id = R.id.btn_inform_latter;
                TextView informLaterButton = (TextView) ViewBindings.findChildViewById(view, R.id.btn_inform_latter);
                if (informLaterButton != null) {
                    id = R.id.color_recyclerview;
                    RecyclerView colorRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.color_recyclerview);
                    if (colorRecycler != null) {
                        id = R.id.complement_layout;
                        ConstraintLayout complementLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.complement_layout);
                        if (complementLayout != null) {
                            id = R.id.content_apartamento;
                            ConstraintLayout apartmentContent = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_apartamento);
                            if (apartmentContent != null) {
                                id = R.id.content_apartamento_center;
                                RelativeLayout apartmentCenter = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.content_apartamento_center);
                                if (apartmentCenter != null) {
                                    id = R.id.et_complement;
                                    EditText complementEdit = (EditText) ViewBindings.findChildViewById(view, R.id.et_complement);
                                    if (complementEdit != null) {
                                        id = R.id.et_complement_ap;
                                        EditText apartmentComplementEdit = (EditText) ViewBindings.findChildViewById(view, R.id.et_complement_ap);
                                        if (apartmentComplementEdit != null) {
                                            id = R.id.et_complement_bloco;
                                            EditText blockComplementEdit = (EditText) ViewBindings.findChildViewById(view, R.id.et_complement_bloco);
                                            if (blockComplementEdit != null) {
                                                id = R.id.et_receiver_name;
                                                EditText receiverNameEdit = (EditText) ViewBindings.findChildViewById(view, R.id.et_receiver_name);
                                                if (receiverNameEdit != null) {
                                                    id = R.id.identification_toolbar;
                                                    // Fetched as a plain View because it is the root of
                                                    // an included layout. The next line passes it to
                                                    // ToolbarLayoutBinding.bind to get typed access to
                                                    // that layout's own children.
                                                    View identificationToolbar = ViewBindings.findChildViewById(view, R.id.identification_toolbar);
                                                    if (identificationToolbar != null) {
                                                        // The nested binding is created as soon as the
                                                        // toolbar view is found, before the remaining
                                                        // lookups. If a later id turns out to be missing,
                                                        // this nested binding is discarded when the
                                                        // exception is thrown.
                                                        ToolbarLayoutBinding toolbarBinding = ToolbarLayoutBinding.bind(identificationToolbar);
                                                        id = R.id.progress_bar_address;
                                                        ProgressBar addressProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar_address);
                                                        if (addressProgressBar != null) {
                                                            id = R.id.progress_bar_inform;
                                                            ProgressBar informProgressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar_inform);
                                                            if (informProgressBar != null) {
                                                                // The root is cast rather than looked up, because
                                                                // findChildViewById searches the children of the
                                                                // given view, not the view itself. The cast comes
                                                                // after the progress-bar checks, so a root that is
                                                                // not a ConstraintLayout fails here with a
                                                                // ClassCastException only after the earlier lookups
                                                                // have passed.
                                                                ConstraintLayout containerLayout = (ConstraintLayout) view;
                                                                id = R.id.textView14;
                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.textView14);
                                                                if (textView14 != null) {
                                                                    id = R.id.textView16;
                                                                    TextView textView16 = (TextView) ViewBindings.findChildViewById(view, R.id.textView16);
                                                                    if (textView16 != null) {
                                                                        id = R.id.textView17;
                                                                        TextView textView17 = (TextView) ViewBindings.findChildViewById(view, R.id.textView17);
                                                                        if (textView17 != null) {
                                                                            id = R.id.textView18;
                                                                            TextView textView18 = (TextView) ViewBindings.findChildViewById(view, R.id.textView18);
                                                                            if (textView18 != null) {
                                                                                id = R.id.textView53;
                                                                                TextView textView53 = (TextView) ViewBindings.findChildViewById(view, R.id.textView53);
                                                                                if (textView53 != null) {
                                                                                    id = R.id.textView63;
                                                                                    TextView textView63 = (TextView) ViewBindings.findChildViewById(view, R.id.textView63);
                                                                                    if (textView63 != null) {
                                                                                        id = R.id.textViewBloco;
                                                                                        TextView blockLabel = (TextView) ViewBindings.findChildViewById(view, R.id.textViewBloco);
                                                                                        if (blockLabel != null) {
                                                                                            id = R.id.textViewNumero;
                                                                                            TextView numberLabel = (TextView) ViewBindings.findChildViewById(view, R.id.textViewNumero);
                                                                                            if (numberLabel != null) {
                                                                                                id = R.id.tv_alley;
                                                                                                TextView alleyText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_alley);
                                                                                                if (alleyText != null) {
                                                                                                    id = R.id.tv_building;
                                                                                                    TextView buildingText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_building);
                                                                                                    if (buildingText != null) {
                                                                                                        id = R.id.tv_condominium;
                                                                                                        TextView condominiumText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_condominium);
                                                                                                        if (condominiumText != null) {
                                                                                                            id = R.id.tv_domestic;
                                                                                                            TextView domesticText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_domestic);
                                                                                                            if (domesticText != null) {
                                                                                                                id = R.id.tv_house;
                                                                                                                TextView houseText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_house);
                                                                                                                if (houseText != null) {
                                                                                                                    id = R.id.tv_others;
                                                                                                                    TextView othersText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_others);
                                                                                                                    if (othersText != null) {
                                                                                                                        id = R.id.tv_outros;
                                                                                                                        TextView outrosText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_outros);
                                                                                                                        if (outrosText != null) {
                                                                                                                            id = R.id.tv_ramal;
                                                                                                                            TextView extensionText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ramal);
                                                                                                                            if (extensionText != null) {
                                                                                                                                id = R.id.tv_restaurant;
                                                                                                                                TextView restaurantText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_restaurant);
                                                                                                                                if (restaurantText != null) {
                                                                                                                                    id = R.id.tv_selected_color;
                                                                                                                                    TextView selectedColorText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_selected_color);
                                                                                                                                    if (selectedColorText != null) {
                                                                                                                                        id = R.id.tv_show_more_info;
                                                                                                                                        TextView showMoreInfoText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_show_more_info);
                                                                                                                                        if (showMoreInfoText != null) {
                                                                                                                                            id = R.id.tv_street;
                                                                                                                                            TextView streetText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_street);
                                                                                                                                            if (streetText != null) {
                                                                                                                                                id = R.id.view13;
                                                                                                                                                // Last lookup. If every earlier lookup passed and
                                                                                                                                                // only this one fails, id equals R.id.view13 and the
                                                                                                                                                // exception names view13.
                                                                                                                                                View dividerView = ViewBindings.findChildViewById(view, R.id.view13);
                                                                                                                                                if (dividerView != null) {
                                                                                                                                                    // containerLayout is passed twice, once as rootView
                                                                                                                                                    // and once as containerLayout, which is why those
                                                                                                                                                    // two fields always refer to the same view.
                                                                                                                                                    return new FragmentAddressBinding(containerLayout, informComplementButton, confirmAddressButton, informLaterButton, colorRecycler, complementLayout, apartmentContent, apartmentCenter, complementEdit, apartmentComplementEdit, blockComplementEdit, receiverNameEdit, toolbarBinding, addressProgressBar, informProgressBar, containerLayout, textView14, textView16, textView17, textView18, textView53, textView63, blockLabel, numberLabel, alleyText, buildingText, condominiumText, domesticText, houseText, othersText, outrosText, extensionText, restaurantText, selectedColorText, showMoreInfoText, streetText, dividerView);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/entry name, so a missing tv_street appears in the message by its
        // resource name rather than as an integer. The exception type is NullPointerException even
        // though nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Overload with no parent. The root gets no layout parameters from a parent and is not
     * attached anywhere, so the caller must add it to a view hierarchy.
     */
    public static FragmentAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.fragment_address and returns its binding. parent is used during inflation
     * so that the root's layout parameters are generated for that parent's type. Attaching to
     * parent is done separately afterwards.
     */
    public static FragmentAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself and not the
        // parent. With true, bind would receive the parent and search the wrong tree.
        View root = inflater.inflate(R.layout.fragment_address, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after addView means the lookups run on the same tree the caller now sees. If an
        // id is missing, the exception is thrown after the root has already been added to parent.
        return bind(root);
    }
}
