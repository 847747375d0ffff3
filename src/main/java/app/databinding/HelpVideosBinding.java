/*
 * bind accepts a View of any type, performs no id lookups and so cannot throw for a missing child,
 * and getRoot returns that same view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root of help_videos; nothing inside it is read.
 */
public final class HelpVideosBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  private HelpVideosBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpVideosBinding bind(@NonNull View rootView) {
    return new HelpVideosBinding(rootView);
  }
}
