package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout_tutor_not_joined, the tutor-not-joined panel of LiveSessionBindingImpl. Its root takes the id of the include.
 */
public final class TutorNotJoinedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TutorNotJoinedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorNotJoinedBinding bind(@NonNull View rootView) {
    return new TutorNotJoinedBinding((LinearLayout) rootView);
  }
}
