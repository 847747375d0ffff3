package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout_overview_recent_announcement, the recent announcement block of OverviewBinding. Its root takes the id of the include.
 */
public final class RecentAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RecentAnnouncementBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentAnnouncementBinding bind(@NonNull View rootView) {
    return new RecentAnnouncementBinding((LinearLayout) rootView);
  }
}
