/*
 * Inflates or wraps the validity details layout and exposes its price detail and validity
 * containers, a price RecyclerView, two arrow buttons and the payable amount and promotion texts.
 * inflate creates the tree without attaching it and passes it to bind. bind looks up nine required
 * views by id in a fixed order and throws on the first one that is absent, naming it by its
 * resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import co.jarvis.index.R;

public final class ValidityDetailsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStudentPriceDetails;

  @NonNull
  public final LinearLayout llValidity;

  @NonNull
  public final RecyclerView rvPriceDetails;

  @NonNull
  public final ImageButton stepOneArrowDown;

  @NonNull
  public final ImageButton stepOneArrowUp;

  @NonNull
  public final TextView tvPromoted;

  @NonNull
  public final TextView tvStudentAmountPayable;

  @NonNull
  public final TextView tvStudentAmountPayableAmount;

  @NonNull
  public final TextView tvValidity;

  /**
   * Stores the views in the order bind finds them, with the root first. It checks nothing, so
   * every argument must already be non-null.
   */
  public ValidityDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStudentPriceDetails, @NonNull LinearLayout llValidity,
      @NonNull RecyclerView rvPriceDetails, @NonNull ImageButton stepOneArrowDown,
      @NonNull ImageButton stepOneArrowUp, @NonNull TextView tvPromoted,
      @NonNull TextView tvStudentAmountPayable, @NonNull TextView tvStudentAmountPayableAmount,
      @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.llStudentPriceDetails = llStudentPriceDetails;
    this.llValidity = llValidity;
    this.rvPriceDetails = rvPriceDetails;
    this.stepOneArrowDown = stepOneArrowDown;
    this.stepOneArrowUp = stepOneArrowUp;
    this.tvPromoted = tvPromoted;
    this.tvStudentAmountPayable = tvStudentAmountPayable;
    this.tvStudentAmountPayableAmount = tvStudentAmountPayableAmount;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, while a non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.layout_validity_details, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidityDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids mix camel case and underscore styles, such as llStudentPriceDetails and
      // ll_validity; each must match the layout's id exactly.
      id = R.id.llStudentPriceDetails;
      LinearLayout llStudentPriceDetails = rootView.findViewById(id);
      if (llStudentPriceDetails == null) {
        break missingId;
      }

      id = R.id.ll_validity;
      LinearLayout llValidity = rootView.findViewById(id);
      if (llValidity == null) {
        break missingId;
      }

      id = R.id.rvPriceDetails;
      // The RecyclerView is only found here; this binding sets neither its adapter nor its layout
      // manager.
      RecyclerView rvPriceDetails = rootView.findViewById(id);
      if (rvPriceDetails == null) {
        break missingId;
      }

      id = R.id.stepOneArrowDown;
      // stepOneArrowDown and stepOneArrowUp are both required, so a layout that holds only one of
      // the arrows fails in bind.
      ImageButton stepOneArrowDown = rootView.findViewById(id);
      if (stepOneArrowDown == null) {
        break missingId;
      }

      id = R.id.stepOneArrowUp;
      ImageButton stepOneArrowUp = rootView.findViewById(id);
      if (stepOneArrowUp == null) {
        break missingId;
      }

      id = R.id.tv_promoted;
      TextView tvPromoted = rootView.findViewById(id);
      if (tvPromoted == null) {
        break missingId;
      }

      id = R.id.tvStudentAmountPayable;
      TextView tvStudentAmountPayable = rootView.findViewById(id);
      if (tvStudentAmountPayable == null) {
        break missingId;
      }

      id = R.id.tvStudentAmountPayableAmount;
      TextView tvStudentAmountPayableAmount = rootView.findViewById(id);
      if (tvStudentAmountPayableAmount == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      // Reached only once all nine lookups pass; a root that is not a LinearLayout then throws
      // ClassCastException on the cast.
      return new ValidityDetailsBinding((LinearLayout) rootView, llStudentPriceDetails, llValidity,
          rvPriceDetails, stepOneArrowDown, stepOneArrowUp, tvPromoted,
          tvStudentAmountPayable, tvStudentAmountPayableAmount, tvValidity);
    }
    // id still holds the id that failed. For example, a missing tv_validity, the last one checked,
    // is reported only after the other eight views are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
