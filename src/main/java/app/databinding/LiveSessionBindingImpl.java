/*
 * Binds the live session screen's layout. The constructor maps 43 views by id and tag into an
 * array and hands each slot to the base class, wrapping included sub-layouts in their own binding
 * classes, and then marks everything dirty. The dirty flags are the only state, guarded by the
 * binding's own lock. invalidateAll sets them and asks for a rebind, and executeBindings only
 * clears them, because it writes no values to views. setViewModel only stores the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.main.core.ui.liveclass.session.student.viewmodel.LiveSessionViewModel;

public class LiveSessionBindingImpl extends LiveSessionBindingBase  {

    /**
     * Null because no layout is bound through the data binding include mechanism; the includes
     * appear below as ordinary ids and are wrapped in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Ids of the views that are bound, mapped to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 2 to 42, which is 41 entries. Slots 0 and 1 are left out because
        // mapBindings finds those views by their binding tags instead, giving 43 slots in all.
        sViewsWithIds.put(co.jarvis.index.R.id.include_tutor_video_disabled_layout, 2);
        sViewsWithIds.put(co.jarvis.index.R.id.include_tapping_video_section, 3);
        sViewsWithIds.put(co.jarvis.index.R.id.include_volume_seekbar_layout, 4);
        sViewsWithIds.put(co.jarvis.index.R.id.include_network_toast, 5);
        sViewsWithIds.put(co.jarvis.index.R.id.include_connected_toast, 6);
        sViewsWithIds.put(co.jarvis.index.R.id.include_portrait_header, 7);
        sViewsWithIds.put(co.jarvis.index.R.id.include_live_class_student_loader, 8);
        sViewsWithIds.put(co.jarvis.index.R.id.include_live_class_student_failed, 9);
        sViewsWithIds.put(co.jarvis.index.R.id.include_tutor_not_joined, 10);
        sViewsWithIds.put(co.jarvis.index.R.id.exo_player_am, 11);
        sViewsWithIds.put(co.jarvis.index.R.id.localGLSurfaceView, 12);
        sViewsWithIds.put(co.jarvis.index.R.id.tvVideoMessage, 13);
        sViewsWithIds.put(co.jarvis.index.R.id.ivLogo, 14);
        sViewsWithIds.put(co.jarvis.index.R.id.ivTutorMuteStatus, 15);
        sViewsWithIds.put(co.jarvis.index.R.id.ivTutorVideoStatus, 16);
        sViewsWithIds.put(co.jarvis.index.R.id.llFloatingView, 17);
        sViewsWithIds.put(co.jarvis.index.R.id.llText, 18);
        sViewsWithIds.put(co.jarvis.index.R.id.tvUserName, 19);
        sViewsWithIds.put(co.jarvis.index.R.id.tvUserID, 20);
        sViewsWithIds.put(co.jarvis.index.R.id.cl_livesession_side_menu, 21);
        sViewsWithIds.put(co.jarvis.index.R.id.tvLiveSessionChat, 22);
        sViewsWithIds.put(co.jarvis.index.R.id.tvNewMessageCount, 23);
        sViewsWithIds.put(co.jarvis.index.R.id.tvPeople, 24);
        sViewsWithIds.put(co.jarvis.index.R.id.ivPeople, 25);
        sViewsWithIds.put(co.jarvis.index.R.id.tvSettings, 26);
        sViewsWithIds.put(co.jarvis.index.R.id.tvPolls, 27);
        sViewsWithIds.put(co.jarvis.index.R.id.tvPollCount, 28);
        sViewsWithIds.put(co.jarvis.index.R.id.tvBuyCourse, 29);
        sViewsWithIds.put(co.jarvis.index.R.id.ivHandRaise, 30);
        sViewsWithIds.put(co.jarvis.index.R.id.fragmentContainer, 31);
        sViewsWithIds.put(co.jarvis.index.R.id.llProgressBar, 32);
        sViewsWithIds.put(co.jarvis.index.R.id.progressBar, 33);
        sViewsWithIds.put(co.jarvis.index.R.id.tvConnecting, 34);
        sViewsWithIds.put(co.jarvis.index.R.id.llLiveMessages, 35);
        sViewsWithIds.put(co.jarvis.index.R.id.progressBar2, 36);
        sViewsWithIds.put(co.jarvis.index.R.id.tvLiveMessages, 37);
        sViewsWithIds.put(co.jarvis.index.R.id.llToastMessages, 38);
        sViewsWithIds.put(co.jarvis.index.R.id.ivToastMessages, 39);
        sViewsWithIds.put(co.jarvis.index.R.id.tvToastMessages, 40);
        sViewsWithIds.put(co.jarvis.index.R.id.tv_live_notifications, 41);
        // barrier_livesession_video_size takes slot 42, the highest index, which the first view
        // argument of the constructor reads.
        sViewsWithIds.put(co.jarvis.index.R.id.barrier_livesession_video_size, 42);
    }

    /**
     * Starts at -1, which has all 64 bits set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     * The constructor's invalidateAll() call replaces it with 2 straight away.
     */
    public long mDirtyFlags = -1L;

    /**
     * Public entry point that builds the bindings array and then delegates to the array
     * constructor.
     */
    public LiveSessionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 43 must be at least one more than the highest index used, 42, because the
        // casts below read bindings[42].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public LiveSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are registered. Plain views are cast
        // straight from their slot. Each include slot is wrapped with its binding's bind only when
        // the view was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[31]
            , bindings[6] != null ? ConnectedToastBinding.bind((android.view.View) bindings[6]) : null
            , bindings[9] != null ? ErrorStateBinding.bind((android.view.View) bindings[9]) : null
            , bindings[8] != null ? LiveClassStudentLoaderBinding.bind((android.view.View) bindings[8]) : null
            , bindings[5] != null ? NetworkStatusBinding.bind((android.view.View) bindings[5]) : null
            , bindings[7] != null ? LiveSessionPortraitBinding.bind((android.view.View) bindings[7]) : null
            , bindings[3] != null ? TappingVideoSectionBinding.bind((android.view.View) bindings[3]) : null
            , bindings[10] != null ? TutorNotJoinedBinding.bind((android.view.View) bindings[10]) : null
            , bindings[2] != null ? TutorVideoDisabledBinding.bind((android.view.View) bindings[2]) : null
            , bindings[4] != null ? VolumeSeekbarBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (org.webrtc.SurfaceViewRenderer) bindings[12]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags that marked slots 0 and 1 once mapBindings has used them.
        // setRootTag then stores this binding on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 2 and requests a rebind, so a binding pass is scheduled right after
        // construction.
        invalidateAll();
    }
    /**
     * Clears every dirty bit under the same lock that hasPendingBindings() and invalidateAll() use.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    /**
     * Any nonzero value counts as pending, for example 2 after invalidateAll() or -1 before it.
     */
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
            // 2 is a single set bit. Any nonzero value marks work as pending, and executeBindings
            // resets the flags to 0.
            mDirtyFlags = 2L;
        }
        // Called after the lock is released; it asks the library to run executeBindings later
        // rather than running it here.
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LiveSessionViewModel ViewModel) {
        // Only stores the model in the base class field. It sets no dirty bit and requests no
        // rebind, and executeBindings does not read the model.
        this.viewModel = ViewModel;
    }
}
