/*
 * Binds one radio option list item: a CardView root wrapping a LinearLayout and a RadioButton.
 * inflate() builds R.layout.item_radio_options. bind() checks the two children by id and throws a
 * NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import co.jarvis.index.R;

public final class RadioOptionItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView; both fields refer to the root card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llRb;

  @NonNull
  public final RadioButton rbOption;

  public RadioOptionItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout llRb, @NonNull RadioButton rbOption) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llRb = llRb;
    this.rbOption = rbOption;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_radio_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to CardView before any lookup, so a root of another type throws
   * ClassCastException even when both children exist. The later cast at the constructor call
   * repeats it on the same object.
   */
  @NonNull
  public static RadioOptionItemBinding bind(@NonNull View rootView) {
    // The root view itself is also bound as the card.
    CardView cardView = (CardView) rootView;

    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_rb;
      LinearLayout llRb = rootView.findViewById(R.id.ll_rb);
      if (llRb == null) {
        break missingId;
      }

      id = R.id.rb_option;
      RadioButton rbOption = rootView.findViewById(R.id.rb_option);
      if (rbOption == null) {
        break missingId;
      }

      return new RadioOptionItemBinding((CardView) rootView, cardView, llRb, rbOption);
    }
    // id is R.id.ll_rb when the LinearLayout is missing, or R.id.rb_option when only the radio
    // button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
