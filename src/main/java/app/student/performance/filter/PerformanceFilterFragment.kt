/*
 * Shows a student's test results and lets the user narrow them through a bottom-sheet filter over
 * date range, test type, batches and courses, with every load going through PerformancePresenter.
 * setUp creates the state, starts an unfiltered load and builds the sheet from the filter keys the
 * sub-tab carries. The batch and course sections are built later, by showCourses and
 * setBatchFilterItems. Each filter has sheet-side state (checkbox and radio states, adapter
 * selections, pendingTestTypes) and applied state (the selected id sets, checkedTimeRangeId and
 * the two date texts). Apply copies sheet state into applied state and requests a filtered list,
 * while dismissing or reopening the sheet writes the applied state back into the sheet.
 * reloadPending tells the show handlers whether the list on screen is unfiltered, and
 * hasActiveFilters both reports whether anything is applied and switches the list adapter's limit
 * to match.
 */
package app.student.performance.filter

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.utils.AppUtils
import edu.app.core.ui.screens.dialogs.datepicker.DatePickerFragment
import edu.app.core.ui.screens.studentprofile.tabs.BaseFragment
import app.utils.BatchEnums
import app.utils.CountFormatter
import app.utils.DateConstants
import co.classplus.app.data.model.student.dashboard.StudentBatchTest
import co.classplus.app.data.model.studentprofile.MetaData
import co.classplus.app.data.model.studentprofile.SubTabFilter
import co.classplus.app.data.model.studentprofile.SubTabs
import co.classplus.app.data.model.studentprofile.Tab
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.classplus.app.data.model.studentprofile.course.CourseModel
import co.classplus.app.data.model.studentprofile.performance.PerformanceResponseModel
import co.classplus.app.ui.common.bottomSheet.MyBottomSheetDTO
import co.classplus.app.ui.student.cms.web.CMSWebviewActivity
import co.jarvis.index.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.fragment_student_performance_child.*
import profile.assignment.ui.SelectableListAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Performance tab of a student profile. Lists test results and offers a filter sheet
 * with date range, test type, batch and course filters.
 */
class PerformanceFilterFragment : BaseFragment(), PerformanceView {
    // region --- STATE ---

    /** Filter configuration available for this tab. */
    private var availableFilters: HashMap<String, Int>? = null

    /** Currently selected test-type ids to be applied. */
    private val selectedTestTypes = HashSet<Int>()

    /** Pending test-type ids while filter sheet is open. */
    private val pendingTestTypes = HashSet<Int>()

    /** Selected batch ids for batch filter. */
    private val selectedBatchIds = HashSet<Int>()

    /** Selected course ids for course filter. */
    private val selectedCourseIds = HashSet<Int>()

    /** Batch ids taken from the sheet when the custom date picker is opened. */
    private val stagedBatchIds = HashSet<Int>()

    private val stagedTestIds = HashSet<Int>()

    /** Time range chosen in the filter sheet. */
    var checkedTimeRangeId = 0

    /**
     * Rebuilt on every response in showPerformance, so it is null until the first list arrives and
     * setFilterActive does nothing before then.
     */
    private var performanceAdapter: PerformanceAdapter? = null

    /** Adapter used in batches bottom sheet. */
    private var batchesAdapter: SelectableAdapter? = null

    /** Adapter used in courses bottom sheet. */
    private var coursesAdapter: SelectableAdapter? = null

    // endregion

    // region --- CONSTANTS ---

    private val batchesFilterType = 2      // backend param for batches
    private val coursesFilterType = 3      // backend param for courses

    // endregion

    // region --- TAB / NAVIGATION ---

    /** true while the list shows unfiltered data (initial load or pull to refresh). */
    private var reloadPending: Boolean = false

    /** true after "clear all" was pressed in the filter sheet. */
    private var filterCleared: Boolean = false

    /** Shared select-all state of the batches and courses lists. */
    private var allCoursesSelected: Boolean = false

    private var hasPerformanceData: Boolean = true

    /**
     * Set by injectDependencies; as a lateinit property, any read before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: PerformancePresenter<PerformanceView>

    fun injectDependencies() {
        activityComponent.inject(this)
        presenter.onAttach(this)
    }

    // endregion

    // region --- VIEW LIFECYCLE ---

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection happens while the view is created, so presenter must not be touched earlier in
        // the fragment's life.
        val view = inflater.inflate(R.layout.fragment_student_performance_child, container, false)
        injectDependencies()
        return view
    }

    override fun setUp(view: View) {
        swipe_refresh_layout.setOnRefreshListener { onRefresh() }

        // availableFilters must exist before storeAvailableFilters, whose puts are safe calls and
        // would otherwise do nothing, and before setupFilters, which forces each containsKey
        // result with !!.
        availableFilters = HashMap()
        // Both adapters exist before the sheet is built and before any list comes back, so the
        // sheet handlers and setItems calls find them.
        coursesAdapter = SelectableAdapter()
        batchesAdapter = SelectableAdapter()

        // Initialize date + time-range state.
        startDate = Calendar.getInstance()
        // These two Calendar objects are reused and mutated by the presets and the pickers for the
        // rest of the fragment's life.
        endDate = Calendar.getInstance()
        // Dates are formatted with DateConstants.DATE_FORMAT in ASCII digits before they are sent.
        dateFormat = SimpleDateFormat(DateConstants.DATE_FORMAT, Locale.US)

        // Starts the unfiltered load and sets reloadPending before any filter section is built.
        fetchPerformance()
        // Maps the sub-tab's filter keys onto the sections setupFilters builds; with no filter
        // list nothing is stored and no section is set up.
        subTabs?.filters?.let { storeAvailableFilters(it) }

        // Without a filter list the adapter's limit is switched off, which does nothing while
        // performanceAdapter is still null.
        if (subTabs?.filters == null) {
            setFilterActive(false)
        }
        // Runs even when no filter is offered, so filterBottomSheet and the sheet views always
        // exist once setUp returns.
        setupFilters()
    }

    /** Pull to refresh drops every filter and reloads the unfiltered list. */
    private fun onRefresh() {
        // Marks the coming response as unfiltered. The sheet and the applied sets are cleared.
        reloadPending = true
        resetFilterViews()
        clearAllFilters()
        // Switches the current list's limit off at once; the reload then builds a new adapter
        // anyway.
        setFilterActive(false)
        fetchPerformance()
    }

