package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout_live_session_portrait, the portrait header of LiveSessionBindingImpl. Its root takes the id of the include.
 */
public final class LiveSessionPortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LiveSessionPortraitBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSessionPortraitBinding bind(@NonNull View rootView) {
    return new LiveSessionPortraitBinding((LinearLayout) rootView);
  }
}
