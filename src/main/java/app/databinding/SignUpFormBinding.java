/*
 * Data-binding class for the sign-up form. A static table maps 24 view ids to slots 1 through 24.
 * ViewDataBinding.mapBindings fills a 25-slot array from the inflated root, with slot 0 holding
 * the root layout. The constructor then casts each slot to the type the base constructor takes.
 * Pending-binding state is one long of dirty flags, read and written while synchronized on this
 * binding: it starts with every bit set, invalidateAll resets it to 1 and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.jarvis.index.R;

public class SignUpFormBinding extends BaseSignUpFormBinding {
    /**
     * null tells mapBindings this layout has no included layouts to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes into the bindings array; filled once by the
     * static block below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.pb_buffer, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // This id comes from a different R class than the others; mapBindings treats it like any
        // other key.
        sViewsWithIds.put(com.draw.vj.R.id.scrollView, 3);
        sViewsWithIds.put(R.id.parentContainer, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvSubTitle, 6);
        sViewsWithIds.put(R.id.llName, 7);
        sViewsWithIds.put(R.id.etName, 8);
        sViewsWithIds.put(R.id.tvErrorName, 9);
        sViewsWithIds.put(R.id.llEmail, 10);
        sViewsWithIds.put(R.id.etEmail, 11);
        sViewsWithIds.put(R.id.tvErrorEmail, 12);
        sViewsWithIds.put(R.id.clMobileNO, 13);
        sViewsWithIds.put(R.id.tvCountryIso, 14);
        sViewsWithIds.put(R.id.viewSeparator, 15);
        sViewsWithIds.put(R.id.etMobileNo, 16);
        sViewsWithIds.put(R.id.tvErrorPhone, 17);
        sViewsWithIds.put(R.id.tvWantToSignAsParent, 18);
        sViewsWithIds.put(R.id.ivParentLoginInfo, 19);
        sViewsWithIds.put(R.id.tvJoiningForStudyMessage, 20);
        sViewsWithIds.put(R.id.scSignUpAsParent, 21);
        sViewsWithIds.put(R.id.parent_group, 22);
        sViewsWithIds.put(R.id.btnNext, 23);
        sViewsWithIds.put(R.id.tvLoggingMessage, 24);
    }

    public SignUpFormBinding(DataBindingComponent bindingComponent, View root) {
        // 25 is the array size: slot 0 for the root plus the 24 mapped slots; the view with id
        // btnNext, for example, lands in slot 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public SignUpFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 23 is cast to Button
        // and goes first, slot 13 to ConstraintLayout second. A view of another type in a slot
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (Button) bindings[23]
            , (ConstraintLayout) bindings[13]
            , (EditText) bindings[11]
            , (EditText) bindings[16]
            , (EditText) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (Group) bindings[22]
            , (ProgressBar) bindings[1]
            , (SwitchCompat) bindings[21]
            , (ScrollView) bindings[3]
            , (TextView) bindings[14]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[24]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[18]
            , (View) bindings[15]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag records this binding on the root view so
        // it can be retrieved from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a binding pass is scheduled right
        // after construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flags are replaced and only bit 0
                // remains set.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags to zero; no view is updated during this pass.
            dirtyFlags = 0;
        }
    }
}
