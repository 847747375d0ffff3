package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout_homework_footer, the footer of BatchHomeworkItemBinding. Its root takes the id of the include.
 */
public final class FooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    return new FooterBinding((LinearLayout) rootView);
  }
}
