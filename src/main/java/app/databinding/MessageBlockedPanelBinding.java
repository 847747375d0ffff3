/*
 * Binds a layout that has no variables and no observed fields, so its only state is one dirty
 * flag. The constructor tags the root and marks the binding dirty, and requestRebind schedules a
 * pass. When the data-binding runtime runs executeBindings, that pass only clears the flag,
 * because there is nothing to write into the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of message_blocked_panel, the panel shown when messaging is blocked that ChatFragmentBinding includes. It has no variables.
 */
public class MessageBlockedPanelBinding extends ViewDataBinding {
  /**
   * Any nonzero value means a rebind is pending; -1 sets every bit, so the binding counts as dirty
   * from the moment it exists.
   */
  private long mDirtyFlags = -1L;

  public MessageBlockedPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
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
    // Clearing to zero is all a pass does here, so hasPendingBindings turns false after the first
    // pass.
    mDirtyFlags = 0;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, since the layout declares no variable to accept.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
