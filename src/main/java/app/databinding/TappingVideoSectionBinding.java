package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout_tapping_video_section, the tapping video section of LiveSessionBindingImpl. Its root takes the id of the include.
 */
public final class TappingVideoSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TappingVideoSectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TappingVideoSectionBinding bind(@NonNull View rootView) {
    return new TappingVideoSectionBinding((LinearLayout) rootView);
  }
}
