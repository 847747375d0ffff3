package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout_grow_empty_state, the empty state of ActivityMyVideosBinding. Its root takes the id of the include.
 */
public final class GrowEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GrowEmptyStateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowEmptyStateBinding bind(@NonNull View rootView) {
    return new GrowEmptyStateBinding((LinearLayout) rootView);
  }
}
