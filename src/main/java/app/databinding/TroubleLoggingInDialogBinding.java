/*
 * Wraps the trouble-logging-in dialog layout, rooted at a CardView, exposing its okay button,
 * divider, description and title. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up the four children in order and either builds the binding or throws naming
 * the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.jarvis.index.R;

public final class TroubleLoggingInDialogBinding implements ViewBinding {
  public final CardView rootView;

  public final AppCompatButton okayButton;

  public final View divider;

  public final TextView descriptionMessage;

  public final TextView title;

  public TroubleLoggingInDialogBinding(CardView rootView, AppCompatButton okayButton, View divider,
      TextView descriptionMessage, TextView title) {
    this.rootView = rootView;
    this.okayButton = okayButton;
    this.divider = divider;
    this.descriptionMessage = descriptionMessage;
    this.title = title;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's own layout params are not resolved against any container, and
   * the view stays detached.
   */
  public static TroubleLoggingInDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TroubleLoggingInDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached so bind receives the dialog root; addView below runs only on
    // request.
    View root = inflater.inflate(R.layout.dialog_trouble_logging_in, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TroubleLoggingInDialogBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnOkay;
      AppCompatButton okayButton = rootView.findViewById(id);
      if (okayButton == null) {
        break missingId;
      }

      // The divider is held as a plain View, so any widget class carrying this id is accepted.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvDescriptionMessage;
      TextView descriptionMessage = rootView.findViewById(id);
      if (descriptionMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All four lookups succeeded; a root that is not a CardView throws ClassCastException at
      // this cast.
      return new TroubleLoggingInDialogBinding((CardView) rootView, okayButton, divider,
          descriptionMessage, title);
    }
    // For example, if btnOkay is absent the block exits on the first check with id equal to
    // R.id.btnOkay, which becomes the named resource in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