    // endregion

    // region --- DATE FILTER ---

    var timeRangeGroup: RadioGroup? = null

    private var dateLayout: LinearLayout? = null
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    private var startDateText: String? = null
    private var endDateText: String? = null
    private var dateFormat: SimpleDateFormat? = null

    /** Open end-date picker, starting at the chosen start date. */
    fun showEndDatePicker(customButtonId: Int) {
        val datePicker = DatePickerFragment()
        datePicker.setTitle(getString(R.string.end_date))
        // startDate was set by onStartDateSet, so the end picker opens on the chosen start day and
        // allows nothing before it or after now.
        datePicker.setDate(startDate!![Calendar.YEAR], startDate!![Calendar.MONTH], startDate!![Calendar.DAY_OF_MONTH])
        datePicker.setMinDate(startDate!!.timeInMillis)
        datePicker.setMaxDate(System.currentTimeMillis())
        // The picked day goes to onEndDateSet together with the custom button id, which becomes
        // the applied time range there.
        datePicker.setOnDateSetListener { year, month, day -> onEndDateSet(customButtonId, year, month, day) }
        datePicker.show(requireFragmentManager(), DatePickerFragment.TAG)
    }

    /** Open start-date picker; the end date is asked for afterwards. */
    fun showStartDatePicker(customButtonId: Int) {
        val datePicker = DatePickerFragment()
        datePicker.setTitle(getString(R.string.start_date))
        val calendar = Calendar.getInstance()
        // The start picker opens on today and allows any day from the epoch up to now.
        datePicker.setDate(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        datePicker.setMinDate(0L)
        datePicker.setMaxDate(System.currentTimeMillis())
        datePicker.setOnDateSetListener { year, month, day -> onStartDateSet(customButtonId, year, month, day) }
        datePicker.show(requireFragmentManager(), DatePickerFragment.TAG)
    }

    /**
     * Only the calendar day of startDate changes and startDateText is not written, so cancelling
     * the end picker leaves the applied range and the list as they were.
     */
    private fun onStartDateSet(customButtonId: Int, year: Int, month: Int, day: Int) {
        startDate?.set(Calendar.YEAR, year)
        startDate?.set(Calendar.MONTH, month)
        startDate?.set(Calendar.DAY_OF_MONTH, day)
        showEndDatePicker(customButtonId)
    }

    /**
     * Completes the custom range and sends the request at once, without the Apply button. Applied
     * course ids and test types are not touched, so the request carries them as last applied.
     */
    private fun onEndDateSet(customButtonId: Int, year: Int, month: Int, day: Int) {
        endDate?.set(Calendar.YEAR, year)
        endDate?.set(Calendar.MONTH, month)
        endDate?.set(Calendar.DAY_OF_MONTH, day)

        startDateText = dateFormat?.format(startDate?.time)
        endDateText = dateFormat?.format(endDate?.time)

        // customButtonId is the custom radio button's view id, a positive resource id. Storing it
        // makes hasActiveFilters see a date filter, so applyPerformanceFilters keeps the dates it
        // just formatted.
        checkedTimeRangeId = customButtonId
        // The batches picked before the sheet closed replace the applied ones, as Apply would.
        selectedBatchIds.clear()
        selectedBatchIds.addAll(stagedBatchIds)
        applyPerformanceFilters()
    }

    /**
     * Runs on every change of the radio group, both user taps before Apply and the check calls
     * that restore the applied range, and writes startDateText straight away. Each preset counts
     * whole days back from now and leaves endDateText null, so only a start date is sent; the
     * one-month preset on 31 March gives 1 March. The zero option drops both texts. Any other id,
     * such as the custom button or -1 from clearCheck, changes nothing, so custom dates survive.
     */
    private fun onTimeRangeChecked(checkedId: Int) {
        when (checkedId) {
            R.id.radio_btn_1_month -> {
                startDate?.timeInMillis = System.currentTimeMillis()
                startDate?.add(Calendar.DAY_OF_YEAR, -30)
                endDate?.timeInMillis = System.currentTimeMillis()
                startDateText = dateFormat?.format(startDate?.time)
                endDateText = null
            }
            R.id.radio_btn_3_months -> {
                startDate?.timeInMillis = System.currentTimeMillis()
                startDate?.add(Calendar.DAY_OF_YEAR, -90)
                endDate?.timeInMillis = System.currentTimeMillis()
                startDateText = dateFormat?.format(startDate?.time)
                endDateText = null
            }
            R.id.radio_btn_one -> {
                startDate?.timeInMillis = System.currentTimeMillis()
                startDate?.add(Calendar.DAY_OF_YEAR, -7)
                endDate?.timeInMillis = System.currentTimeMillis()
                startDateText = dateFormat?.format(startDate?.time)
                endDateText = null
            }
            R.id.radio_btn_two -> {
                startDate?.timeInMillis = System.currentTimeMillis()
                startDate?.add(Calendar.DAY_OF_YEAR, -14)
                endDate?.timeInMillis = System.currentTimeMillis()
                startDateText = dateFormat?.format(startDate?.time)
                endDateText = null
            }
            R.id.radio_btn_zero -> {
                startDateText = null
                endDateText = null
            }
            else -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    fun setupDateFilter() {
        // Runs only when the sub-tab offers a date filter.
        dateLayout?.visibility = View.VISIBLE

        // The listener is set before the check below, so restoring checkedTimeRangeId also
        // recomputes the preset's start date.
        timeRangeGroup?.setOnCheckedChangeListener { _, checkedId -> onTimeRangeChecked(checkedId) }

        val oneWeek = filterView?.findViewById<RadioButton>(R.id.radio_btn_one)
        val twoWeeks = filterView?.findViewById<RadioButton>(R.id.radio_btn_two)
        val custom = filterView?.findViewById<RadioButton>(R.id.radio_btn_three)
        val oneMonth = filterView?.findViewById<RadioButton>(R.id.radio_btn_1_month)
        val threeMonths = filterView?.findViewById<RadioButton>(R.id.radio_btn_3_months)

        tvHeadingFilter?.text = getString(R.string.filter)
        oneWeek?.text = getString(R.string.last_7_days)
        twoWeeks?.text = getString(R.string.last_14_days)
        oneMonth?.text = getString(R.string.last_1_month)
        threeMonths?.text = getString(R.string.last_3_months)
        custom?.text = getString(R.string.custom_date)

        // The custom flow starts on a click, not a check change, so restoring the custom id with
        // check() does not reopen the pickers.
        custom?.setOnClickListener { view -> onCustomDateClick(view) }

        try {
            // Any exception from check is logged and the rest of the sheet is still built.
            timeRangeGroup?.check(checkedTimeRangeId)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    /** The custom range asks for the start date first. */
    private fun onCustomDateClick(view: View) {
        // Takes a snapshot of the sheet's current batch picks before the sheet closes;
        // onEndDateSet applies this snapshot.
        stagedBatchIds.clear()
        batchesAdapter?.selectedIds()?.let { stagedBatchIds.addAll(it) }
        showStartDatePicker(view.id)
        // Dismissing runs onFilterDismissed, which puts the applied time range and test types back
        // into the sheet, so of the unapplied sheet picks only the staged batches reach the
        // custom-range request.
        filterBottomSheet.dismiss()
    }

    // endregion

    // region --- FILTER SHEET VIEWS ---

    private lateinit var filterBottomSheet: BottomSheetDialog

    private var filterView: View? = null

    /** Count of selected batches. */
    var batchesCountView: TextView? = null
        private set

    /** Count of selected courses. */
    var coursesCountView: TextView? = null
        private set

    private var coursesRecyclerView: RecyclerView? = null

    private var tvHeadingFilter: TextView? = null

    private var clearAllButton: Button? = null

    private var rvBatchesFilters: RecyclerView? = null

    private var batchesViewMoreView: TextView? = null

    private var coursesViewMoreView: TextView? = null

    private var ivClose: ImageView? = null
    private var btnApplyFilter: Button? = null
    private var testTypeHolder: LinearLayout? = null

    private var offlineTestCheckBox: CheckBox? = null
    private var onlineTestCheckBox: CheckBox? = null
    private var practiceTestCheckBox: CheckBox? = null
    private var subjectiveTestCheckBox: CheckBox? = null

    /** Initializes the filter bottom sheet. */
    fun initFilterSheet() {
        // A new dialog is made on each setupFilters call; everything that touches
        // filterBottomSheet needs this to have run first.
        filterBottomSheet = BottomSheetDialog(requireContext())
        // Inflated without a parent; setContentView at the end attaches it to the dialog.
        filterView = layoutInflater.inflate(R.layout.layout_bottom_sheet_assignment_filters, null)!!

        dateLayout = filterView?.findViewById(R.id.ll_date)
        timeRangeGroup = filterView?.findViewById(R.id.rg_time_group)
        ivClose = filterView?.findViewById(R.id.iv_close)
        batchesViewMoreView = filterView?.findViewById(R.id.tv_view_more_less)
        tvHeadingFilter = filterView?.findViewById(R.id.tv_heading)
        batchesCountView = filterView?.findViewById(R.id.tv_batches_count)
        coursesCountView = filterView?.findViewById(R.id.tv_Courses_count)
        btnApplyFilter = filterView?.findViewById(R.id.btn_apply_payment_filter)
        clearAllButton = filterView?.findViewById(R.id.tv_clear_all_button)
        testTypeHolder = filterView?.findViewById(R.id.testTypeHolder)
        offlineTestCheckBox = filterView?.findViewById(R.id.chk_offlinetest)
        onlineTestCheckBox = filterView?.findViewById(R.id.chk_onlinetest)
        practiceTestCheckBox = filterView?.findViewById(R.id.chk_practiceTest)
        subjectiveTestCheckBox = filterView?.findViewById(R.id.chk_subjectiveTest)
        // Checked-change listeners are attached as soon as the boxes are found, so programmatic
        // isChecked changes also update pendingTestTypes.
        setupTestTypeListeners()

        clearAllButton?.setOnClickListener { onClearFilterClick(it) }
        ivClose?.setOnClickListener { onCloseFilterClick(it) }
        btnApplyFilter?.setOnClickListener { onApplyFilterClick(it) }
        filterBottomSheet.setOnDismissListener { onFilterDismissed(it) }
        filterBottomSheet.setOnCancelListener { onFilterCancelled(it) }

        filterBottomSheet.setContentView(filterView!!)
    }

    /** Builds the sheet and the sections this tab offers. */
    fun setupFilters() {
        // initFilterSheet must come first: the date and test-type setups below use its views at
        // once, and the batch and course setups need them once their lists arrive.
        initFilterSheet()

        // Course and batch sections are only requested here; showCourses and setBatchFilterItems
        // build them.
        if (availableFilters?.containsKey("Course")!!) {
            fetchCourseFilters()
        }
        if (availableFilters?.containsKey("Date")!!) {
            setupDateFilter()
        }
        if (availableFilters?.containsKey("Batches")!!) {
            fetchBatchFilters()
        }
        if (availableFilters?.containsKey("Test")!!) {
            setupTestTypeFilter()
        }
    }

    /**
     * Turns each backend filter key into one of four section flags by substring match: dateRange
     * sets Date, testType sets Test, batchIdColl sets Batches and courses sets Course. A key that
     * contains two of these sets both, and repeated keys only rewrite the same flag with 1. An
     * empty list only switches the adapter's limit off.
     */
    fun storeAvailableFilters(filters: ArrayList<SubTabFilter>) {
        if (filters.isEmpty()) {
            setFilterActive(false)
        } else {
            for (filter in filters) {
                if (filter.key?.contains("dateRange")!!) {
                    availableFilters?.put("Date", 1)
                }
                if (filter.key?.contains("testType")!!) {
                    availableFilters?.put("Test", 1)
                }
                if (filter.key?.contains("batchIdColl")!!) {
                    availableFilters?.put("Batches", 1)
                }
                if (filter.key?.contains("courses")!!) {
                    availableFilters?.put("Course", 1)
                }
            }
        }
    }

    /**
     * Reached through the callback given to PerformanceAdapter in showPerformance.
     */
    fun showFilterSheet(position: Int) {
        trackEvent("ProfilePerformanceCourseFilterClick")
        filterBottomSheet.show()
    }

    private fun onCloseFilterClick(view: View) {
        filterBottomSheet.dismiss()
    }

    /** Nothing to do on cancel; the dismiss listener restores the sheet state. */
    private fun onFilterCancelled(dialog: DialogInterface) {
    }

    /** Restores the sheet to the applied filters when it closes. */
    private fun onFilterDismissed(dialog: DialogInterface) {
        // Puts the applied time range back, and the radio listener then recomputes that preset's
        // start date.
        try {
            timeRangeGroup?.check(checkedTimeRangeId)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
        // The pending set is emptied before the boxes are synced to selectedTestTypes. Syncing
        // fires checked-change listeners only for boxes whose state changes, so pendingTestTypes
        // may not match the boxes afterwards; Apply rebuilds it through collectCheckedTestTypes
        // anyway.
        pendingTestTypes.clear()
        syncTestTypeCheckboxes()
    }

    /**
     * Clears only what the sheet shows and sets filterCleared, after sending an event named by
     * sub-tab. Applied filters and the list stay as they are until Apply, and reopening the sheet
     * sets filterCleared back to false.
     */
    private fun onClearFilterClick(view: View) {
        if (subTabs?.name.equals("Batch test")) {
            trackEvent("ProfilePerformanceBatchFilterClear")
        } else {
            trackEvent("ProfilePerformanceCourseFilterClear")
        }
        filterCleared = true
        resetFilterViews()
    }

    private fun onApplyFilterClick(view: View) {
        if (subTabs?.name.equals("Batch test")) {
            trackEvent("ProfilePerformanceBatchFilterApply")
        } else {
            trackEvent("ProfilePerformanceCourseFilterApply")
        }

        // clearAllFilters runs before the sheet is read, so the sets and time range read below
        // replace the cleared values; it also nulls both date texts.
        if (filterCleared) {
            clearAllFilters()
        }
        // pendingTestTypes is rebuilt from the four boxes, so whatever the click and change
        // listeners left in it has no effect.
        collectCheckedTestTypes()
        selectedTestTypes.clear()
        selectedTestTypes.addAll(pendingTestTypes)
        // checkedRadioButtonId is -1 when no button is checked. Both -1 and 0 fail the "> 0" test
        // in hasActiveFilters, so either one means no date filter; the zero option is stored as 0.
        checkedTimeRangeId = timeRangeGroup?.checkedRadioButtonId!!.takeIf { it != R.id.radio_btn_zero } ?: 0
        // Adapter selections replace the applied ids outright: picking batches 4 and 7 when only 4
        // was applied leaves exactly {4, 7}.
        selectedBatchIds.clear()
        batchesAdapter?.selectedIds()?.let { selectedBatchIds.addAll(it) }
        selectedCourseIds.clear()
        coursesAdapter?.selectedIds()?.let { selectedCourseIds.addAll(it) }
        // Called for its side effect on the adapter limit; applyPerformanceFilters evaluates it
        // again.
        hasActiveFilters()
        applyPerformanceFilters()
        // The dismiss listener then only rewrites the sheet from the state just applied.
        filterBottomSheet.dismiss()
    }

    /** Clears the sheet's selections without touching the applied filters. */
    fun resetFilterViews() {
        // Each box's checked-change listener removes its type from pendingTestTypes as it is
        // unchecked.
        batchesAdapter?.clearSelection()
        coursesAdapter?.clearSelection()
        offlineTestCheckBox?.isChecked = false
        offlineTestCheckBox?.isSelected = false
        onlineTestCheckBox?.isChecked = false
        onlineTestCheckBox?.isSelected = false
        practiceTestCheckBox?.isChecked = false
        practiceTestCheckBox?.isSelected = false
        subjectiveTestCheckBox?.isChecked = false
        subjectiveTestCheckBox?.isSelected = false
        try {
            // clearCheck reports -1 to the radio listener, which ignores it, so the date texts
            // keep their values until clearAllFilters or Apply.
            timeRangeGroup?.clearCheck()
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    /**
     * Resets applied state only and leaves the sheet views to resetFilterViews; pendingTestTypes
     * and stagedBatchIds are not cleared here.
     */
    fun clearAllFilters() {
        stagedTestIds.clear()
        selectedBatchIds.clear()
        selectedCourseIds.clear()
        selectedTestTypes.clear()
        checkedTimeRangeId = 0
        startDateText = null
        endDateText = null
    }

    // endregion

    // region --- TEST TYPE FILTER ---

    fun setupTestTypeFilter() {
        // Shown only when the sub-tab offers a Test filter.
        testTypeHolder?.visibility = View.VISIBLE

        // Taps here write into the pending set. Apply rebuilds it from the checkbox states and
        // copies it into selectedTestTypes; closing without Apply drops it.
        offlineTestCheckBox?.setOnClickListener {
            if (offlineTestCheckBox!!.isChecked) {
                pendingTestTypes.add(BatchEnums.TestType.Offline.value)
            } else {
                pendingTestTypes.remove(BatchEnums.TestType.Offline.value)
            }
        }

        onlineTestCheckBox?.setOnClickListener {
            if (onlineTestCheckBox!!.isChecked) {
                pendingTestTypes.add(BatchEnums.TestType.Online.value)
            } else {
                pendingTestTypes.remove(BatchEnums.TestType.Online.value)
            }
        }

        practiceTestCheckBox?.setOnClickListener {
            if (practiceTestCheckBox!!.isChecked) {
                pendingTestTypes.add(BatchEnums.TestType.Practice.value)
            } else {
                pendingTestTypes.remove(BatchEnums.TestType.Practice.value)
            }
        }

        // A local val lets the lambda read the box without !!, since the val is stable and known
        // non-null inside the safe call.
        val subjectiveCheckBox = subjectiveTestCheckBox
        subjectiveCheckBox?.setOnClickListener {
            if (subjectiveCheckBox.isChecked) {
                pendingTestTypes.add(BatchEnums.TestType.Subjective.value)
            } else {
                pendingTestTypes.remove(BatchEnums.TestType.Subjective.value)
            }
        }
    }

    /** Keeps the pending test types in step with the checkboxes while the sheet is open. */
    fun setupTestTypeListeners() {
        // A tap fires both these and the click listeners from setupTestTypeFilter; adding or
        // removing the same id twice leaves the set unchanged.
        onlineTestCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                pendingTestTypes.add(BatchEnums.TestType.Online.value)
            } else {
                pendingTestTypes.remove(BatchEnums.TestType.Online.value)
            }
        }
        offlineTestCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                pendingTestTypes.add(BatchEnums.TestType.Offline.value)
            } else {
                pendingTestTypes.remove(BatchEnums.TestType.Offline.value)
            }
        }
        practiceTestCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                pendingTestTypes.add(BatchEnums.TestType.Practice.value)
            } else {
                pendingTestTypes.remove(BatchEnums.TestType.Practice.value)
            }
        }
        subjectiveTestCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                pendingTestTypes.add(BatchEnums.TestType.Subjective.value)
            } else {
                pendingTestTypes.remove(BatchEnums.TestType.Subjective.value)
            }
        }
    }

