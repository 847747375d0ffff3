package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout_tutor_video_disabled, the tutor-video-disabled panel of LiveSessionBindingImpl. Its root takes the id of the include.
 */
public final class TutorVideoDisabledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TutorVideoDisabledBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorVideoDisabledBinding bind(@NonNull View rootView) {
    return new TutorVideoDisabledBinding((LinearLayout) rootView);
  }
}
