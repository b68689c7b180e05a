/*
 * Wraps the view tree of the fragment_completed_jars layout and exposes its required children as
 * typed final fields. inflate builds the tree from that layout and hands its root to bind, and
 * bind can also be called directly on a root built elsewhere. bind looks up each child by id in a
 * fixed order and binds the included toolbar through ToolbarLayoutBinding. Only after every lookup
 * succeeds does it call the private constructor, so every instance has all fifteen public fields
 * filled. A missing child ends binding with a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class CompletedJarsFragmentBinding {
  /**
   * Root of the inflated tree; getRoot and getRootView both return this one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final TextView btnEmail;

  @NonNull
  public final TextView btnHome;

  /**
   * Nested binding built by ToolbarLayoutBinding.bind from the included toolbar's root, not the
   * View itself.
   */
  @NonNull
  public final ToolbarLayoutBinding identificationToolbar;

  @NonNull
  public final ImageView imageView17;

  /**
   * Same object as rootView, cast to ConstraintLayout in bind; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final View view29;

  @NonNull
  public final View view32;

  @NonNull
  public final View view33;

  @NonNull
  public final View view34;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private CompletedJarsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChat, @NonNull TextView btnEmail, @NonNull TextView btnHome,
      @NonNull ToolbarLayoutBinding identificationToolbar, @NonNull ImageView imageView17,
      @NonNull ConstraintLayout container, @NonNull TextView textView55,
      @NonNull TextView textView86, @NonNull TextView textView89, @NonNull TextView textView90,
      @NonNull TextView textView99, @NonNull View view29, @NonNull View view32,
      @NonNull View view33, @NonNull View view34) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnEmail = btnEmail;
    this.btnHome = btnHome;
    this.identificationToolbar = identificationToolbar;
    this.imageView17 = imageView17;
    this.container = container;
    this.textView55 = textView55;
    this.textView86 = textView86;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.textView99 = textView99;
    this.view29 = view29;
    this.view32 = view32;
    this.view33 = view33;
    this.view34 = view34;
  }

  /**
   * Returns the same object as getRoot, widened to View.
   */
  @NonNull
  public View getRootView() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays unattached and receives no layout params from a
   * container.
   */
  @NonNull
  public static CompletedJarsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and attachment is done by hand afterwards; the parent
   * still supplies layout params to the root. attachToParent true needs a non-null parent, because
   * parent.addView is called on it.
   */
  @NonNull
  public static CompletedJarsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_completed_jars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each constant is stored in id before its lookup, so when a lookup returns null the labelled
   * break leaves id naming that view and later views are not searched. The casts assume each found
   * view has the declared type; a view of another type throws ClassCastException instead.
   */
  @NonNull
  public static CompletedJarsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnChat;
      ImageView btnChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      TextView btnEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnHome;
      TextView btnHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.identification_toolbar;
      View identificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (identificationToolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, so anything ToolbarLayoutBinding.bind throws
      // surfaces before imageView17 and the later ids are checked.
      ToolbarLayoutBinding binding_identificationToolbar = ToolbarLayoutBinding.bind(identificationToolbar);

      id = R.id.imageView17;
      ImageView imageView17 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      // The root itself serves as container; if the root is not a ConstraintLayout this cast
      // throws ClassCastException before the remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.textView55;
      TextView textView55 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView99 == null) {
        break missingId;
      }

      id = R.id.view29;
      View view29 = ViewBindings.findChildViewById(rootView, id);
      if (view29 == null) {
        break missingId;
      }

      id = R.id.view32;
      View view32 = ViewBindings.findChildViewById(rootView, id);
      if (view32 == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view34;
      View view34 = ViewBindings.findChildViewById(rootView, id);
      if (view34 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the private
      // rootView field.
      return new CompletedJarsFragmentBinding((ConstraintLayout) rootView, btnChat, btnEmail,
          btnHome, binding_identificationToolbar, imageView17, container, textView55, textView86,
          textView89, textView90, textView99, view29, view32, view33, view34);
    }
    // getResourceName turns the int id into a package:type/entry string, so a missing btnChat
    // gives a message ending in id/btnChat. An id unknown to the resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
