/*
 * Data-binding implementation for a course card whose variable is a Key object. mapBindings
 * collects 21 views: slot 0 is the root RelativeLayout, slots 4 to 20 come from the id table, and
 * slots 1 to 3 reach the base class as typed views along with the rest. setKey stores the key,
 * sets a dirty bit and requests a rebind. executeBindings then reads the key's name, course
 * description and label text and writes them into tvName, tvCourseDescription and tvLabel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.classplus.app.data.model.bundlerecommendation.Key;
import co.classplus.app.data.model.bundlerecommendation.Label;
import co.jarvis.index.BR;

public class CourseCardBinding extends CourseCardBindingBase  {

    /**
     * No included layouts, so mapBindings gets no include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids for slots 4 to 20; slots 0 to 3 are not listed, and the constructor clears the tags
        // on the root and the three text views it binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.jarvis.index.R.id.rv_main, 4);
        sViewsWithIds.put(co.jarvis.index.R.id.img_Thumbnail, 5);
        sViewsWithIds.put(co.jarvis.index.R.id.ll_title, 6);
        sViewsWithIds.put(co.jarvis.index.R.id.course_title, 7);
        sViewsWithIds.put(co.jarvis.index.R.id.ll_subheading, 8);
        sViewsWithIds.put(co.jarvis.index.R.id.img_subheading_icon, 9);
        sViewsWithIds.put(co.jarvis.index.R.id.ll_emblem, 10);
        sViewsWithIds.put(co.jarvis.index.R.id.price_layout, 11);
        sViewsWithIds.put(co.jarvis.index.R.id.tv_price_text, 12);
        sViewsWithIds.put(co.jarvis.index.R.id.tv_striked_price_text, 13);
        sViewsWithIds.put(co.jarvis.index.R.id.tv_off_percent_text, 14);
        sViewsWithIds.put(co.jarvis.index.R.id.rl_Addition, 15);
        sViewsWithIds.put(co.jarvis.index.R.id.iv_course_cart_status, 16);
        sViewsWithIds.put(co.jarvis.index.R.id.tv_course_cart_status, 17);
        sViewsWithIds.put(co.jarvis.index.R.id.ll_left_label, 18);
        sViewsWithIds.put(co.jarvis.index.R.id.tv_left_label, 19);
        sViewsWithIds.put(co.jarvis.index.R.id.iv_left_label_triangle, 20);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * All bits are set at start; the constructor's invalidateAll replaces them with 0x8. 0x4 means
     * the key changed and 0x8 means rebind all, and executeBindings tests both through 0xc.
     */
    public long mDirtyFlags = -1L;
    public CourseCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public CourseCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order; each cast throws
        // ClassCastException if its slot holds another view type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        this.tvName.setTag(null);
        // The root is kept in this class because it is not among the views passed to the base
        // class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        this.tvCourseDescription.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the three texts are written from mKey even before setKey is
        // called.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public void setKey(@Nullable Key Key) {
        this.mKey = Key;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask, so every setKey call, even with the same or a null
            // key, rewrites all three texts on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyCourseDescription = null;
        Key key = mKey;
        java.lang.String keyName = null;
        java.lang.String keyLabelText = null;
        Label keyLabel = null;
        java.lang.String keyNameString = null;
        java.lang.String keyCourseDescriptionString = null;

        // 0xc covers 0x4 from setKey and 0x8 from invalidateAll; when neither is set the locals
        // stay null and nothing is written.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null key leaves name, description and label null instead of throwing.
                if (key != null) {
                    // read key.label
                    keyLabel = key.getLabel();
                    // read key.name
                    keyName = key.getName();
                    // read key.courseDescription
                    keyCourseDescription = key.getCourseDescription();
                }


                // Label text is read only through a non-null label; otherwise keyLabelText stays
                // null and tvLabel receives null.
                if (keyLabel != null) {
                    // read key.label.text
                    keyLabelText = keyLabel.getText();
                }
                // read String.valueOf(key.name)
                keyNameString = String.valueOf(keyName);


                // read String.valueOf(key.courseDescription)
                keyCourseDescriptionString = String.valueOf(keyCourseDescription);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // String.valueOf turns a null into the four-letter text "null", so with no key tvName
            // and tvCourseDescription show "null" while tvLabel gets a real null; this check
            // repeats the one above, so writes happen only when those values were computed.
            TextViewBindingAdapter.setText(this.tvName, keyNameString);
            TextViewBindingAdapter.setText(this.tvLabel, keyLabelText);
            TextViewBindingAdapter.setText(this.tvCourseDescription, keyCourseDescriptionString);
        }
    }
}
