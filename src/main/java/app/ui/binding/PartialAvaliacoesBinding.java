/*
 * Binds the PartialAvaliacoes layout, whose root is a LinearLayout, to sixteen typed fields. These
 * are a medals button, a see-all button, a title, a ConstraintLayout, and three numbered groups of
 * container, image, comment text and delivery-date text. The inflate methods inflate
 * R.layout.partial_avaliacoes and delegate to bind. bind checks all sixteen ids in a fixed order
 * before building the instance. It either returns an instance with every field set or throws a
 * NullPointerException naming the first id it did not find. The root is cast to LinearLayout only
 * at the end, so a different root type fails after all children are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.evdelin.service.R;

public final class PartialAvaliacoesBinding {
  /**
   * Typed as LinearLayout, unlike most other layouts bound here, so getRoot returns a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button medalsButton;

  @NonNull
  public final ConstraintLayout clientReviews;

  /**
   * Numbered 1 to 3 by field name. Each index matches the same-numbered image, comment text and
   * delivery-date text fields.
   */
  @NonNull
  public final LinearLayout comment1;

  @NonNull
  public final LinearLayout comment2;

  @NonNull
  public final LinearLayout comment3;

  /**
   * The three image fields share one type, as do the six comment and date text fields. Swapping
   * two ids in bind would still compile and would show the wrong view.
   */
  @NonNull
  public final AppCompatImageView commentHolder1Image;

  @NonNull
  public final AppCompatImageView commentHolder2Image;

  @NonNull
  public final AppCompatImageView commentHolder3Image;

  @NonNull
  public final TextView reviewsTitle;

  @NonNull
  public final Button seeAllCommentsButton;

  @NonNull
  public final AppCompatTextView comment1Text;

  @NonNull
  public final AppCompatTextView comment2Text;

  @NonNull
  public final AppCompatTextView comment3Text;

  @NonNull
  public final AppCompatTextView deliveryDate1Text;

  @NonNull
  public final AppCompatTextView deliveryDate2Text;

  @NonNull
  public final AppCompatTextView deliveryDate3Text;

  /**
   * Private, and reached only from bind after every argument has been found. Parameters follow the
   * field order, and the constructor stores each one unchanged.
   */
  private PartialAvaliacoesBinding(@NonNull LinearLayout rootView, @NonNull Button medalsButton,
      @NonNull ConstraintLayout clientReviews, @NonNull LinearLayout comment1,
      @NonNull LinearLayout comment2, @NonNull LinearLayout comment3,
      @NonNull AppCompatImageView commentHolder1Image,
      @NonNull AppCompatImageView commentHolder2Image,
      @NonNull AppCompatImageView commentHolder3Image, @NonNull TextView reviewsTitle,
      @NonNull Button seeAllCommentsButton, @NonNull AppCompatTextView comment1Text,
      @NonNull AppCompatTextView comment2Text, @NonNull AppCompatTextView comment3Text,
      @NonNull AppCompatTextView deliveryDate1Text,
      @NonNull AppCompatTextView deliveryDate2Text,
      @NonNull AppCompatTextView deliveryDate3Text) {
    this.rootView = rootView;
    this.medalsButton = medalsButton;
    this.clientReviews = clientReviews;
    this.comment1 = comment1;
    this.comment2 = comment2;
    this.comment3 = comment3;
    this.commentHolder1Image = commentHolder1Image;
    this.commentHolder2Image = commentHolder2Image;
    this.commentHolder3Image = commentHolder3Image;
    this.reviewsTitle = reviewsTitle;
    this.seeAllCommentsButton = seeAllCommentsButton;
    this.comment1Text = comment1Text;
    this.comment2Text = comment2Text;
    this.comment3Text = comment3Text;
    this.deliveryDate1Text = deliveryDate1Text;
    this.deliveryDate2Text = deliveryDate2Text;
    this.deliveryDate3Text = deliveryDate3Text;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public static PartialAvaliacoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false, then adds the view itself, so bind always gets the LinearLayout
   * root and not the parent. A true flag requires a non-null parent.
   */
  @NonNull
  public static PartialAvaliacoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_avaliacoes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialAvaliacoesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below breaks out of this labeled block on null, leaving id set to the view that
    // was absent.
    missingId: {
      id = R.id.btnMedals;
      Button medalsButton = ViewBindings.findChildViewById(rootView, id);
      if (medalsButton == null) {
        break missingId;
      }

      id = R.id.clientReviews;
      ConstraintLayout clientReviews = ViewBindings.findChildViewById(rootView, id);
      if (clientReviews == null) {
        break missingId;
      }

      // The three content containers are checked before any image or text, so with several views
      // missing the error reports a container first.
      id = R.id.contentComment1;
      LinearLayout comment1 = ViewBindings.findChildViewById(rootView, id);
      if (comment1 == null) {
        break missingId;
      }

      id = R.id.contentComment2;
      LinearLayout comment2 = ViewBindings.findChildViewById(rootView, id);
      if (comment2 == null) {
        break missingId;
      }

      id = R.id.contentComment3;
      LinearLayout comment3 = ViewBindings.findChildViewById(rootView, id);
      if (comment3 == null) {
        break missingId;
      }

      id = R.id.imgHolderComment1;
      AppCompatImageView commentHolder1Image = ViewBindings.findChildViewById(rootView, id);
      if (commentHolder1Image == null) {
        break missingId;
      }

      id = R.id.imgHolderComment2;
      AppCompatImageView commentHolder2Image = ViewBindings.findChildViewById(rootView, id);
      if (commentHolder2Image == null) {
        break missingId;
      }

      id = R.id.imgHolderComment3;
      AppCompatImageView commentHolder3Image = ViewBindings.findChildViewById(rootView, id);
      if (commentHolder3Image == null) {
        break missingId;
      }

      id = R.id.recCommentsTitle;
      TextView reviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewsTitle == null) {
        break missingId;
      }

      id = R.id.seeAllComments;
      Button seeAllCommentsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllCommentsButton == null) {
        break missingId;
      }

      // Comment texts are looked up as AppCompatTextView. A plain TextView under these ids would
      // fail at the assignment's cast, not at the null check.
      id = R.id.tvComment1;
      AppCompatTextView comment1Text = ViewBindings.findChildViewById(rootView, id);
      if (comment1Text == null) {
        break missingId;
      }

      id = R.id.tvComment2;
      AppCompatTextView comment2Text = ViewBindings.findChildViewById(rootView, id);
      if (comment2Text == null) {
        break missingId;
      }

      id = R.id.tvComment3;
      AppCompatTextView comment3Text = ViewBindings.findChildViewById(rootView, id);
      if (comment3Text == null) {
        break missingId;
      }

      id = R.id.tvDataEntrega1;
      AppCompatTextView deliveryDate1Text = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate1Text == null) {
        break missingId;
      }

      id = R.id.tvDataEntrega2;
      AppCompatTextView deliveryDate2Text = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate2Text == null) {
        break missingId;
      }

      id = R.id.tvDataEntrega3;
      AppCompatTextView deliveryDate3Text = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate3Text == null) {
        break missingId;
      }

      // The cast is the last step. For example, a ConstraintLayout root with all sixteen children
      // present throws ClassCastException here rather than the missing-view exception.
      return new PartialAvaliacoesBinding((LinearLayout) rootView, medalsButton, clientReviews,
          comment1, comment2, comment3, commentHolder1Image, commentHolder2Image,
          commentHolder3Image, reviewsTitle, seeAllCommentsButton, comment1Text, comment2Text,
          comment3Text, deliveryDate1Text, deliveryDate2Text, deliveryDate3Text);
    }
    // For example, if only tvDataEntrega3 is missing, fifteen lookups pass and the message ends in
    // id/tvDataEntrega3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