    fun collectCheckedTestTypes() {
        // Clears the set, then rebuilds it from the boxes' current states; with no box checked it
        // ends empty.
        pendingTestTypes.clear()
        if (onlineTestCheckBox?.isChecked == true) {
            pendingTestTypes.add(BatchEnums.TestType.Online.value)
        }
        if (offlineTestCheckBox?.isChecked == true) {
            pendingTestTypes.add(BatchEnums.TestType.Offline.value)
        }
        if (practiceTestCheckBox?.isChecked == true) {
            pendingTestTypes.add(BatchEnums.TestType.Practice.value)
        }
        if (subjectiveTestCheckBox?.isChecked == true) {
            pendingTestTypes.add(BatchEnums.TestType.Subjective.value)
        }
    }

    fun syncTestTypeCheckboxes() {
        // Test type ids are the BatchEnums.TestType values.
        onlineTestCheckBox?.isChecked = selectedTestTypes.contains(BatchEnums.TestType.Online.value)
        offlineTestCheckBox?.isChecked = selectedTestTypes.contains(BatchEnums.TestType.Offline.value)
        practiceTestCheckBox?.isChecked = selectedTestTypes.contains(BatchEnums.TestType.Practice.value)
        subjectiveTestCheckBox?.isChecked = selectedTestTypes.contains(BatchEnums.TestType.Subjective.value)
    }

