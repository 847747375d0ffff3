package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout_video_share_option, one row of VideoOptionsBinding. Its root takes the id of the include.
 */
public final class ShareOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShareOptionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareOptionBinding bind(@NonNull View rootView) {
    return new ShareOptionBinding((LinearLayout) rootView);
  }
}
