/*
 * Binds an error screen's root ConstraintLayout to five child views found by id under it: a nested
 * ConstraintLayout, an image and three text views. Callers pass an already inflated root to
 * bind(). bind() looks up each child in a fixed order and either returns a binding holding all of
 * them or throws a NullPointerException naming the first id it could not find. The fields are
 * final, so a binding keeps the views that were present when bind() ran.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.jarvis.index.R;

public final class ErrorStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomConfigurationMenu;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView retrySession;

  @NonNull
  public final TextView tvGoBack;

  @NonNull
  public final TextView tvMessage;

  public ErrorStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomConfigurationMenu, @NonNull ImageView ivLogo,
      @NonNull TextView retrySession, @NonNull TextView tvGoBack, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.bottomConfigurationMenu = bottomConfigurationMenu;
    this.ivLogo = ivLogo;
    this.retrySession = retrySession;
    this.tvGoBack = tvGoBack;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A rootView that is not a ConstraintLayout throws ClassCastException, but only after all five
   * lookups succeed, because the cast is made at the constructor call.
   */
  @NonNull
  public static ErrorStateBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomConfigurationMenu;
      ConstraintLayout bottomConfigurationMenu = rootView.findViewById(R.id.bottomConfigurationMenu);
      if (bottomConfigurationMenu == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(R.id.ivLogo);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.retrySession;
      TextView retrySession = rootView.findViewById(R.id.retrySession);
      if (retrySession == null) {
        break missingId;
      }

      id = R.id.tvGoBack;
      TextView tvGoBack = rootView.findViewById(R.id.tvGoBack);
      if (tvGoBack == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      return new ErrorStateBinding((ConstraintLayout) rootView, bottomConfigurationMenu, ivLogo,
          retrySession, tvGoBack, tvMessage);
    }
    // Reached only through a break, so id holds the first missing id. For example, if the logo is
    // absent, id is R.id.ivLogo, because bottomConfigurationMenu was found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
