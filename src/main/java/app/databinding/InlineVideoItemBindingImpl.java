/*
 * Creates the inline video item binding from an inflated tree. mapBindings fills a two-slot array
 * from that tree, with the player view placed in slot 1 according to sViewsWithIds, and the
 * private constructor casts that slot to PlayerView for the base class. With no variables,
 * setVariable rejects every id and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import co.jarvis.index.R;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The concrete binding of item_inline_video that the mapper hands to InlineVideoItemBinding.inflate.
 */
public class InlineVideoItemBindingImpl extends InlineVideoItemBinding {
  /**
   * Maps a view id to its slot in the bindings array; the size 2 passed to mapBindings must stay
   * larger than every slot listed here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.player_view, 1);
  }
  private long mDirtyFlags = -1L;

  public InlineVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private InlineVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (PlayerView) bindings[1]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public synchronized boolean hasPendingBindings() {
    return mDirtyFlags != 0;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected synchronized void executeBindings() {
    mDirtyFlags = 0;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
