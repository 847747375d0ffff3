/*
 * Base for the profile's tab fragments. The profile, tab and sub-tab are read from the arguments
 * on every access. onViewCreated runs three hooks in a fixed order. setUserVisibleHint calls both
 * load hooks when the page turns visible while it has a view and hasData is false. hasData stays
 * false until a subclass sets it, after which visibility changes no longer trigger loads.
 */
package edu.app.core.ui.screens.studentprofile.tabs

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.di.component.ActivityComponent
import co.classplus.app.ClassplusApplication
import co.classplus.app.data.model.studentprofile.MetaData
import co.classplus.app.data.model.studentprofile.SubTabs
import co.classplus.app.data.model.studentprofile.Tab

/**
 * Base of the student profile's tabs: the profile (metaData), the tab and sub-tab from the arguments,
 * the Dagger component, and the loaded flag that keeps a tab from loading twice.
 */
abstract class BaseFragment : Fragment() {

    companion object {
        /**
         * These argument keys are read by the three getters below.
         */
        const val KEY_META_DATA = "meta_data"
        const val KEY_TAB = "tab"
        const val KEY_SUB_TAB = "sub_tab"
    }

    /**
     * The value is unparcelled again on each access, and is null when there are no arguments or
     * the key is missing.
     */
    val metaData: MetaData? get() = arguments?.getParcelable(KEY_META_DATA)
    val tab: Tab? get() = arguments?.getParcelable(KEY_TAB)
    val subTabs: SubTabs? get() = arguments?.getParcelable(KEY_SUB_TAB)

    val activityComponent: ActivityComponent
        get() = (requireActivity().application as ClassplusApplication).component

    val isVisibleToUser: Boolean get() = userVisibleHint

    /**
     * Set through the property or setDataLoaded; both change the same flag.
     */
    var hasData = false

    fun setDataLoaded(loaded: Boolean) {
        hasData = loaded
    }

    fun isDataLoaded() = hasData

    open fun onViewCreated(view: View) {}
    open fun setUp(view: View) {}
    open fun onViewReady(view: View) {}

    /** Each tab's load, run when its page becomes visible after its view was made (lazy tabs of the pager). */
    open fun loadCourses() {}
    /**
     * Both hooks are called together; a subclass overrides the one it uses and leaves the other
     * empty.
     */
    open fun onAssignmentsReload() {}

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A hint that arrives before the view exists does nothing here, and only a change to
        // visible triggers a load.
        if (isVisibleToUser && view != null && !hasData) {
            loadCourses()
            onAssignmentsReload()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hooks run in order onViewCreated, setUp, onViewReady, each with the new view.
        onViewCreated(view)
        setUp(view)
        onViewReady(view)
    }

    fun showToast(message: String) {
        // requireContext throws if the fragment is not attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun showMessage(@StringRes message: Int) {
        showToast(getString(message))
    }

    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    fun requestPermission(requestCode: Int, vararg permissions: String) {
        // Asking through the fragment sends the result to this fragment's
        // onRequestPermissionsResult.
        requestPermissions(arrayOf(*permissions), requestCode)
    }
}
