/*
 * Shows a student's assignments in a swipe-to-refresh list and lets the user narrow them through a
 * bottom-sheet filter of batches, courses, date range and test type. The presenter loads data and
 * calls back through the AssignmentView methods; the fragment renders the list or an empty state.
 * Filter state lives in two layers: widget selections in the sheet, and the applied sets
 * (batchIds, courseIds, testTypeIds, selectedDateRangeId, startDate, endDate) that are sent to
 * presenter.filterAssignments. Apply copies the widgets into the applied sets, and the show and
 * dismiss listeners copy them back, so an edit that is closed without Apply is dropped. A dialog
 * keeps only the last show listener set, so the order of initFilterSheet, the section setups and
 * the later setupBatchesFilter call from showBatches decides what runs when the sheet opens.
 */
package profile.assignment.ui

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.jarvis.index.R
import co.classplus.app.data.model.studentprofile.Assignment.AssignmentModel
import co.classplus.app.data.model.studentprofile.MetaData
import co.classplus.app.data.model.studentprofile.SubTabFilter
import co.classplus.app.data.model.studentprofile.Tab
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.classplus.app.data.model.studentprofile.course.CourseModel
import co.classplus.app.ui.common.bottomSheet.MyBottomSheetDTO
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import edu.app.core.ui.screens.studentprofile.tabs.BaseFragment
import edu.app.core.ui.screens.dialogs.datepicker.DatePickerFragment
import app.utils.AppUtils
import app.utils.BatchEnums
import app.utils.CountFormatter
import app.utils.DateConstants
import app.utils.DeeplinkNavigator
import javax.inject.Inject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

/**
 * Gets presenter results as an AssignmentView and item clicks as the adapter's listener.
 */
