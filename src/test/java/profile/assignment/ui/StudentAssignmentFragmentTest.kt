/*
 * Exercises the assignments tab of StudentProfileActivity under Robolectric by seeding five
 * assignments, two batches, two courses and one profile, then reading the list and driving the
 * filter bottom sheet. start() stores one profile tab whose filter keys choose the sheet's
 * sections, opens the activity for profile 11, and finds the single StudentAssignmentFragment.
 * Tests that rotate or switch user find the fragment again. Each read first lays the list out at a
 * fixed size. Row 0 is the filter control, which opens the sheet and shows whether a filter is
 * active, so titles() starts at row 1. Dates are built relative to today, so the last-week and
 * custom-range checks do not drift over time.
 */
package profile.assignment.ui

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.stubs.Seed
import app.stubs.SignInStandIn
import app.stubs.StubServer
import app.stubs.StudentBatch
import app.stubs.StudentCourse
import app.testing.TestRx
import app.testing.tapHomeRow
import app.testing.turnThePhone
import app.utils.DateConstants
import co.classplus.app.data.model.common.deeplink.DeeplinkModel
import co.classplus.app.data.model.studentprofile.Assignment.AssignmentModel
import co.classplus.app.data.model.studentprofile.MetaData
import co.classplus.app.data.model.studentprofile.SubTabFilter
import co.classplus.app.data.model.studentprofile.Tab
import co.classplus.app.data.model.studentprofile.course.CourseModel
import co.classplus.app.ui.student.cms.web.CMSWebviewActivity
import co.jarvis.index.R
import edu.app.core.ui.screens.studentprofile.StudentProfileActivity
import edu.app.core.ui.screens.dialogs.datepicker.DatePickerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class StudentAssignmentFragmentTest {

    /**
     * start() passes all four keys unless it is given others; the date, test-type and course
     * sections follow these keys.
     */
    private val allKeys = arrayOf("dateRange", "testType", "batchIdColl", "courses")
    private lateinit var controller: ActivityController<StudentProfileActivity>
    private lateinit var fragment: StudentAssignmentFragment

    /**
     * Shifts back by whole days from now; date() formats the result in DateConstants.DATE_FORMAT,
     * so date(0) is today and date(40) falls outside the last-week option.
     */
    private fun daysAgo(days: Int): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }
    private fun date(days: Int) = SimpleDateFormat(DateConstants.DATE_FORMAT, Locale.getDefault()).format(daysAgo(days).time)
    private val app get() = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        TestRx.trampoline()
        SignInStandIn.signIn(SignInStandIn.users[1])
        StubServer.data = Seed().apply {
            assignments = mutableListOf(
                AssignmentModel(1, 11, "Week one", 101, 201, 1, date(3), DeeplinkModel("TEST_PREVIEW", "https://tests.example.com/1")),
                AssignmentModel(2, 11, "Old one", 101, 202, 2, date(40)),
                AssignmentModel(3, 11, "Other batch", 102, 201, 2, date(2)),
                AssignmentModel(4, 11, "Today", 101, 201, 1, date(0)),
                AssignmentModel(5, 12, "Someone else's", 101, 201, 1, date(1))
            )
            studentBatches = (101..102).map { StudentBatch(11, it, "Batch $it") }.toMutableList()
            studentProfiles = mutableListOf(MetaData(11, "Ravi"))
            studentCourses = mutableListOf(StudentCourse(11, true, CourseModel(201, "Algebra")), StudentCourse(11, true, CourseModel(202, "Physics")))
        }
    }

    @After
    fun tearDown() = SignInStandIn.signIn(SignInStandIn.users[0])

    /**
     * A call with an empty array gives the tab no filter keys at all.
     */
    private fun start(vararg keys: String = allKeys) {
        StubServer.data.profileTabs = mutableListOf(Tab("Assignments", Tab.CATEGORY_ASSIGNMENTS, ArrayList(keys.map { SubTabFilter(it) })))
        controller = Robolectric.buildActivity(StudentProfileActivity::class.java, StudentProfileActivity.newIntent(app, 11)).setup()
        idle()
        fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<StudentAssignmentFragment>().single()
    }

    /**
     * Measures and lays out at exactly 1080 by 4000 px, so child views exist and childCount can be
     * read without a real window.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    private fun list() = laidOut(fragment.requireView().findViewById(R.id.rv_assignment))
    /**
     * Uses the position's view type, so the filter row at 0 and the assignment rows get matching
     * holders.
     */
    private fun row(position: Int): View {
        val rv = list()
        val adapter = rv.adapter!!
        return adapter.createViewHolder(rv, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }
    private fun titles() = (1 until list().adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.tv_assignment_title).text.toString() }
    private fun filterShowsActive() = row(0).isSelected
    /**
     * Reads views from the fragment's rootView, where the sheet's controls stay readable even
     * while the sheet is closed.
     */
    private fun <T : View> sheet(id: Int): T = fragment.rootView!!.findViewById(id)
    private fun click(id: Int) = sheet<View>(id).performClick().also { idle() }
    private fun openSheet() = row(0).performClick().also { idle() }
    /**
     * Position 0 is Batch 101 and position 1 is Batch 102, in seed order.
     */
    private fun pickBatch(position: Int) = laidOut(sheet(R.id.rv_Batches)).getChildAt(position).performClick()
    private fun emptyText() = fragment.requireView().findViewById<TextView>(R.id.empty_view_text).text.toString()

    /**
     * Finds the picker shown under DatePickerFragment.TAG, sets it to the given number of days ago
     * and confirms it; a custom range takes two calls, start then end.
     */
    private fun pickDate(days: Int) {
        val dialog = (fragment.parentFragmentManager.findFragmentByTag(DatePickerFragment.TAG) as DatePickerFragment).dialog as DatePickerDialog
        val day = daysAgo(days)
        dialog.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun fromHomeTheAssignmentsTabListsOpensOneAndFiltersByLastWeekAndBatch() {
        StubServer.data.profileTabs = mutableListOf(Tab("Courses", Tab.CATEGORY_COURSES),
            Tab("Assignments", Tab.CATEGORY_ASSIGNMENTS, ArrayList(allKeys.map { SubTabFilter(it) })))
        val home = tapHomeRow("Student profile")
        val host = Robolectric.buildActivity(StudentProfileActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idle()
        // Page 1 is the assignments tab here, because Courses comes first in this run.
        host.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        idle()
        fragment = host.supportFragmentManager.fragments.filterIsInstance<StudentAssignmentFragment>().single()
        // Newest first: today, two, three and forty days old; the fifth seeded assignment never
        // appears.
        assertEquals(listOf("Today", "Other batch", "Week one", "Old one"), titles())
        assertFalse(filterShowsActive())

        // Row 3 is Week one, whose deep link opens the web screen with its URL.
        row(3).performClick()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(CMSWebviewActivity::class.java.name, opened.component!!.className)
        assertEquals("https://tests.example.com/1", opened.getStringExtra(CMSWebviewActivity.PARAM_CMS_URL))

        openSheet()
        assertTrue(fragment.filterBottomSheet.isShowing)
        click(R.id.radio_btn_one)
        pickBatch(0)
        // Last week plus Batch 101 leaves Today and Week one; Other batch belongs to 102 and Old
        // one is forty days back.
        click(R.id.btn_apply_payment_filter)

        assertFalse(fragment.filterBottomSheet.isShowing)
        assertEquals(listOf("Today", "Week one"), titles())
        assertTrue(filterShowsActive())
    }

    @Test
    fun turningThePhoneKeepsTheFilteredListAndItsLabel() {
        start()
        openSheet()
        click(R.id.radio_btn_one)
        click(R.id.btn_apply_payment_filter)
        controller.turnThePhone("+land")
        idle()
        fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<StudentAssignmentFragment>().single()
        // After rotation the last-week filter still drops Old one, and the active mark stays on.
        assertEquals(listOf("Today", "Other batch", "Week one"), titles())
        assertTrue(filterShowsActive())
    }

    @Test
    fun customRangeFromTheTwoPickersFiltersAtOnceWithTheTickedBatch() {
        start()
        openSheet()
        pickBatch(0)
        // Picking the custom range closes the sheet and opens the pickers, while Batch 101, ticked
        // before, still applies.
        click(R.id.radio_btn_three)
        assertFalse(fragment.filterBottomSheet.isShowing)

        pickDate(5)
        pickDate(1)

        // Between five days and one day ago only the three-day-old Week one qualifies, since Today
        // falls after the end.
        assertEquals(listOf("Week one"), titles())
        assertTrue(filterShowsActive())
        assertEquals(R.id.radio_btn_three, fragment.selectedDateRangeId)

        // A second custom range takes the batches as now ticked, not with the earlier ones.
        openSheet()
        // This unticks 101 and ticks 102, so the same range now yields the two-day-old Other
        // batch.
        pickBatch(0)
        pickBatch(1)
        click(R.id.radio_btn_three)
        pickDate(5)
        pickDate(1)
        assertEquals(listOf("Other batch"), titles())
    }

    @Test
    fun clearAllThenApplyListsAllAgainButClosingKeepsTheAppliedFilters() {
        start()
        openSheet()
        click(R.id.radio_btn_one)
        click(R.id.chk_offlinetest)
        click(R.id.btn_apply_payment_filter)
        // Last week combined with the offline test type leaves only Other batch.
        assertEquals(listOf("Other batch"), titles())

        // Clear all without Apply, then close: the applied filters stay and the sheet shows them again.
        openSheet()
        // Clear all unticks the box at once, but without Apply the close restores the applied
        // choices.
        click(R.id.tv_clear_all_button)
        assertFalse(sheet<CheckBox>(R.id.chk_offlinetest).isChecked)
        click(R.id.iv_close)
        assertTrue(sheet<CheckBox>(R.id.chk_offlinetest).isChecked)
        assertEquals(R.id.radio_btn_one, sheet<RadioGroup>(R.id.rg_time_group).checkedRadioButtonId)
        assertEquals(listOf("Other batch"), titles())

        openSheet()
        click(R.id.tv_clear_all_button)
        click(R.id.btn_apply_payment_filter)
        // Clear all followed by Apply brings back all four rows and turns the active mark off.
        assertEquals(listOf("Today", "Other batch", "Week one", "Old one"), titles())
        assertFalse(filterShowsActive())
    }

    @Test
    fun closingWithoutApplyRestoresTheDateRange() {
        start()
        openSheet()
        click(R.id.radio_btn_two)
        click(R.id.iv_close)

        // Closing discards the unapplied option, so it is unchecked and all four rows stay.
        assertFalse(sheet<RadioButton>(R.id.radio_btn_two).isChecked)
        assertFalse(filterShowsActive())
        assertEquals(4, titles().size)
    }

    @Test
    fun filtersMatchingNothingKeepTheFilterControlAndPullToRefreshClearsThem() {
        start()
        openSheet()
        click(R.id.chk_onlinetest)
        pickBatch(1)
        // Online tests in Batch 102 match nothing, so the empty text names the filters while the
        // list stays visible and keeps the filter row reachable.
        click(R.id.btn_apply_payment_filter)

        val emptyView = fragment.requireView().findViewById<View>(R.id.empty_view)
        assertEquals(View.VISIBLE, emptyView.visibility)
        assertEquals(fragment.getString(R.string.your_filters_returned_no_results), emptyText())
        assertEquals(View.VISIBLE, list().visibility)
        assertTrue(filterShowsActive())

        // The answer comes later, as from the network: first the unfiltered empty state, then the list.
        val server = TestScheduler()
        // Routing io work to a TestScheduler holds the reload back until triggerActions runs.
        RxJavaPlugins.setIoSchedulerHandler { server }
        val refresh = fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // The listener is read from SwipeRefreshLayout's private field and called directly, as a
        // pull would, with no drag gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Before the answer arrives the spinner is on, the filters are already cleared, and the
        // plain empty text shows.
        assertTrue(refresh.isRefreshing)
        assertFalse(filterShowsActive())
        assertEquals(fragment.getString(R.string.studentnotSubmittedAssignments), emptyText())

        // Releasing the held work completes the reload, which stops the spinner, hides the empty
        // view and lists all four assignments.
        server.triggerActions()
        assertFalse(refresh.isRefreshing)
        assertEquals(View.GONE, emptyView.visibility)
        assertEquals(listOf("Today", "Other batch", "Week one", "Old one"), titles())
    }

    @Test
    fun noAssignmentsShowsTheEmptyStateForWhoeverViewsWithoutTheList() {
        // With no assignments the list is hidden, and users[1], users[2] and users[0] each get
        // their own empty text; the users[0] text starts with the profile's name.
        StubServer.data.assignments.clear()
        start()
        assertEquals(View.GONE, list().visibility)
        assertEquals(fragment.getString(R.string.studentnotSubmittedAssignments), emptyText())
        SignInStandIn.signIn(SignInStandIn.users[2])
        start()
        assertEquals(fragment.getString(R.string.your_ward_has_not_assigned_assignment), emptyText())
        SignInStandIn.signIn(SignInStandIn.users[0])
        start()
        assertEquals("Ravi" + fragment.getString(R.string.has_not_assigned_assignment), emptyText())
    }

    @Test
    fun theTabsFilterKeysPickTheSheetSectionsAndBatchesAppearWhenTheyArrive() {
        start("dateRange", "courses")
        assertEquals(View.VISIBLE, sheet<View>(R.id.ll_date).visibility)
        assertEquals(View.VISIBLE, sheet<View>(R.id.courses_layout).visibility)
        assertEquals(View.GONE, sheet<View>(R.id.testTypeHolder).visibility)
        // The batch section shows even though batchIdColl is not among the keys, once the batch
        // list has loaded.
        assertEquals(View.VISIBLE, sheet<View>(R.id.batches_layout).visibility)

        // With no keys, the date, course and test-type sections all hide.
        start(*arrayOf<String>())
        assertEquals(View.GONE, sheet<View>(R.id.ll_date).visibility)
        assertEquals(View.GONE, sheet<View>(R.id.courses_layout).visibility)
        assertEquals(View.GONE, sheet<View>(R.id.testTypeHolder).visibility)
    }

    @Test
    fun anyDateIsNoActiveFilterAndSendsNoDates() {
        start()
        openSheet()
        // Applying with no choice, or moving to the first option and back to the zero option,
        // leaves no active mark and the full list.
        click(R.id.btn_apply_payment_filter)
        assertFalse(filterShowsActive())

        openSheet()
        click(R.id.radio_btn_one)
        click(R.id.radio_btn_zero)
        click(R.id.btn_apply_payment_filter)
        assertFalse(filterShowsActive())
        assertEquals(listOf("Today", "Other batch", "Week one", "Old one"), titles())
    }

    @Test
    fun moreThanFiveBatchesShowFiveUntilViewMoreAndSelectAllCountsEveryOne() {
        // Seven batches make the sheet list five rows with a view-more toggle and seven after it;
        // select all counts seven and Apply keeps all seven ids.
        StubServer.data.studentBatches = (1..7).map { StudentBatch(11, it, "Batch $it") }.toMutableList()
        start()
        openSheet()
        val more = sheet<TextView>(R.id.tv_view_more_less)
        assertEquals(View.VISIBLE, more.visibility)
        assertEquals(5, laidOut(sheet(R.id.rv_Batches)).childCount)

        click(R.id.tv_view_more_less)
        assertEquals("VIEW LESS", more.text.toString())
        assertEquals(7, laidOut(sheet(R.id.rv_Batches)).childCount)

        click(R.id.tv_select_all)
        assertEquals(fragment.getString(R.string.filter_sheet_count_selected, 7), sheet<TextView>(R.id.tv_batches_count).text.toString())
        click(R.id.btn_apply_payment_filter)
        assertEquals(7, fragment.batchIds.size)

        // Reopening collapses the list back to five rows.
        openSheet()
        // The toggle text and the row count go back to five each time the sheet opens.
        assertEquals("VIEW MORE", more.text.toString())
        assertEquals(5, laidOut(sheet(R.id.rv_Batches)).childCount)
    }
}
