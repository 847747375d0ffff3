/*
 * Data-binding implementation for the chat screen: it maps the inflated tree into a 36-slot array,
 * passes the slots to the base class as typed views, and keeps three included layouts (message
 * panel, blocked panel, got-it layout) as child bindings. The title and subtitle setters record a
 * dirty bit and request a rebind. executeBindings later copies the stored strings into tvTitle and
 * tvSubtitle when their bits, or the invalidate-all bit, are set. Lifecycle owner, invalidation,
 * pending checks and binding passes are forwarded to the three child bindings, so they refresh
 * together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.ui.common.chat.live.viewmodel.ChatViewModel;

import co.jarvis.index.BR;

public class ChatFragmentBinding extends ChatFragmentBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 36 is the total slot count and matches the size passed to mapBindings; the include table
        // says the layout in slot 0 contains three included layouts, bound into slots 3, 4 and 5
        // from the given layout resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, new String[] {"message_panel", "message_blocked_panel", "include_got_it_layout"},
            new int[] {3, 4, 5},
            new int[] {co.jarvis.index.R.layout.message_panel, co.jarvis.index.R.layout.message_blocked_panel,
                co.jarvis.index.R.layout.include_got_it_layout});
        // Maps plain view ids to slots 6 to 35; slots 3 to 5 come from the include table, and
        // slots 0 to 2 are located by mapBindings without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.jarvis.index.R.id.clHeader, 6);
        sViewsWithIds.put(co.jarvis.index.R.id.ivOptionMenu, 7);
        sViewsWithIds.put(co.jarvis.index.R.id.tvOptionMenuName, 8);
        sViewsWithIds.put(co.jarvis.index.R.id.view3, 9);
        sViewsWithIds.put(co.jarvis.index.R.id.containerPinnedChats, 10);
        sViewsWithIds.put(co.jarvis.index.R.id.icPinnedMessage, 11);
        sViewsWithIds.put(co.jarvis.index.R.id.tvPinnedMessageHeading, 12);
        sViewsWithIds.put(co.jarvis.index.R.id.icClosePinnedMessage, 13);
        sViewsWithIds.put(co.jarvis.index.R.id.tvReadMore, 14);
        sViewsWithIds.put(co.jarvis.index.R.id.viewSeparator, 15);
        sViewsWithIds.put(co.jarvis.index.R.id.containerPrivateChatLabel, 16);
        sViewsWithIds.put(co.jarvis.index.R.id.tvPrivateChatLabel, 17);
        sViewsWithIds.put(co.jarvis.index.R.id.viewSeparator2, 18);
        sViewsWithIds.put(co.jarvis.index.R.id.containerTutorChatLabel, 19);
        sViewsWithIds.put(co.jarvis.index.R.id.tvTutorChatLabel, 20);
        sViewsWithIds.put(co.jarvis.index.R.id.viewSeparator3, 21);
        sViewsWithIds.put(co.jarvis.index.R.id.flFabNCount, 22);
        sViewsWithIds.put(co.jarvis.index.R.id.llLiveClassFirstEmptyCase, 23);
        sViewsWithIds.put(co.jarvis.index.R.id.icLiveClassFirstEmptyChat, 24);
        sViewsWithIds.put(co.jarvis.index.R.id.tvLiveClassFirstEmptyChat, 25);
        sViewsWithIds.put(co.jarvis.index.R.id.tvLiveClassFirstPointEmptyChat, 26);
        sViewsWithIds.put(co.jarvis.index.R.id.tvLiveClassSecondPointEmptyChat, 27);
        sViewsWithIds.put(co.jarvis.index.R.id.tvLiveClassThirdPointEmptyChat, 28);
        sViewsWithIds.put(co.jarvis.index.R.id.tvLiveClassForthPointEmptyChat, 29);
        sViewsWithIds.put(co.jarvis.index.R.id.llLiveClassEmpty, 30);
        sViewsWithIds.put(co.jarvis.index.R.id.icLiveClassEmptyChat, 31);
        sViewsWithIds.put(co.jarvis.index.R.id.tvLiveClassEmptyChat, 32);
        sViewsWithIds.put(co.jarvis.index.R.id.rvChat, 33);
        sViewsWithIds.put(co.jarvis.index.R.id.ibScrollDown, 34);
        sViewsWithIds.put(co.jarvis.index.R.id.tvNewMessageCount, 35);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40, the
     * rebind-everything bit. The other bits used are 0x8 for subtitle and 0x10 for title.
     */
    public long mDirtyFlags = -1L;
    public ChatFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 36-element array from the tree using the two static tables, and the
        // second constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public ChatFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot order here must match the base constructor's parameter order; a slot in the wrong
        // position throws ClassCastException or binds the wrong view.
        super(bindingComponent, root, 3
            , (MessageBlockedPanelBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[34]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (GotItLayoutBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (MessagePanelBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            );
        // Links each included binding to this one as its container binding.
        setContainedBinding(this.messageBlockedPanel);
        setContainedBinding(this.gotItLayout);
        // Clears the tags these bound views carried from the layout once they have been mapped.
        this.llRoot.setTag(null);
        setContainedBinding(this.messagePanel);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        // Associates the root view with this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so title and subtitle are written
        // even if their setters are never called.
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner pViewLifecycleOwner) {
        // Forwarded to each included binding so their observers follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(pViewLifecycleOwner);
        this.messagePanel.setLifecycleOwner(pViewLifecycleOwner);
        this.messageBlockedPanel.setLifecycleOwner(pViewLifecycleOwner);
        this.gotItLayout.setLifecycleOwner(pViewLifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of its three children has some, stopping at
        // the first that does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.messagePanel.hasPendingBindings()) {
            return true;
        }
        if (this.messageBlockedPanel.hasPendingBindings()) {
            return true;
        }
        if (this.gotItLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs the flags, since 0x40 alone already forces both text
            // updates.
            mDirtyFlags = 0x40L;
        }
        this.messagePanel.invalidateAll();
        this.messageBlockedPanel.invalidateAll();
        this.gotItLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChatViewModel ViewModel) {
        // Only stores the view model; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x10 is the title bit. If only setTitle ran, the flags are 0x10: 0x10 & 0x50 is
            // nonzero, so tvTitle is updated, while 0x10 & 0x48 is zero, so tvSubtitle is left
            // alone.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the title property changed, identified by its
        // generated BR id.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            // 0x8 is the subtitle bit, tested through the 0x48 mask together with the
            // invalidate-all bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter running during this pass
            // either lands before the copy and is handled now, or after it and stays set for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both strings are read on every pass; only the masked writes below decide which of them
        // reaches a view.
        java.lang.String subtitle = mSubtitle;
        java.lang.String title = mTitle;

        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
        }
        // Runs each included binding's pending work in the same pass, after this layout's own
        // texts.
        ViewDataBinding.executeBindingsOn(messagePanel);
        ViewDataBinding.executeBindingsOn(messageBlockedPanel);
        ViewDataBinding.executeBindingsOn(gotItLayout);
    }
}
