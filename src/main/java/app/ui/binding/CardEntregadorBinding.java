/*
 * Binds the partial_card_entregador layout to typed fields: one button, two images and three texts
 * under a ConstraintLayout root. inflate builds the tree and always finishes in bind. bind
 * resolves the children in declaration order and stops at the first absent id, turning it into a
 * NullPointerException that carries that id's resource name. Several fields take names that differ
 * from their view ids, so the mapping in bind is the place to check when renaming.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class CardEntregadorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button entregadorLogButton;

  @NonNull
  public final ImageView entregadorPhoto;

  @NonNull
  public final ImageView likeLogImage;

  @NonNull
  public final TextView deliverLabel;

  @NonNull
  public final TextView deliverNameText;

  @NonNull
  public final TextView logSatisfactionText;

  private CardEntregadorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button entregadorLogButton, @NonNull ImageView entregadorPhoto,
      @NonNull ImageView likeLogImage, @NonNull TextView deliverLabel,
      @NonNull TextView deliverNameText, @NonNull TextView logSatisfactionText) {
    this.rootView = rootView;
    this.entregadorLogButton = entregadorLogButton;
    this.entregadorPhoto = entregadorPhoto;
    this.likeLogImage = likeLogImage;
    this.deliverLabel = deliverLabel;
    this.deliverNameText = deliverNameText;
    this.logSatisfactionText = logSatisfactionText;
  }

  @NonNull
  public View getRootView() {
    // The same object as getRoot, widened to View.
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEntregadorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes have no container to be resolved
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEntregadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attachment happens
    // separately, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_card_entregador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEntregadorBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check leaves this block with id still set to the lookup that failed.
    missingId: {
      // entregadorLogButton is bound from btEntregadorEvdelinLog.
      id = R.id.btEntregadorEvdelinLog;
      Button btEntregadorEvdelinLog = ViewBindings.findChildViewById(rootView, id);
      if (btEntregadorEvdelinLog == null) {
        break missingId;
      }

      id = R.id.ivFotoEntregador;
      // Feeds entregadorPhoto.
      ImageView ivFotoEntregador = ViewBindings.findChildViewById(rootView, id);
      if (ivFotoEntregador == null) {
        break missingId;
      }

      id = R.id.ivLikeLog;
      // Feeds likeLogImage.
      ImageView ivLikeLog = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeLog == null) {
        break missingId;
      }

      id = R.id.textView40;
      // textView40 becomes the deliverLabel field.
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.tvDeliverName;
      TextView tvDeliverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverName == null) {
        break missingId;
      }

      id = R.id.tvLogSatisfaction;
      TextView tvLogSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (tvLogSatisfaction == null) {
        break missingId;
      }

      // The root is cast, not looked up, because child lookups never match the root. A
      // non-ConstraintLayout root throws ClassCastException only after all six children were
      // found.
      return new CardEntregadorBinding((ConstraintLayout) rootView, btEntregadorEvdelinLog,
          ivFotoEntregador, ivLikeLog, textView40, tvDeliverName, tvLogSatisfaction);
    }
    // Example: with ivLikeLog absent, the first two lookups succeed, the third breaks, and the
    // message names ivLikeLog's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
