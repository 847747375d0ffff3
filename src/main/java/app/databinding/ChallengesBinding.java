package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout_overview_challenges, the challenges block of OverviewBinding. Its root takes the id of the include.
 */
public final class ChallengesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChallengesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengesBinding bind(@NonNull View rootView) {
    return new ChallengesBinding((LinearLayout) rootView);
  }
}
