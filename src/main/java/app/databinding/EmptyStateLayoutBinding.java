package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout_my_videos_empty_state, the empty state of MyVideosFragmentBinding. Its root takes the id of the include.
 */
public final class EmptyStateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyStateLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateLayoutBinding bind(@NonNull View rootView) {
    return new EmptyStateLayoutBinding((LinearLayout) rootView);
  }
}
