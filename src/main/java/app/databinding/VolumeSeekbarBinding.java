package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout_volume_seekbar, the volume bar of LiveSessionBindingImpl. Its root takes the id of the include.
 */
public final class VolumeSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VolumeSeekbarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeSeekbarBinding bind(@NonNull View rootView) {
    return new VolumeSeekbarBinding((LinearLayout) rootView);
  }
}
