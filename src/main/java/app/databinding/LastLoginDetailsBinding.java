/*
 * Inflates or wraps the last-login details layout and exposes its continue button, guest login
 * layout, labels, divider lines and heading texts as non-null fields. inflate builds the view tree
 * and hands it to bind. bind looks up each required child by id in a fixed order and throws as
 * soon as one is absent, so a binding it returns holds every view. The container field is not
 * looked up: it is the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.jarvis.index.R;

public final class LastLoginDetailsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ConstraintLayout guestLoginLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label1;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView enterNumberEmail;

  @NonNull
  public final TextView loginAsDifferentUser;

  @NonNull
  public final TextView loginHeading;

  public LastLoginDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull ConstraintLayout guestLoginLayout,
      @NonNull ConstraintLayout container, @NonNull TextView label1, @NonNull View line1,
      @NonNull View line2, @NonNull TextView enterNumberEmail,
      @NonNull TextView loginAsDifferentUser, @NonNull TextView loginHeading) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.guestLoginLayout = guestLoginLayout;
    this.container = container;
    this.label1 = label1;
    this.line1 = line1;
    this.line2 = line2;
    this.enterNumberEmail = enterNumberEmail;
    this.loginAsDifferentUser = loginAsDifferentUser;
    this.loginHeading = loginHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastLoginDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use the parent's layout params without attaching the view;
    // attaching, when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_last_login_details, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastLoginDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.cl_guest_login;
      ConstraintLayout guestLoginLayout = rootView.findViewById(id);
      if (guestLoginLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched, so container and rootView are the same object; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.label_1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_enter_number_email;
      TextView enterNumberEmail = rootView.findViewById(id);
      if (enterNumberEmail == null) {
        break missingId;
      }

      id = R.id.tv_login_as_different_user;
      TextView loginAsDifferentUser = rootView.findViewById(id);
      if (loginAsDifferentUser == null) {
        break missingId;
      }

      id = R.id.tv_login_heading;
      TextView loginHeading = rootView.findViewById(id);
      if (loginHeading == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded.
      return new LastLoginDetailsBinding((ConstraintLayout) rootView, continueButton, guestLoginLayout,
          container, label1, line1, line2, enterNumberEmail, loginAsDifferentUser, loginHeading);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into
    // its full resource name for the message, so a missing tv_login_heading is reported by that
    // name after the seven earlier views are found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
