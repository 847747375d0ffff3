/*
 * Binds a layout with no variables, so its whole lifecycle is one dirty bit. The constructor tags
 * the root, sets the bit and requests a rebind. executeBindings clears the bit, and setVariable
 * and onFieldChange refuse every id because nothing can be set or observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of message_panel, the message input panel that ChatFragmentBinding includes. It has no variables.
 */
public class MessagePanelBinding extends ViewDataBinding {
  /**
   * Starts with every bit set, so the binding reads as pending until its first pass.
   */
  private long mDirtyFlags = -1L;

  public MessagePanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
      // One bit is enough because there is a single, empty group of bindings to mark.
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