    // endregion

    // region --- BATCH FILTER ---

    fun fetchBatchFilters() {
        // Requests the user's batches with batchesFilterType; metaData and its userId are forced
        // non-null here.
        presenter.fetchBatches(metaData?.userId!!, batchesFilterType)
    }

    override fun showBatches(batches: ArrayList<BatchProgressModel>) {
        // The view-more link shows only when there are more batches than
        // SelectableListAdapter.COLLAPSED_ROWS; with exactly that many it stays hidden.
        batchesViewMoreView?.visibility = if (batches.size > SelectableListAdapter.COLLAPSED_ROWS) View.VISIBLE else View.GONE
        batchesViewMoreView?.text = getString(R.string.view_more)
        // The filter adapter itself is filled in setBatchFilterItems, not here.
        presenter.setBatches(batches)
    }

    override fun setBatchFilterItems(itemlist: List<MyBottomSheetDTO>) {
        // Items go in before the section is wired, so the recycler gets an adapter that already
        // has its items.
        batchesAdapter?.setItems(itemlist)
        if (availableFilters?.containsKey("Batches")!!) {
            setupBatchesFilter()
        }
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    fun setupBatchesFilter() {
        // Shows the batch section and wires select-all, count text, recycler and view-more.
        // onAllSelectedChanged writes allCoursesSelected, the same flag the course section writes,
        // so whichever section reported last decides the select-all label chosen when the sheet
        // opens.
        val batchesLayout = filterView?.findViewById<LinearLayout>(R.id.batches_layout)
        batchesLayout!!.visibility = View.VISIBLE
        val tvSelectAll = filterView?.findViewById<TextView>(R.id.tv_select_all)
        val batchesFilterLayout = filterView?.findViewById<LinearLayout>(R.id.ll_batches_filter)
        if (tvSelectAll != null) {
            tvSelectAll.setOnClickListener { view -> onSelectAllBatchesClick(tvSelectAll, view) }
        }
        batchesAdapter?.setListener(object : SelectableAdapter.SelectionListener {
            override fun onAllSelectedChanged(allSelected: Boolean) {
                allCoursesSelected = allSelected
                if (allSelected) tvSelectAll?.text = getString(R.string.unselect_all)
                else tvSelectAll?.text = getString(R.string.select_all)
            }

            override fun onCountChanged(count: Int) {
                batchesCountView?.text = CountFormatter.getBatchesCountText(requireContext(), count)
            }
        })
        rvBatchesFilters = filterView?.findViewById(R.id.rv_Batches)
        rvBatchesFilters?.isNestedScrollingEnabled = false
        rvBatchesFilters?.adapter = batchesAdapter
        batchesViewMoreView = filterView?.findViewById<TextView>(R.id.tv_view_more_less)!!
        batchesViewMoreView!!.setOnClickListener { view -> onBatchesViewMoreClick(view) }
        // A dialog keeps only one show listener, so whichever of setupBatchesFilter and
        // setupCoursesFilter runs later decides what runs each time the sheet opens.
        filterBottomSheet.setOnShowListener { onBatchFilterSheetShown(tvSelectAll, it) }
        ivClose?.setOnClickListener { onCloseFilterClick(it) }
    }

    /** Select-all toggle for batches filter. */
    private fun onSelectAllBatchesClick(tvSelectAll: TextView, view: View) {
        // The flag and label change at once, while the adapter change is posted to this thread's
        // queue and runs after the click returns.
        if (batchesAdapter?.isAllSelected() == true) {
            Handler().post { batchesAdapter?.unselectAll() }
            tvSelectAll.text = getString(R.string.select_all)
            allCoursesSelected = false
        } else {
            Handler().post { batchesAdapter?.selectAll() }
            tvSelectAll.text = getString(R.string.unselect_all)
            allCoursesSelected = true
        }
    }

    /** Expand batches list or show top-5. */
    private fun onBatchesViewMoreClick(view: View) {
        // The label holds the state: if it reads view_more it becomes view_less, otherwise
        // view_more, and the adapter is toggled either way.
        if (batchesViewMoreView!!.text.toString() == getString(R.string.view_more)) {
            batchesViewMoreView?.text = getString(R.string.view_less)
        } else {
            batchesViewMoreView?.text = getString(R.string.view_more)
        }
        batchesAdapter?.toggleViewMore()
    }

    /** Restores the batch section to the applied filters when the sheet opens. */
    private fun onBatchFilterSheetShown(tvSelectAll: TextView?, dialog: DialogInterface) {
        // Reopening the sheet cancels any clear all that was not applied.
        filterCleared = false
        // The sheet's batch picks are replaced by the applied ids, dropping anything chosen but
        // not applied last time.
        batchesAdapter?.clearSelection()
        batchesAdapter?.setSelectedIds(selectedBatchIds)
        // Registers a listener that behaves the same as the one from setupBatchesFilter.
        batchesAdapter?.setListener(object : SelectableAdapter.SelectionListener {
            override fun onAllSelectedChanged(allSelected: Boolean) {
                allCoursesSelected = allSelected
                if (allSelected) tvSelectAll?.text = getString(R.string.unselect_all)
                else tvSelectAll?.text = getString(R.string.select_all)
            }

            override fun onCountChanged(count: Int) {
                batchesCountView?.text = CountFormatter.getBatchesCountText(requireContext(), count)
            }
        })
        if (allCoursesSelected) {
            tvSelectAll?.text = getString(R.string.unselect_all)
        } else {
            tvSelectAll?.text = getString(R.string.select_all)
        }
        if (batchesAdapter?.isAllSelected()!!) {
            batchesAdapter?.toggleViewMore()
        }
        try {
            timeRangeGroup?.check(checkedTimeRangeId)
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
        batchesViewMoreView?.text = getString(R.string.view_more)
        // The count comes from the applied ids, so three applied batches show the text for 3.
        batchesCountView?.text = CountFormatter.getBatchesCountText(requireContext(), selectedBatchIds.size)
        // After an unfiltered load the sheet is emptied again and opens with nothing picked.
        if (reloadPending) {
            resetFilterViews()
        }
    }

    // endregion

    // region --- COURSE FILTER ---

    fun fetchCourseFilters() {
        // Requests the user's courses with coursesFilterType; metaData and its userId are forced
        // non-null here.
        presenter.fetchCourses(metaData?.userId!!, coursesFilterType)
    }

    override fun showCourses(coursesData: ArrayList<CourseModel>) {
        // course.name is forced non-null; the middle field is null and the course id becomes the
        // item id.
        val courseItems = coursesData.map { course ->
            MyBottomSheetDTO(course.name!!, null, course.id)
        }
        coursesAdapter?.setItems(courseItems)

        // Must run before the next two lines, because coursesViewMoreView is first looked up there
        // and is null until then.
        setupCoursesFilter()
        coursesViewMoreView?.visibility = if (coursesData.size > SelectableListAdapter.COLLAPSED_ROWS) View.VISIBLE else View.GONE
        coursesViewMoreView?.text = getString(R.string.view_more)
    }

    @SuppressLint("SetTextI18n")
    fun setupCoursesFilter() {
        val coursesLayout = filterView?.findViewById<LinearLayout>(R.id.courses_layout)
        coursesLayout!!.visibility = View.VISIBLE
        val tvSelectAll = filterView?.findViewById<TextView>(R.id.tv_courses_select_all)
        if (tvSelectAll != null) {
            tvSelectAll.setOnClickListener { view -> onSelectAllCoursesClick(tvSelectAll, view) }
        }
        coursesAdapter?.setListener(object : SelectableAdapter.SelectionListener {
            override fun onAllSelectedChanged(allSelected: Boolean) {
                allCoursesSelected = allSelected
                if (allSelected) tvSelectAll?.text = getString(R.string.unselect_all)
                else tvSelectAll?.text = getString(R.string.select_all)
            }

            override fun onCountChanged(count: Int) {
                coursesCountView?.text = CountFormatter.getCoursesCountText(requireContext(), count)
            }
        })
        coursesRecyclerView = filterView?.findViewById(R.id.rv_courses)
        coursesRecyclerView?.isNestedScrollingEnabled = false
        coursesRecyclerView?.adapter = coursesAdapter
        coursesViewMoreView = filterView?.findViewById<TextView>(R.id.tv_courses_view_more_less)!!
        coursesViewMoreView!!.setOnClickListener { view -> onCoursesViewMoreClick(view) }
        // Replaces the batch section's show listener when both sections exist.
        filterBottomSheet.setOnShowListener { onCourseFilterSheetShown(tvSelectAll, it) }
    }

    /** Select-all toggle for courses filter. */
    private fun onSelectAllCoursesClick(tvSelectAll: TextView, view: View) {
        // As with batches, the label and flag change now and the adapter change runs later from
        // the queue.
        if (coursesAdapter?.isAllSelected() == true) {
            Handler().post { coursesAdapter?.unselectAll() }
            tvSelectAll.text = getString(R.string.select_all)
            allCoursesSelected = false
        } else {
            Handler().post { coursesAdapter?.selectAll() }
            tvSelectAll.text = getString(R.string.unselect_all)
            allCoursesSelected = true
        }
    }

    /** Expand courses list or show top-5. */
    private fun onCoursesViewMoreClick(view: View) {
        // The label text decides the direction of the toggle, as in onBatchesViewMoreClick.
        if (coursesViewMoreView?.text.toString() == getString(R.string.view_more)) {
            coursesViewMoreView?.text = getString(R.string.view_less)
        } else {
            coursesViewMoreView?.text = getString(R.string.view_more)
        }
        coursesAdapter?.toggleViewMore()
    }

    /** Restores the course section to the applied filters when the sheet opens. */
    private fun onCourseFilterSheetShown(tvSelectAll: TextView?, dialog: DialogInterface) {
        // Unlike the batch handler, this one does not restore the time range; onFilterDismissed
        // does that when the sheet closes.
        filterCleared = false
        coursesAdapter?.clearSelection()
        coursesAdapter?.setSelectedIds(selectedCourseIds)
        if (allCoursesSelected) {
            tvSelectAll?.text = getString(R.string.unselect_all)
        } else {
            tvSelectAll?.text = getString(R.string.select_all)
        }
        if (coursesAdapter?.isAllSelected()!!) {
            coursesAdapter?.toggleViewMore()
        }
        coursesViewMoreView?.text = getString(R.string.view_more)
        // The count comes from the applied course ids, not from the adapter.
        coursesCountView?.text = CountFormatter.getCoursesCountText(requireContext(), selectedCourseIds.size)
        if (reloadPending) {
            resetFilterViews()
        }
    }

    // endregion

    // region --- PERFORMANCE LIST ---

    fun fetchPerformance() {
        // Marks the list as unfiltered; metaData, tab and subTabs may be null here and are passed
        // as they are.
        reloadPending = true
        presenter.fetchPerformance(metaData?.userId, tab?.tabCategory, subTabs?.id)
    }

    fun fetchFilteredPerformance() {
        // Sends the applied sets and date texts, with user, tab category and sub-tab id forced
        // non-null. reloadPending false lets showPerformance and the show handlers treat the list
        // as filtered.
        reloadPending = false
        presenter.fetchFilteredPerformance(
            metaData?.userId!!, tab?.tabCategory!!, subTabs?.id!!,
            selectedBatchIds, selectedCourseIds, startDateText, endDateText, selectedTestTypes
        )
    }

    /** Without any active filter the date range is dropped too. */
    fun applyPerformanceFilters() {
        // Apply with nothing picked gives empty sets and time range 0, so both date texts are
        // nulled and the request carries no filter at all.
        if (!hasActiveFilters()) {
            endDateText = null
            startDateText = null
        }
        fetchFilteredPerformance()
    }

    override fun showPerformance(performanceResponseModel: PerformanceResponseModel) {
        // A new adapter is made for every response, so anything set on the old one, its limit
        // included, is lost.
        showContent()
        performanceAdapter = PerformanceAdapter(
            context, performanceResponseModel.data.performanceData, subTabs?.id == 2
        ) { position ->
            showFilterSheet(position)
        }
        performanceAdapter?.setListener(object : PerformanceAdapter.PerformanceListener {

        })
        performanceAdapter?.setTestClickListener(object : PerformanceAdapter.TestClickListener {
            override fun onTestClick(test: StudentBatchTest?) {
                // Opens the solution page only for online, subjective and practice tests whose
                // solutionUrl passes AppUtils.isValid; offline tests, other types and a null test
                // do nothing.
                if (test?.testType != BatchEnums.TestType.Offline.value &&
                    (test?.testType == BatchEnums.TestType.Online.value ||
                            test?.testType == BatchEnums.TestType.Subjective.value ||
                            test?.testType == BatchEnums.TestType.Practice.value) &&
                    AppUtils.isValid(test!!.solutionUrl)
                ) {
                    val intent = Intent(requireContext(), CMSWebviewActivity::class.java)
                    intent.putExtra(CMSWebviewActivity.PARAM_CMS_URL, test.solutionUrl)
                    startActivity(intent)
                }
            }
        })
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = performanceAdapter
        // Only a filtered result re-evaluates the filters, which sets the new adapter's limit;
        // after an unfiltered load the adapter is left as constructed.
        if (!reloadPending) {
            hasActiveFilters()
        }
        // An empty result clears the adapter and shows the empty state, whose message depends on
        // hasActiveFilters.
        if (performanceResponseModel.data.performanceData.size <= 0) {
            performanceAdapter?.clearAll()
            showEmptyState()
        }
    }

    fun showContent() {
        empty_view?.visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE
    }

    // endregion

    // region --- EMPTY STATE UI ---

    override fun showLoading() {
        // Starts the spinner only when it is not already running.
        if (!swipe_refresh_layout.isRefreshing) {
            swipe_refresh_layout.isRefreshing = true
        }
    }

    override fun hideLoading() {
        // The null check lets this run when the layout's view is no longer there.
        if (swipe_refresh_layout != null && swipe_refresh_layout.isRefreshing) {
            swipe_refresh_layout.isRefreshing = false
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showEmptyState() {
        // The list stays visible behind the empty view.
        empty_view?.visibility = View.VISIBLE
        recyclerView?.visibility = View.VISIBLE
        // With no applied filter, the message depends on the role the presenter reports: a tutor
        // sees metaData.name joined to a fixed suffix, a parent sees the ward message and anyone
        // else the student message. With filters, the user is told to pull down, which runs
        // onRefresh and drops every filter.
        if (!hasActiveFilters()) {
            empty_view.findViewById<ImageView>(R.id.empty_imageView)
                .setImageDrawable(AppUtils.getDrawable(R.drawable.empty_performance_tab, context))
            if (presenter.isTutor()) {
                val title = metaData?.name + getString(R.string.has_not_attempted_any_test_yet)
                empty_view.findViewById<TextView>(R.id.empty_title_text).text = title
            } else if (presenter.isParent()) {
                empty_view.findViewById<TextView>(R.id.empty_title_text).text =
                    getString(R.string.your_ward_hasnt_attempted_any_test)
            } else {
                empty_view.findViewById<TextView>(R.id.empty_title_text)
                    .setText(R.string.student_title_performance_empty_state)
            }
            empty_view.findViewById<TextView>(R.id.empty_subtitle_text)
                .setText(R.string.student_subtitle_performance_empty_state)
        } else {
            empty_view.findViewById<TextView>(R.id.empty_title_text).text =
                getString(R.string.your_filters_returned_no_results_pull_down_refresh)
            empty_view.findViewById<TextView>(R.id.empty_subtitle_text).text = ""
            empty_view.findViewById<ImageView>(R.id.empty_imageView)
                .setImageDrawable(AppUtils.getDrawable(R.drawable.filtered_empty_state, context))
        }
    }

    // endregion

    // region --- FILTER STATE ---

    fun setFilterActive(active: Boolean) {
        // true switches the list adapter's limit on and false switches it off; before the first
        // response there is no adapter, so nothing happens.
        if (active) {
            performanceAdapter?.setLimitEnabled(true)
        } else {
            performanceAdapter?.setLimitEnabled(false)
        }
    }

    fun hasActiveFilters(): Boolean {
        // Any single applied filter counts: one batch id, one course id, a time range id above 0
        // or one test type. Time range 0 with empty sets returns false and turns the limit off,
        // and every call updates the limit, even when only deciding a message.
        if (selectedBatchIds.size > 0 || selectedCourseIds.size > 0 || checkedTimeRangeId > 0 || selectedTestTypes.size > 0) {
            setFilterActive(true)
            return true
        } else {
            setFilterActive(false)
        }
        return false
    }

    /** Event tracking currently only reads the user id. */
    fun trackEvent(event: String) {
        metaData?.userId
    }

    // endregion

    companion object {
        /**
         * Stores the three values under BaseFragment's keys as the new fragment's arguments.
         */
        fun newInstance(metaData: MetaData?, tab: Tab, subTab: SubTabs): PerformanceFilterFragment {
            val args = Bundle()
            args.putParcelable(BaseFragment.KEY_META_DATA, metaData)
            args.putParcelable(BaseFragment.KEY_TAB, tab)
            args.putParcelable(BaseFragment.KEY_SUB_TAB, subTab)
            val fragment = PerformanceFilterFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
