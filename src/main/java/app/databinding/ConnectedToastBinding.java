package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout_connected_toast, the connected toast of LiveSessionBindingImpl. Its root takes the id of the include.
 */
public final class ConnectedToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ConnectedToastBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectedToastBinding bind(@NonNull View rootView) {
    return new ConnectedToastBinding((LinearLayout) rootView);
  }
}
