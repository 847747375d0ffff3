/*
 * Holds the session settings layout for data binding. A static table gives each of 32 child view
 * ids a slot in an array, the library fills that array from the inflated tree, and the constructor
 * hands each slot to the superclass, with the root in slot 0. A long of dirty bits records whether
 * bindings are pending: invalidateAll() sets it and asks for a rebind, executeBindings() clears it
 * and hasPendingBindings() reads it, all under the binding's own lock. setViewModel() only stores
 * the model, and executeBindings() writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.antmedia.ui.session.viewmodel.SessionViewModel;

import co.jarvis.index.R;

public class SessionSettingsBinding extends AbstractSessionSettingsBinding  {

    /**
     * Passed to mapBindings(); null means no included-layout slots are looked up.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Maps each view id to its slot in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 32 are each used once; slot 0 is left for the root.
        sViewsWithIds.put(R.id.ivOptionMenu, 1);
        sViewsWithIds.put(R.id.tvOptionMenuName, 2);
        sViewsWithIds.put(R.id.view3, 3);
        sViewsWithIds.put(R.id.groupRaiseHand, 4);
        sViewsWithIds.put(R.id.groupRaiseHandRequest, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.tvChatDescription, 10);
        sViewsWithIds.put(R.id.tvPrivateChat, 11);
        sViewsWithIds.put(R.id.tvPrivateChatDescription, 12);
        sViewsWithIds.put(R.id.switchHandRaise, 13);
        sViewsWithIds.put(R.id.switchRepliesChat, 14);
        sViewsWithIds.put(R.id.switchPrivateChat, 15);
        sViewsWithIds.put(R.id.tvHandRaiseRequest, 16);
        sViewsWithIds.put(R.id.tvHandRaiseNotificationDescription, 17);
        sViewsWithIds.put(R.id.viewBorder, 18);
        sViewsWithIds.put(R.id.switchHandRaiseRequest, 19);
        sViewsWithIds.put(R.id.tvNotificationSound, 20);
        sViewsWithIds.put(R.id.switchNotificationSound, 21);
        sViewsWithIds.put(R.id.viewBorder1, 22);
        sViewsWithIds.put(R.id.tvVideoAndAudio, 23);
        sViewsWithIds.put(R.id.ivVideoAndAudioUp, 24);
        sViewsWithIds.put(R.id.icCamera, 25);
        sViewsWithIds.put(R.id.spCameraType, 26);
        sViewsWithIds.put(R.id.icCameraDownArrow, 27);
        sViewsWithIds.put(R.id.icMic, 28);
        sViewsWithIds.put(R.id.spMicType, 29);
        sViewsWithIds.put(R.id.icMicDownArrow, 30);
        sViewsWithIds.put(R.id.spbVoiceStrength, 31);
        sViewsWithIds.put(R.id.grpVideoAudio, 32);
    }
    
    @NonNull
    public final ConstraintLayout mRootView;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() replaces it with 0x2.
     */
    public long mDirtyFlags = -1;
    public SessionSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings() stores each view whose id is in sViewsWithIds at its slot. The size 33 is
        // one more than the highest slot, so slot 32 (grpVideoAudio) still fits in the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, sIncludes, sViewsWithIds));
    }
    public SessionSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot must match sViewsWithIds. For example, bindings[4] is the view with
        // id groupRaiseHand and goes first as a Group, and bindings[32] is grpVideoAudio. A slot
        // holding a view of another type fails with ClassCastException here.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.Spinner) bindings[29]
            , (co.classplus.app.ui.antmedia.ui.session.views.StepProgressBar) bindings[31]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[19]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[21]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            );
        // Slot 0 holds the root itself, which is why the table starts at 1.
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, so the only tag left is the one setRootTag() attaches next,
        // linking the root view to this binding.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit, so hasPendingBindings() reports true from construction until
        // executeBindings() runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears all dirty bits under the same lock that invalidateAll() and hasPendingBindings() use.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set. The read is locked, so it sees writes
            // made by executeBindings() and invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Trace: 0x2 after construction gives true, 0 after executeBindings() gives false, and 0x2
        // again after invalidateAll() gives true.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is set under the lock, but requestRebind() runs after the lock is released.
            mDirtyFlags = 0x2L;
        }
        // requestRebind() asks the library to run the pending bindings later; that run reaches
        // executeBindings(), which clears the 0x2 bit.
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SessionViewModel viewModel) {
        // Stores the model only: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings() does not change.
        this.mViewModel = viewModel;
    }

}
