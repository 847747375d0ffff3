/*
 * Holds the player view of the inline video item layout and inflates that layout as a data
 * binding. The one-argument inflate supplies the default binding component and forwards to the
 * two-argument form, which does the inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.jarvis.index.R;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class InlineVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  public InlineVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  /**
   * Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent() rather than null.
   */
  @NonNull
  public static InlineVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InlineVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_inline_video, null, false, component);
  }
}