class StudentAssignmentFragment : BaseFragment(), AssignmentView,
    AssignmentAdapter.AssignmentAdapterListener {

    /**
     * Injected by injectDependencies, which must run before any presenter call; attachView there
     * ties this fragment to the presenter's callbacks.
     */
    @Inject
    lateinit var presenter: AssignmentPresenter<AssignmentView>
    var assignmentAdapter: AssignmentAdapter? = null
    var batchesAdapter: SelectableListAdapter? = null
    var coursesAdapter: SelectableListAdapter? = null

    /**
     * These sheet widgets are looked up from rootView once the sheet is inflated, so they stay
     * null until setupFilterSections has run.
     */
    var batchesViewMore: TextView? = null
    var coursesViewMore: TextView? = null
    var clearAllButton: Button? = null
    var batchesCountText: TextView? = null
    var coursesCountText: TextView? = null
    var filterHeading: TextView? = null

    var batchesRecycler: RecyclerView? = null
    var testTypeLayout: LinearLayout? = null
    var dateRangeLayout: LinearLayout? = null
    var coursesRecycler: RecyclerView? = null

    /**
     * This flag is shared by the batches and courses select-all toggles. Each toggle decides by
     * its own adapter; the flag only sets the first label when the sheet opens.
     */
    var allSelected = false

    // Id of the checked date-range radio button of the applied filter; 0 or less when none
    var selectedDateRangeId = 0
    var dateRangeGroup: RadioGroup? = null
    var startDate: String? = null
    var endDate: String? = null
    var onlineTestBox: CheckBox? = null
    var offlineTestBox: CheckBox? = null
    var closeButton: ImageView? = null
    var applyButton: Button? = null

    var startCalendar: Calendar? = null
    var endCalendar: Calendar? = null
    var dateFormat: SimpleDateFormat? = null

    /**
     * Set by Clear All and read by Apply; while true, Apply wipes the applied state before
     * rebuilding it from the already reset widgets.
     */
    var clearRequested = false
    var filtersApplied = false
    /**
     * Turned false by onAssignmentsEmpty; swipe refresh reads it to redraw the empty view with the
     * filters cleared.
     */
    var hasAssignments = true

    lateinit var filterBottomSheet: BottomSheetDialog
    var rootView: View? = null
    /**
     * Filled by parseFilters; only the keys Date, Test, Batches and Course matter, and each
     * section of the sheet is shown only when its key is present.
     */
    var filterTypes: HashMap<String, Int>? = null

    /**
     * Passed as the filter type when fetching the batch and course lists for the sheet.
     */
    val batchesFilterType = 2
    val coursesFilterType = 3

    /**
     * Batch selection captured when Custom Date is tapped, because the sheet is dismissed before
     * the date pickers run; it becomes batchIds once the end date is chosen.
     */
    val customDateBatchIds: HashSet<Int> = HashSet()
    val savedCourseIds: HashSet<Int> = HashSet()
    /**
     * Applied filter sets sent to the presenter. They change only on Apply, the custom date flow,
     * a clear or a refresh, apart from the test-type click listeners noted below.
     */
    val batchIds: HashSet<Int> = HashSet()
    val courseIds: HashSet<Int> = HashSet()
    val testTypeIds: HashSet<Int> = HashSet()
    /**
     * Pending test types from the checkboxes; Apply copies them into testTypeIds, and dismissing
     * the sheet empties this set.
     */
    val selectedTestTypes: HashSet<Int> = HashSet()

    companion object {

        // Kept in the companion, so a single value is shared by every instance of this fragment.
        var refreshRequested = false

        // Stores metaData and tab in the arguments under BaseFragment's keys, where the base class
        // reads them back as metaData and tab.
        fun newInstance(metaData: MetaData?, tab: Tab): StudentAssignmentFragment {
            val bundle = Bundle()
            bundle.putParcelable(BaseFragment.KEY_META_DATA, metaData)
            bundle.putParcelable(BaseFragment.KEY_TAB, tab)
            val fragment = StudentAssignmentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Order matters here: the presenter must be injected first, parseFilters must fill filterTypes
     * before setupFilterSections reads it, and the list adapter must exist before setFilterActive
     * can reach it.
     */
    override fun onViewCreated(view: View) {

        injectDependencies()
        // Without a tab there is no category to query, so no listener, adapter or sheet is set up.
        if (tab == null) return

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnRefreshListener {
                // A pull reloads the unfiltered list and drops both the sheet widgets and the
                // applied filters; userId falls back to -1 when there is no metaData.
                presenter.refreshAssignments(metaData?.userId ?: -1, tab!!.tabCategory)
                resetFilters()
                clearSelections()
                refreshRequested = true
                setFilterActive(false)
                // After an empty result the empty view is redrawn, and since the filters were just
                // cleared it shows the unfiltered message.
                if (!hasAssignments) {
                    updateEmptyState(false)
                }
            }

        batchesAdapter = SelectableListAdapter()
        coursesAdapter = SelectableListAdapter()

        filterTypes = hashMapOf()
        // An empty filter list leaves filterTypes empty, so no section of the sheet is made
        // visible.
        tab?.filters?.let { parseFilters(it) }

        if (tab?.filters == null) {
            setFilterActive(false)
        }

        // Runs before the calendars and dateFormat exist; the date listener uses them through safe
        // calls, so only a later check reaches them.
        setupFilterSections()

        startCalendar = Calendar.getInstance()
        endCalendar = Calendar.getInstance()
        dateFormat = SimpleDateFormat(DateConstants.DATE_FORMAT, Locale.US)

        // The lambda lets the adapter open the filter sheet through
        // onAssignmentsFilterIconClicked.
        assignmentAdapter = AssignmentAdapter { onAssignmentsFilterIconClicked() }
        assignmentAdapter?.setListener(this)
        requireView().findViewById<RecyclerView>(R.id.rv_assignment).layoutManager =
            LinearLayoutManager(requireContext())

        requireView().findViewById<RecyclerView>(R.id.rv_assignment).adapter = assignmentAdapter

        // Load right away when the tab is already visible and has no data yet
        if (isVisibleToUser && !hasData) {
            onAssignmentsReload()
        }

        // This call reaches the adapter; the earlier ones ran while assignmentAdapter was still
        // null.
        setFilterActive(false)
        fetchBatchFilters()
        fetchCourseFilters()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(
            R.layout.fragment_student_assignment,
            container,
            false
        )
    }

    /**
     * Injection and attaching the view come together, so the presenter can call back as soon as it
     * is usable.
     */
    fun injectDependencies() {
        activityComponent.inject(this)
        presenter.attachView(this)
    }

    fun fetchBatchFilters() {
        presenter.fetchBatches(
            metaData?.userId ?: -1,
            batchesFilterType
        )
    }

    fun fetchCourseFilters() {
        presenter.fetchCourses(
            metaData?.userId ?: -1,
            coursesFilterType
        )
    }

    /**
     * Marks data as loaded, so the visibility check in onViewCreated does not trigger a second
     * load.
     */
    override fun onAssignmentsReload() {
        presenter.refreshAssignments(metaData?.userId ?: -1, tab!!.tabCategory)
        setDataLoaded(true)
    }

    /**
     * A non-empty result always shows the list and hides the empty view before the items are set.
     */
    override fun showAssignments(assignmentList: ArrayList<AssignmentModel>) {
        updateEmptyState(true)
        assignmentAdapter?.setItems(assignmentList)
    }

    /**
     * Uses the nullable view, so a callback after the view is destroyed does nothing instead of
     * throwing.
     */
    override fun hideRefreshing() {
        val refreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        if (refreshLayout != null && refreshLayout.isRefreshing) {
            refreshLayout.isRefreshing = false
        }
    }

    /**
     * Uses requireView, which throws if the view is gone when the presenter calls this.
     */
    override fun showRefreshing() {
        val refreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        if (!refreshLayout.isRefreshing) {
            refreshLayout.isRefreshing = true
        }
    }

    /**
     * Replaces the adapter's items like showAssignments rather than adding to them.
     */
    override fun appendAssignments(assignmentList: ArrayList<AssignmentModel>) {
        updateEmptyState(true)
        assignmentAdapter?.setItems(assignmentList)
    }

    /**
     * With data, the list is shown and the empty view hidden. Without it, the empty view is shown,
     * and the list stays on screen only while filters are applied. The message and image then
     * depend on filters, tutor login and parent login.
     */
    fun updateEmptyState(hasData: Boolean) {
        if (hasData) {
            requireView().findViewById<RecyclerView>(R.id.rv_assignment).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.empty_view).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
            // hasActiveFilters also pushes the filter-active flag to the adapter on each call.
            if (hasActiveFilters())
                requireView().findViewById<RecyclerView>(R.id.rv_assignment).visibility =
                    View.VISIBLE
            else
                requireView().findViewById<RecyclerView>(R.id.rv_assignment).visibility = View.GONE
            if (hasActiveFilters()) {
                requireView().findViewById<TextView>(R.id.empty_view_text).text =
                    getString(R.string.your_filters_returned_no_results)
                requireView().findViewById<ImageView>(R.id.imageView)
                    .setImageDrawable(
                        AppUtils.getDrawable(
                            R.drawable.filtered_empty_state,
                            context
                        )
                    )
            } else {
                requireView().findViewById<ImageView>(R.id.imageView)
                    .setImageDrawable(
                        AppUtils.getDrawable(
                            R.drawable.empty_state_drawable,
                            context
                        )
                    )
                // For a tutor the text is built from the student's name in metaData plus a string
                // resource.
                if (presenter.isTutor()) {
                    requireView().findViewById<TextView>(R.id.empty_view_text).text =
                        metaData?.name + getString(R.string.has_not_sumitted_any_assignment)
                    requireView().findViewById<TextView>(R.id.empty_view_text).text =
                        metaData?.name + getString(R.string.has_not_assigned_assignment)
                } else {
                    if (presenter.isParentLogin) {
                        requireView().findViewById<TextView>(R.id.empty_view_text).text =
                            getString(R.string.your_ward_has_not_assigned_assignment)
                    } else {
                        requireView().findViewById<TextView>(R.id.empty_view_text).text =
                            getString(R.string.studentnotSubmittedAssignment)
                        requireView().findViewById<TextView>(R.id.empty_view_text).text =
                            getString(R.string.studentnotSubmittedAssignments)
                    }
                }
            }
        }
    }

    /**
     * Records that the last load was empty, so a later swipe refresh knows to redraw the empty
     * state.
     */
    override fun onAssignmentsEmpty() {
        hasAssignments = false
        updateEmptyState(false)
        assignmentAdapter?.clearItems()
    }

    /**
     * Items without a deeplink are ignored.
     */
    override fun onAssignmentClick(assignmentModel: AssignmentModel) {
        assignmentModel.deeplink?.let { deepLinkModel -> DeeplinkNavigator.handleDeeplink(requireContext(), deepLinkModel, null) }
    }

    /**
     * Returns true when any applied batch, course or test type exists or the stored date-range id
     * is above 0, and also sets the adapter's filter flag to match. For example, only testTypeIds
     * = {Online} gives true; a stored -1 or 0 for the date group does not count.
     */
    fun hasActiveFilters(): Boolean {
        return if (batchIds.size > 0 || selectedDateRangeId > 0 ||
            courseIds.size > 0 || testTypeIds.size > 0
        ) {
            setFilterActive(true)
            true
        } else {
            setFilterActive(false)
            false
        }
    }

    /**
     * Sends the applied sets and dates; tab must be non-null, and userId falls back to -1.
     */
    fun fetchFilteredAssignments() {
        presenter.filterAssignments(
            metaData?.userId ?: -1,
            tab!!.tabCategory,
            batchIds,
            courseIds,
            startDate,
            endDate,
            testTypeIds
        )
    }

    fun setupDateFilter() {
        dateRangeLayout?.visibility = View.VISIBLE
        // Picking a preset sets startDate to now minus N days and leaves endDate null, so only a
        // start bound is sent. Custom Date sets nothing here; its dates come from the pickers.
        dateRangeGroup?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_btn_one -> {
                    // Last 7 days
                    startCalendar?.timeInMillis = System.currentTimeMillis()
                    // Calendar.add on DAY_OF_YEAR rolls back across month and year boundaries, so
                    // 7 days back from the 3rd of a month lands in the previous month.
                    startCalendar?.add(Calendar.DAY_OF_YEAR, -7)
                    endCalendar?.timeInMillis = System.currentTimeMillis()
                    startDate = dateFormat?.format(startCalendar?.time)
                    endDate = null
                }

                R.id.radio_btn_two -> {
                    // Last 14 days
                    startCalendar?.timeInMillis = System.currentTimeMillis()
                    startCalendar?.add(Calendar.DAY_OF_YEAR, -14)
                    endCalendar?.timeInMillis = System.currentTimeMillis()
                    startDate = dateFormat?.format(startCalendar?.time)
                    endDate = null
                }

                R.id.radio_btn_three -> {
                    // Custom Date
                }

                R.id.radio_btn_1_month -> {
                    // Last 1 months
                    startCalendar?.timeInMillis = System.currentTimeMillis()
                    // The month presets count days, so one month is 30 days and three months is 90
                    // days, not calendar months.
                    startCalendar?.add(Calendar.DAY_OF_YEAR, -30)
                    endCalendar?.timeInMillis = System.currentTimeMillis()
                    startDate = dateFormat?.format(startCalendar?.time)
                    endDate = null
                }

                R.id.radio_btn_3_months -> {
                    // Last 3 months
                    startCalendar?.timeInMillis = System.currentTimeMillis()
                    startCalendar?.add(Calendar.DAY_OF_YEAR, -90)
                    endCalendar?.timeInMillis = System.currentTimeMillis()
                    startDate = dateFormat?.format(startCalendar?.time)
                    endDate = null
                }

                // This button removes the date filter. Apply stores it as 0, so hasActiveFilters
                // does not count it.
                R.id.radio_btn_zero -> {
                    // Remove filter
                    startDate = null
                    endDate = null
                }
                else -> {}
            }
        }

        val threeMonths = rootView?.findViewById<RadioButton>(R.id.radio_btn_3_months)
        val oneMonth = rootView?.findViewById<RadioButton>(R.id.radio_btn_1_month)
        val oneWeek = rootView?.findViewById<RadioButton>(R.id.radio_btn_one)
        val twoWeeks = rootView?.findViewById<RadioButton>(R.id.radio_btn_two)
        val custom = rootView?.findViewById<RadioButton>(R.id.radio_btn_three)
        filterHeading?.text = getString(R.string.filter)

        oneWeek?.text = getString(R.string.last_7_days)
        twoWeeks?.text = getString(R.string.last_14_days)
        oneMonth?.text = getString(R.string.last_1_month)
        threeMonths?.text = getString(R.string.last_3_months)
        custom?.text = getString(R.string.custom_date)
        // Saves the batches chosen so far, then hands off to the two date pickers; the sheet is
        // dismissed first, and its dismiss listener restores the date group and test boxes from
        // the applied state.
        custom?.setOnClickListener {
            val selectedBatchesIds = batchesAdapter?.getSelectedIds()
            if (selectedBatchesIds != null) {
                customDateBatchIds.clear()
                customDateBatchIds.addAll(selectedBatchesIds)
            }
            showStartDatePicker(it.id)
            filterBottomSheet.dismiss()
        }
        // Shows the applied date choice when the section is built; any exception from check is
        // only logged.
        try {
            dateRangeGroup?.check(selectedDateRangeId)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }

    }

    /**
     * Builds the sheet first, then only the sections listed in filterTypes. Courses are set up
     * before batches, so the batches show listener is the one left on the sheet.
     */
    fun setupFilterSections() {

        initFilterSheet()

        if (filterTypes!!.containsKey("Course")) {
            setupCoursesFilter()
        }

        if (filterTypes!!.containsKey("Date")) {
            setupDateFilter()
        }

        if (filterTypes!!.containsKey("Batches")) {
            setupBatchesFilter()
        }
        if (filterTypes!!.containsKey("Test")) {
            setupTestTypeFilters()
        }

    }

    /**
     * View More appears only when there are more rows than the adapter shows collapsed. Each name
     * is forced non-null, so a batch without a name throws.
     */
    override fun showBatches(batchList: ArrayList<BatchProgressModel>) {
        batchesViewMore?.visibility = if (batchList.size > SelectableListAdapter.COLLAPSED_ROWS) View.VISIBLE else View.GONE

        batchesViewMore?.text = getString(R.string.view_more)
        val batches = arrayListOf<MyBottomSheetDTO>()
        batchList.forEach { batch ->
            batches.add(MyBottomSheetDTO(batch.name!!, null, batch.batchId))
        }
        batchesAdapter?.setItems(batches)

        // Rebinds the batch section once its items arrive, which also sets the sheet's show
        // listener again.
        setupBatchesFilter()
    }

    override fun showCourses(courseList: ArrayList<CourseModel>) {
        coursesViewMore?.visibility = if (courseList.size > SelectableListAdapter.COLLAPSED_ROWS) View.VISIBLE else View.GONE

        coursesViewMore?.text = getString(R.string.view_more)
        val courses = arrayListOf<MyBottomSheetDTO>()
        courseList.forEach { course ->
            courses.add(MyBottomSheetDTO(course.name!!, null, course.id))
        }
        coursesAdapter?.setItems(courses)
    }

    fun setupTestTypeFilters() {
        testTypeLayout?.visibility = View.VISIBLE

        // These click listeners change the applied testTypeIds at once, before Apply. After a
        // dismiss without Apply, restoreTestTypeSelection reflects that set back onto the boxes.
        offlineTestBox?.setOnClickListener { view: View ->
            if (offlineTestBox!!.isChecked) {
                testTypeIds.add(BatchEnums.TestType.Offline.value)
            } else {
                testTypeIds.remove(BatchEnums.TestType.Offline.value)
            }
        }
        onlineTestBox?.setOnClickListener { view: View ->
            if (onlineTestBox!!.isChecked) {
                testTypeIds.add(BatchEnums.TestType.Online.value)
            } else {
                testTypeIds.remove(BatchEnums.TestType.Online.value)
            }
        }

    }

    fun setupBatchesFilter() {

        val batchesLayout = rootView?.findViewById<LinearLayout>(R.id.batches_layout)
        batchesLayout!!.visibility = View.VISIBLE
        val batchesSelectAll = rootView?.findViewById<TextView>(R.id.tv_select_all)
        // Decides by this adapter's own state. The adapter change is posted to the current looper,
        // so it runs after this click returns, while the label changes at once.
        batchesSelectAll?.setOnClickListener { view: View? ->
            if (batchesAdapter?.isAllSelected() == true) {
                Handler().post { batchesAdapter?.deselectAll() }
                batchesSelectAll?.text = getString(R.string.select_all)
                allSelected = false
            } else {
                Handler().post { batchesAdapter?.selectAll() }
                batchesSelectAll?.text = getString(R.string.deselect_all)
                allSelected = true
            }
        }
        // The adapter reports select-all and count changes, which keep the label and the count
        // text in step with taps on single rows.
        batchesAdapter?.setSelectionListener(object : SelectableListAdapter.SelectionListener {
            override fun onSelectAllChanged(isAllSelected: Boolean) {
                allSelected = isAllSelected
                if (isAllSelected) {
                    batchesSelectAll?.text = getString(R.string.unselect_all)
                } else {
                    batchesSelectAll?.text = getString(R.string.select_all)
                }
            }

            override fun onSelectionCountChanged(count: Int) {
                batchesCountText?.text = CountFormatter.getBatchesCountText(requireContext(), count)
            }
        })
        batchesRecycler = rootView?.findViewById(R.id.rv_Batches)
        batchesRecycler?.isNestedScrollingEnabled = false
        batchesRecycler?.adapter = batchesAdapter
        batchesViewMore = rootView?.findViewById<TextView>(R.id.tv_view_more_less)!!
        // Decides by comparing the label with the literal VIEW MORE, then flips the adapter
        // between collapsed and expanded rows.
        batchesViewMore!!.setOnClickListener { view: View? ->
            if (batchesViewMore!!.text.toString() == "VIEW MORE") {
                batchesViewMore?.text = getString(R.string.view_less)
            } else {
                batchesViewMore?.text = getString(R.string.view_more)
            }
            batchesAdapter?.toggleExpanded()
        }

        // Each time the sheet opens, the batch list returns to the applied batchIds, collapses,
        // and the date group and count return to the applied values, so unapplied edits are
        // dropped.
        filterBottomSheet.setOnShowListener { dialog: DialogInterface? ->
            if (allSelected) {
                batchesSelectAll?.text = getString(R.string.deselect_all)
            } else {
                batchesSelectAll?.text = getString(R.string.select_all)
            }

            batchesAdapter?.clearSelection()
            batchesAdapter?.restoreSelection(batchIds)
            // The adapter only toggles, so collapsing means toggling once when it is currently
            // expanded.
            if (batchesAdapter?.isShowingMore()!!) {
                batchesAdapter?.toggleExpanded()
            }
            try {
                dateRangeGroup?.check(selectedDateRangeId)
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
            batchesViewMore?.text = getString(R.string.view_more)
            batchesCountText?.text = CountFormatter.getBatchesCountText(requireContext(), batchIds.size)

        }
        closeButton?.setOnClickListener { filterBottomSheet.dismiss() }
    }

    fun setupCoursesFilter() {

        val coursesLayout = rootView?.findViewById<LinearLayout>(R.id.courses_layout)
        coursesLayout!!.visibility = View.VISIBLE

        val coursesSelectAll = rootView?.findViewById<TextView>(R.id.tv_courses_select_all)
        coursesSelectAll?.setOnClickListener { view: View? ->
            if (coursesAdapter?.isAllSelected() == true) {
                Handler().post { coursesAdapter?.deselectAll() }
                coursesSelectAll?.text = getString(R.string.select_all)
                allSelected = false
            } else {
                Handler().post { coursesAdapter?.selectAll() }
                coursesSelectAll?.text = getString(R.string.deselect_all)
                allSelected = true
            }
        }

        // The course section mirrors the batch one, with its own adapter, label and count text.
        coursesAdapter?.setSelectionListener(object : SelectableListAdapter.SelectionListener {
            override fun onSelectAllChanged(isAllSelected: Boolean) {
                allSelected = isAllSelected
                if (isAllSelected) {
                    coursesSelectAll?.text = getString(R.string.unselect_all)
                } else {
                    coursesSelectAll?.text = getString(R.string.select_all)
                }
            }

            override fun onSelectionCountChanged(count: Int) {
                coursesCountText?.text = CountFormatter.getCoursesCountText(requireContext(), count)
            }
        })
        coursesRecycler = rootView?.findViewById(R.id.rv_courses)
        coursesRecycler?.isNestedScrollingEnabled = false
        coursesRecycler?.adapter = coursesAdapter
        coursesViewMore = rootView?.findViewById<TextView>(R.id.tv_courses_view_more_less)!!
        coursesViewMore?.setOnClickListener { view: View? ->
            if (coursesViewMore?.text.toString() == "VIEW MORE") {
                coursesViewMore?.text = getString(R.string.view_less)
            } else {
                coursesViewMore?.text = getString(R.string.view_more)
            }
            coursesAdapter?.toggleExpanded()
        }

        // Restores courses from savedCourseIds rather than courseIds; this listener stays in
        // effect only if no later setup replaces it.
        filterBottomSheet.setOnShowListener { dialog: DialogInterface? ->
            if (allSelected) {
                coursesSelectAll?.text = getString(R.string.deselect_all)
            } else {
                coursesSelectAll?.text = getString(R.string.select_all)
            }

            coursesAdapter?.clearSelection()
            coursesAdapter?.restoreSelection(savedCourseIds)
            if (coursesAdapter?.isShowingMore()!!)
                coursesAdapter?.toggleExpanded()

            coursesViewMore?.text = getString(R.string.view_more)
            coursesCountText?.text =
                CountFormatter.getCoursesCountText(requireContext(), savedCourseIds.size)

        }

    }

    /**
     * Opens the same dialog instance built in initFilterSheet.
     */
    fun onAssignmentsFilterIconClicked() {
        trackEvent("ProfileAssignmentFilterClick")
        filterBottomSheet.show()
    }

    /**
     * Inflates the sheet without a parent and wires Clear All, Close, Apply and Dismiss; the
     * section setups depend on rootView and the lookups done here.
     */
    fun initFilterSheet() {
        rootView =
            layoutInflater.inflate(R.layout.layout_bottom_sheet_assignment_filters, null)
        // Needs an attached context, or the forced non-null throws.
        filterBottomSheet = BottomSheetDialog(context!!)

        dateRangeLayout = rootView?.findViewById(R.id.ll_date)
        dateRangeGroup = rootView?.findViewById(R.id.rg_time_group)
        closeButton = rootView?.findViewById(R.id.iv_close)

        filterHeading = rootView?.findViewById(R.id.tv_heading)
        batchesCountText = rootView?.findViewById(R.id.tv_batches_count)
        coursesCountText = rootView?.findViewById(R.id.tv_Courses_count)
        applyButton = rootView?.findViewById(R.id.btn_apply_payment_filter)
        clearAllButton = rootView?.findViewById(R.id.tv_clear_all_button)

        testTypeLayout = rootView?.findViewById(R.id.testTypeHolder)
        offlineTestBox = rootView?.findViewById(R.id.chk_offlinetest)
        onlineTestBox = rootView?.findViewById(R.id.chk_onlinetest)

        // Forces the sheet fully expanded when shown; a later setOnShowListener call replaces this
        // listener.
        filterBottomSheet.setOnShowListener { dialog: DialogInterface ->
            val sheetDialog = dialog as BottomSheetDialog
            val bottomSheet = sheetDialog.findViewById<FrameLayout>(com.draw.vj.R.id.design_bottom_sheet)
            var behavior: BottomSheetBehavior<*>? = null
            if (bottomSheet != null) {
                behavior = BottomSheetBehavior.from(bottomSheet)
            }
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Must be bound before Apply and the dismiss listener use selectedTestTypes.
        bindTestTypeListeners()

        // Only the widgets are reset here; the applied filters are cleared on Apply through
        // clearRequested.
        clearAllButton?.setOnClickListener {
            clearRequested = true
            resetFilters()
        }
        closeButton?.setOnClickListener {
            filterBottomSheet.dismiss()
        }
        applyButton?.setOnClickListener {
            // Clearing first and then reading the reset widgets leaves every applied set empty
            // after Clear All and Apply.
            if (clearRequested)
                clearSelections()
            // Rebuilds the pending test types from the checkbox states, then makes them the
            // applied set.
            syncTestTypeSelection()
            testTypeIds.clear()
            testTypeIds.addAll(selectedTestTypes)
            filtersApplied = true
            // checkedRadioButtonId is -1 when nothing is checked, and hasActiveFilters only counts
            // ids above 0, so an unchecked group adds no date filter; the remove option is stored as 0.
            selectedDateRangeId = dateRangeGroup?.checkedRadioButtonId!!.takeIf { it != R.id.radio_btn_zero } ?: 0
            // Batches and courses are replaced, not merged, with the adapters' current selections.
            batchIds.clear()
            val batchesIds = batchesAdapter?.getSelectedIds()
            if (batchesIds != null) batchIds.addAll(batchesIds)
            courseIds.clear()
            val coursesIds = coursesAdapter?.getSelectedIds()
            if (coursesIds != null) courseIds.addAll(coursesIds)
            // Updates the adapter's filter flag before the query; refreshFilterQuery checks again
            // and clears the dates when nothing is active.
            hasActiveFilters()
            refreshFilterQuery()
            filterBottomSheet.dismiss()
        }
        // Runs on every close, including after Apply and the custom date hand-off, putting the
        // date group and test boxes back to the applied state.
        filterBottomSheet.setOnDismissListener {
            try {
                dateRangeGroup?.check(selectedDateRangeId)
            } catch (e: Exception) {
                AppUtils.logException(e)
            }
            // Emptied before the boxes are restored; setting isChecked fires the checked-change
            // listeners, which add the restored types back to this set.
            selectedTestTypes.clear()
            restoreTestTypeSelection()
        }
        filterBottomSheet.setContentView(rootView!!)
    }

    /**
     * This clears applied state only, not the widgets.
     */
    fun clearSelections() {
        // Also resets clearRequested, so Apply runs this at most once for each Clear All.
        savedCourseIds.clear()
        courseIds.clear()
        batchIds.clear()
        testTypeIds.clear()
        selectedDateRangeId = 0
        clearRequested = false
        startDate = null
        endDate = null
    }

    /**
     * With nothing active, the dates are dropped so the query goes out unfiltered.
     */
    fun refreshFilterQuery() {
        if (!hasActiveFilters()) {
            startDate = null
            endDate = null
        }
        fetchFilteredAssignments()
    }

    /**
     * Forwarded only once assignmentAdapter exists; before that the call does nothing.
     */
    fun setFilterActive(isFilterActive: Boolean) {
        assignmentAdapter?.setFilterActive(isFilterActive)
    }

    /**
     * Reads the boxes directly; both must be bound, or the forced non-null throws.
     */
    fun syncTestTypeSelection() {
        selectedTestTypes.clear()
        if (onlineTestBox?.isChecked!!) {
            selectedTestTypes.add(BatchEnums.TestType.Online.value)
        }
        if (offlineTestBox?.isChecked!!) {
            selectedTestTypes.add(BatchEnums.TestType.Offline.value)
        }
    }

    fun restoreTestTypeSelection() {
        onlineTestBox?.isChecked = testTypeIds.contains(BatchEnums.TestType.Online.value)
        offlineTestBox?.isChecked = testTypeIds.contains(BatchEnums.TestType.Offline.value)
    }

    /**
     * Keys are matched by substring, so one key can turn on several sections. A null key throws
     * through the forced non-null. An empty list turns the filter flag off and adds no types.
     */
    fun parseFilters(filters: ArrayList<SubTabFilter>) {
        if (filters.isEmpty()) {
            setFilterActive(false)
            return
        }

        for (filter in filters) {

            if (filter.key?.contains("dateRange")!!) {
                filterTypes?.put("Date", 1)
            }

            if (filter.key?.contains("testType")!!) {
                filterTypes?.put("Test", 1)
            }

            if (filter.key?.contains("batchIdColl")!!) {
                filterTypes?.put("Batches", 1)
            }

            if (filter.key?.contains("courses")!!) {
                filterTypes?.put("Course", 1)
            }
        }
    }

    /**
     * The start picker opens on today with a range from the epoch to now; choosing a date stores
     * it in startCalendar and opens the end picker.
     */
    fun showStartDatePicker(viewId: Int) {
        val fragment = DatePickerFragment()
        fragment.title = getString(R.string.start_date)
        val calendar = Calendar.getInstance()
        fragment.setDate(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH], calendar[Calendar.DATE]
        )
        fragment.setMinDate(0)
        fragment.setMaxDate(System.currentTimeMillis())
        // Calendar.MONTH is zero-based, and the picker's monthOfYear is stored as given.
        fragment.setOnDateSetListener { year: Int, monthOfYear: Int, dayOfMonth: Int ->
            startCalendar?.set(Calendar.YEAR, year)
            startCalendar?.set(Calendar.MONTH, monthOfYear)
            startCalendar?.set(Calendar.DATE, dayOfMonth)
            showEndDatePicker(viewId)
        }
        fragment.show(fragmentManager!!, DatePickerFragment.TAG)
    }

    /**
     * Choosing the end date applies the custom range at once, without the sheet's Apply.
     */
    fun showEndDatePicker(viewId: Int) {
        val fragment = DatePickerFragment()
        fragment.title = getString(R.string.end_date)
        val calendar = Calendar.getInstance()
        fragment.setDate(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DATE]
        )
        // The end picker cannot go before the chosen start, so the range never runs backwards.
        fragment.setMinDate(startCalendar!!.timeInMillis)
        fragment.setMaxDate(System.currentTimeMillis())
        fragment.setOnDateSetListener { year: Int, monthOfYear: Int, dayOfMonth: Int ->
            endCalendar?.set(Calendar.YEAR, year)
            endCalendar?.set(Calendar.MONTH, monthOfYear)
            endCalendar?.set(Calendar.DATE, dayOfMonth)
            startDate = dateFormat?.format(startCalendar?.time)
            endDate = dateFormat?.format(endCalendar?.time)
            // Only batches are replaced, by the set saved when Custom Date was tapped; the applied
            // courses and test types keep their values.
            batchIds.clear()
            batchIds.addAll(customDateBatchIds)
            // Stores the custom button's id, which is above 0, so hasActiveFilters counts it and
            // reopening the sheet checks Custom Date again.
            selectedDateRangeId = viewId
            setFilterActive(true)
            fetchFilteredAssignments()
        }
        fragment.show(fragmentManager!!, DatePickerFragment.TAG)
    }

    fun trackEvent(event: String) {
        metaData?.userId
    }

    /**
     * Keeps selectedTestTypes in step with every check change, including changes made in code by
     * resetFilters and restoreTestTypeSelection.
     */
    fun bindTestTypeListeners() {
        onlineTestBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) selectedTestTypes.add(BatchEnums.TestType.Online.value) else selectedTestTypes.remove(BatchEnums.TestType.Online.value)
        }
        offlineTestBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) selectedTestTypes.add(BatchEnums.TestType.Offline.value) else selectedTestTypes.remove(BatchEnums.TestType.Offline.value)
        }
    }

    /**
     * Resets only the sheet widgets; the applied sets stay until Apply or clearSelections.
     */
    fun resetFilters() {
        batchesAdapter?.clearSelection()
        coursesAdapter?.clearSelection()
        // Unchecking fires the checked-change listeners, which remove both types from
        // selectedTestTypes.
        offlineTestBox?.isChecked = false
        offlineTestBox?.isSelected = false
        onlineTestBox?.isChecked = false
        onlineTestBox?.isSelected = false
        try {
            // Clearing the group reports -1 to its listener, which matches no branch, so startDate
            // and endDate keep their values.
            dateRangeGroup?.clearCheck()
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }
}
