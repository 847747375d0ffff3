/*
 * Shows a student's courses for one profile tab in a list, with swipe-to-refresh and a per-course
 * receipt download. The user id and tab category come from the fragment's meta data and tab. They
 * are passed to the presenter, which calls back into showCourses, showEmptyState, showRefreshing
 * and hideRefreshing. The presenter is injected and attached in onCreateView before onViewReady
 * uses it, and detached in onDestroyView. A receipt is downloaded through a reused bottom sheet, a
 * storage permission check and a started service.
 */
package app.ui.student.courses

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import edu.app.core.ui.screens.studentprofile.tabs.BaseFragment
import app.utils.DeeplinkNavigator
import co.classplus.app.data.model.common.deeplink.DeeplinkModel
import co.classplus.app.data.model.studentprofile.MetaData
import co.classplus.app.data.model.studentprofile.Tab
import co.classplus.app.data.model.studentprofile.course.CourseModel
import co.classplus.app.data.model.studentprofile.course.CoursesTabResponse
import co.classplus.app.ui.tutor.feemanagement.downloadreceipt.DownloadPaymentReceiptService
import co.jarvis.index.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class StudentCoursesFragment : BaseFragment(), StudentCoursesView {

    @Inject
    lateinit var presenter: StudentCoursesPresenter<StudentCoursesView>

    private var coursesAdapter: CoursesAdapter? = null

    private var receiptBottomSheet: BottomSheetDialog? = null
    private var downloadOptionView: TextView? = null
    private var cancelOptionView: TextView? = null

    companion object {
        /**
         * Puts the meta data, which may be null, and the tab into the arguments under
         * BaseFragment's keys. A null meta data later means no user id, so nothing is fetched.
         */
        fun newInstance(data: MetaData?, tab: Tab): StudentCoursesFragment {
            val args = Bundle().apply {
                putParcelable(BaseFragment.KEY_META_DATA, data)
                putParcelable(BaseFragment.KEY_TAB, tab)
            }
            return StudentCoursesFragment().apply {
                arguments = args
            }
        }
    }


    /**
     * Must run before anything touches the lateinit presenter. It runs on every onCreateView, so
     * each new view attaches again, matching the detach in onDestroyView.
     */
    fun injectDependencies() {
        activityComponent.inject(this)
        presenter.onAttach(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        injectDependencies()
        return inflater.inflate(R.layout.fragment_student_courses, container, false)
    }

    override fun onDestroyView() {
        // A fetch that ends after this no longer reaches the gone view or keeps this fragment.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun onViewReady(view: View) {
        coursesAdapter = CoursesAdapter(requireContext(), arrayListOf(),
            object : CoursesAdapter.CourseClickListener {
                override fun onCourseClicked(courseModel: CourseModel) {
                    // Clicks are ignored while the presenter reports no courses.
                    if (presenter.isCourseListEmpty()) {
                        return
                    }
                    // Opens course details by deeplink; a course with id 42 named "Physics" gives
                    // paramOne "42" and paramTwo "Physics".
                    val deeplinkModel = DeeplinkModel().apply {
                        screen = "COURSE_DETAILS"
                        paramOne = courseModel.id.toString()
                        paramTwo = courseModel.name
                        paramSource = "courseListing"

                    }
                    DeeplinkNavigator.handleDeeplink(requireContext(), deeplinkModel, null)
                }

                // The receipt URL may be null or empty; startReceiptDownload handles that only
                // when the download option is tapped.
                override fun onReceiptClicked(courseModel: CourseModel) {
                    showReceiptOptions(courseModel.receiptUrl)
                }

            })

        requireView().findViewById<RecyclerView>(R.id.rv_courses).apply {
            adapter = coursesAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            .apply {
                setOnRefreshListener {
                    // Without a userId nothing is fetched, so the spinner is stopped here.
                    metaData?.userId?.let {
                        presenter.fetchCourses(it, tab?.tabCategory)
                    } ?: run { isRefreshing = false }
                }
            }

        // Fetches now only if the tab is visible and not yet loaded, so showing the view again
        // does not refetch.
        if (isVisibleToUser && !isDataLoaded()) {
            loadCourses()
        }
    }

    /**
     * The loaded flag is set only when a user id exists, so a call without one can be retried
     * later.
     */
    override fun loadCourses() {
        metaData?.userId?.let {
            presenter.fetchCourses(it, tab?.tabCategory)
            setDataLoaded(true)
        }
    }

    /**
     * Switches from the empty view to the list before handing over the courses; a null response
     * passes null to the adapter.
     */
    override fun showCourses(courses: CoursesTabResponse.Data.ResponseData?) {
        showCoursesList()
        coursesAdapter?.setCourses(courses?.courses)
    }

    /**
     * Picks one of three states, checked in order: not purchased wins over an empty list, and the
     * store prompt is the fallback.
     */
    override fun showEmptyState() {
        val emptyView = requireView().findViewById<View>(R.id.courses_empty_view)
        emptyView?.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rv_courses)?.visibility = View.GONE

        if (presenter.isNotPurchased()) {
            // The name is joined straight to the string resource, with no separator added here.
            val message = "${metaData?.name}${getString(R.string.has_not_purchased_any_courses)}"
            emptyView.findViewById<TextView>(R.id.courses_empty_title_text).text =
                message
            emptyView.findViewById<TextView>(R.id.courses__empty_subtitle_text).visibility =
                View.GONE
            emptyView.findViewById<TextView>(R.id.empty_button).visibility =
                View.GONE
        } else if(presenter.isCourseListEmpty()) {
            val message = getString(R.string.no_course_purchased)
            emptyView.findViewById<TextView>(R.id.courses_empty_title_text).text =
                message
            emptyView.findViewById<TextView>(R.id.courses__empty_subtitle_text).visibility =
                View.GONE
            emptyView.findViewById<TextView>(R.id.empty_button).visibility =
                View.GONE
        } else {
            // Only this branch shows the button; the other two hide it along with the subtitle.
            emptyView.findViewById<ImageView>(R.id.courses_empty_imageView).setBackgroundResource(R.drawable.store_no_course)
            emptyView.findViewById<TextView>(R.id.courses_empty_title_text).setText(R.string.student_courses_empty_heading)

            emptyView.findViewById<TextView>(R.id.empty_button).visibility = View.VISIBLE
            val deeplinkModel = DeeplinkModel().apply {
                screen = "SCREEN_STORE"
            }
            // Goes through the activity, so a tap while the fragment is detached does nothing.
            emptyView.findViewById<TextView>(R.id.empty_button).setOnClickListener {
                activity?.let {
                    DeeplinkNavigator.handleDeeplink(
                        it,
                        deeplinkModel,
                        null
                    )
                }
            }
        }
    }

    /**
     * Sets the spinner only when it is off, avoiding a redundant toggle. requireView throws if the
     * fragment has no view.
     */
    override fun showRefreshing() {
        val swipeRefreshLayout =
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        if (!swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = true
        }
    }

    /**
     * The mirror of showRefreshing: it clears the spinner only when it is running.
     */
    override fun hideRefreshing() {
        val swipeRefreshLayout =
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Uses view?. so, unlike the methods above, it does nothing when no view exists.
     */
    fun showCoursesList() {
        view?.findViewById<View>(R.id.courses_empty_view)?.visibility = View.GONE
        view?.findViewById<RecyclerView>(R.id.rv_courses)?.visibility = View.VISIBLE
    }

    private fun showReceiptOptions(receiptUrl: String?) {
        // The bottom sheet is built once and reused; only the download action changes per course
        if (receiptBottomSheet == null) {
            receiptBottomSheet = BottomSheetDialog(requireContext())
            val view = layoutInflater.inflate(R.layout.layout_bottomsheet_chats_new, null)
            downloadOptionView = view.findViewById(R.id.tv_option_1)
            downloadOptionView?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_download,
                0,
                0,
                0
            )
            downloadOptionView?.text = getString(R.string.download_receipt)
            downloadOptionView?.visibility = View.VISIBLE
            cancelOptionView = view.findViewById<TextView>(R.id.tv_cancel)
            cancelOptionView?.setOnClickListener {
                receiptBottomSheet?.dismiss()
            }
            receiptBottomSheet?.setContentView(view)
        }

        // Replaced on every call so the download uses this course's URL; the cancel listener is
        // set once because it does not depend on the course.
        downloadOptionView?.setOnClickListener {
            receiptBottomSheet?.dismiss()
            startReceiptDownload(receiptUrl)
        }

        receiptBottomSheet?.show()
    }

    /**
     * A null or empty URL shows a toast and stops, so no service starts without a URL.
     */
    fun startReceiptDownload(receiptUrl: String?) {
        if (TextUtils.isEmpty(receiptUrl)) {
            showToast(getString(R.string.receipt_not_generated_yet))
            return
        }

        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            val bundle = Bundle()
            // The URL is nested in a bundle under "param_download_url", and that bundle goes into
            // the intent under "param_bundle".
            bundle.putString("param_download_url", receiptUrl)
            requireContext().startService(
                Intent(requireContext(), DownloadPaymentReceiptService::class.java).putExtra(
                    "param_bundle", bundle
                )
            )
            showMessage(R.string.receipt_being_downloaded_check_notification)
        } else {
            // Without the permission, the presenter supplies the permissions to ask for, and they
            // are spread as varargs. Nothing is downloaded on this path, so the user must tap
            // again after granting.
            val permissions = presenter.permissionRequests(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // 69 is the request code for the storage permission
            requestPermission(
                69,
                *permissions
            )
        }
    }
}
