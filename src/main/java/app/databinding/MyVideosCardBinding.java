package app.databinding;

import android.view.View;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout_my_videos_card, the card of MyVideosFragmentBinding. Its root takes the id of the include.
 */
public final class MyVideosCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private MyVideosCardBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVideosCardBinding bind(@NonNull View rootView) {
    return new MyVideosCardBinding((CardView) rootView);
  }
}
