/*
 * Binds the payment method selection sheet, whose root is a LinearLayout holding a close icon, a
 * title row, a list of payment methods, a subtitle, a title and a divider. inflate() builds
 * R.layout.bottom_sheet_select_payment_method and hands the root to bind(). bind() collects the
 * six children by id and returns them with the root as one binding, or throws a
 * NullPointerException naming the first missing id. Callers reach the views through the public
 * final fields and getRoot().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.jarvis.index.R;

public final class PaymentMethodSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Bound from R.id.rv_payment_method; the field name differs from the id by its trailing s.
   */
  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final TextView tvPaymentSubtext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  public PaymentMethodSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvPaymentMethods, @NonNull TextView tvPaymentSubtext,
      @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.llTitle = llTitle;
    this.rvPaymentMethods = rvPaymentMethods;
    this.tvPaymentSubtext = tvPaymentSubtext;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the sheet's own root, while the
    // parent, if given, still shapes its layout params. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_select_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodSheetBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(R.id.close_button);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_payment_method;
      RecyclerView rvPaymentMethods = rootView.findViewById(R.id.rv_payment_method);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tv_payment_subtext;
      TextView tvPaymentSubtext = rootView.findViewById(R.id.tv_payment_subtext);
      if (tvPaymentSubtext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds, so a root of another type
      // fails with ClassCastException rather than with a missing-id error.
      return new PaymentMethodSheetBinding((LinearLayout) rootView, closeButton, llTitle,
          rvPaymentMethods, tvPaymentSubtext, tvTitle, viewDivider);
    }
    // getResourceName() turns the int id into its full name of the form package:id/close_button
    // for the message, which is easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
