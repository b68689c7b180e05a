/*
 * Inflates the partial_meus_pedidos_cancelado layout and binds its ConstraintLayout root with a
 * button, a FrameLayout, an image view and six text views as public final fields. bind searches
 * the children one ID at a time in a fixed order and returns a binding only when all nine are
 * found; at the first absent one it throws a NullPointerException naming that ID. Both inflate
 * overloads inflate without attaching and then hand the root to bind, adding it to the parent only
 * when asked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evdelin.service.R;
import androidx.viewbinding.ViewBindings;

public final class MeusPedidosCanceladoBinding {
  private final ConstraintLayout rootView;

  /**
   * Bound from the child with ID button10.
   */
  public final Button button;

  public final FrameLayout frameLayout;

  public final ImageView imageView17;

  public final TextView textView32;

  public final TextView textView33;

  public final TextView textView34;

  public final TextView textView35;

  public final TextView textView43;

  public final TextView textView47;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private MeusPedidosCanceladoBinding(ConstraintLayout rootView, Button button,
      FrameLayout frameLayout, ImageView imageView17,
      TextView textView32, TextView textView33, TextView textView34,
      TextView textView35, TextView textView43, TextView textView47) {
    this.rootView = rootView;
    this.button = button;
    this.frameLayout = frameLayout;
    this.imageView17 = imageView17;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView43 = textView43;
    this.textView47 = textView47;
  }

  public View getRootView() {
    return getRoot();
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MeusPedidosCanceladoBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static MeusPedidosCanceladoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root itself for bind; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.partial_meus_pedidos_cancelado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MeusPedidosCanceladoBinding bind(View rootView) {
    int id;
    // id is updated before each lookup; on a break it holds the failing ID, e.g. R.id.textView35
    // if only that child is absent.
    missingId: {
      id = R.id.button10;
      // The cast requires the view under button10 to be a Button; a view of another type throws
      // ClassCastException instead of reaching the missing-view path.
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      // The last required child; if it is present too, control falls through to the return below.
      id = R.id.textView47;
      TextView textView47 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      // The root is cast straight to ConstraintLayout, so a layout with another root type fails
      // here with ClassCastException.
      return new MeusPedidosCanceladoBinding((ConstraintLayout) rootView, button, frameLayout,
          imageView17, textView32, textView33, textView34, textView35, textView43, textView47);
    }
    // Reached only through a break, so id is always the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
