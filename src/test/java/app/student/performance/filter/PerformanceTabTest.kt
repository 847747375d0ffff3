/*
 * Exercises the performance tab of StudentProfileActivity against data seeded on StubServer.data.
 * The seed has one student, 11, two courses, 12 and 14, and five tests of different types dated 2,
 * 3, 10, 40 and 200 days back, four of them with a solution URL. rows renders every adapter item
 * by hand: item 0 is the filter header that opens the filter sheet, and the rest are tests. Tests
 * open the sheet, click its controls by id with an idle after each click, then read names back.
 * tearDown signs the first user back in because one test switches users.
 */
package app.student.performance.filter

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import edu.app.core.ui.screens.dialogs.datepicker.DatePickerFragment
import app.stubs.Seed
import app.stubs.StudentBatch
import app.stubs.StudentCourse
import app.stubs.SignInStandIn
import app.stubs.StubServer
import app.testing.TestRx
import app.testing.tapHomeRow
import app.utils.BatchEnums.TestType
import co.classplus.app.data.model.student.dashboard.StudentBatchTest
import co.classplus.app.data.model.studentprofile.MetaData
import co.classplus.app.data.model.studentprofile.SubTabFilter
import co.classplus.app.data.model.studentprofile.SubTabs
import co.classplus.app.data.model.studentprofile.Tab
import co.classplus.app.data.model.studentprofile.course.CourseModel
import co.classplus.app.ui.student.cms.web.CMSWebviewActivity
import co.jarvis.index.R
import edu.app.core.ui.screens.studentprofile.StudentProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class PerformanceTabTest {

    /**
     * Each solution URL is this base plus the test id, for example base + "3" for "Bonds essay";
     * "Atoms drill" has none.
     */
    private val url = "https://tests.example.com/solutions/"
    /**
     * The expected unfiltered order is newest first, from 2 days back to 200 days back.
     */
    private val all = listOf("Motion quiz", "Optics paper", "Bonds essay", "Kinematics essay", "Atoms drill")

    @Before
    fun setUp() {
        TestRx.trampoline()
        SignInStandIn.signIn(SignInStandIn.users[0])
        StubServer.data = Seed().apply {
            studentProfiles = mutableListOf(MetaData(11, "Ravi"))
            profileTabs = mutableListOf(Tab("Performance", Tab.CATEGORY_PERFORMANCE, subTabs = arrayListOf(
                SubTabs(1, "Course test", arrayListOf(SubTabFilter("dateRange"), SubTabFilter("testType"), SubTabFilter("courses"))))))
            studentCourses = mutableListOf(
                StudentCourse(11, true, CourseModel(12, "Physics")), StudentCourse(11, true, CourseModel(14, "Chemistry")))
            studentTests = mutableListOf(
                test(1, "Motion quiz", TestType.Online, 12, 2, url + 1),
                test(2, "Optics paper", TestType.Offline, 12, 3, url + 2),
                test(3, "Bonds essay", TestType.Subjective, 14, 10, url + 3),
                test(4, "Kinematics essay", TestType.Subjective, 12, 40, url + 4),
                test(5, "Atoms drill", TestType.Practice, 14, 200, null),
            )
        }
    }

    @After
    fun tearDown() = SignInStandIn.signIn(SignInStandIn.users[0])

    /**
     * Dates are relative to today, so range filters give the same result on any run day; daysAgo
     * 40, for example, dates the test 40 days before today.
     */
    private fun test(id: Int, name: String, type: TestType, courseId: Int, daysAgo: Long, solution: String?) =
        StudentBatchTest(id, 11, 1, name, type.value, 7, 10, solution, courseId = courseId,
            testDate = LocalDate.now().minusDays(daysAgo).toString())

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idling after setup lets the first load finish before any assertion.
     */
    private fun openProfile(): StudentProfileActivity =
        Robolectric.buildActivity(StudentProfileActivity::class.java, StudentProfileActivity.newIntent(
            RuntimeEnvironment.getApplication(), 11)).setup().get().also { idle() }

    /**
     * single() fails if the fragment is missing or appears twice.
     */
    private fun tabOf(host: StudentProfileActivity) =
        host.supportFragmentManager.fragments.filterIsInstance<PerformanceFilterFragment>().single()

    /**
     * Fresh holders are created and bound for each position instead of reading attached children,
     * so items that would be off screen are rendered too.
     */
    private fun rows(tab: PerformanceFilterFragment): List<View> {
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter!!
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        }
    }

    private fun names(tab: PerformanceFilterFragment) = rows(tab).drop(1).map { it.findViewById<TextView>(R.id.tv_test_name).text.toString() }

    /**
     * first throws if no test row has the name.
     */
    private fun row(tab: PerformanceFilterFragment, name: String) =
        rows(tab).drop(1).first { it.findViewById<TextView>(R.id.tv_test_name).text == name }

    /**
     * A click on the header row opens the sheet as a dialog, and the latest dialog shown is
     * returned.
     */
    private fun openSheet(tab: PerformanceFilterFragment): Dialog {
        rows(tab)[0].performClick()
        idle()
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun emptyTitle(tab: PerformanceFilterFragment) = tab.requireView().findViewById<TextView>(R.id.empty_title_text).text.toString()

    @Test
    fun studentResultsFromHomeOpenSolutionsAndFilterByCourseAndType() {
        val home = tapHomeRow("Student profile")
        val profile = Robolectric.buildActivity(StudentProfileActivity::class.java, shadowOf(home).nextStartedActivity)
            .setup().get().also { idle() }
        val tab = tabOf(profile)
        assertEquals(all, names(tab))

        // "Motion quiz" is online and has a solution, so it starts the web page with its URL,
        // which the WebView, the first child of content, loads. "Optics paper" is offline and
        // starts nothing, even though it has a URL.
        row(tab, "Motion quiz").performClick()
        val solution = shadowOf(profile).nextStartedActivity
        assertEquals(url + 1, solution.getStringExtra(CMSWebviewActivity.PARAM_CMS_URL))
        val page = Robolectric.buildActivity(CMSWebviewActivity::class.java, solution).setup().get()
        val webView = page.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as WebView }
        assertEquals(url + 1, shadowOf(webView).lastLoadedUrl)
        row(tab, "Optics paper").performClick()
        assertNull(shadowOf(profile).nextStartedActivity)

        val sheet = openSheet(tab)
        val courses = sheet.findViewById<RecyclerView>(R.id.rv_courses)
        // Ticking the first course row (course 12 in seed order) together with subjective leaves
        // only "Kinematics essay"; "Bonds essay" is subjective but in course 14. The header is
        // activated while a filter applies.
        val courseRow = courses.adapter!!.createViewHolder(courses, 0).also { courses.adapter!!.bindViewHolder(it, 0) }
        (courseRow.itemView as CheckBox).performClick()
        sheet.click(R.id.chk_subjectiveTest)
        sheet.click(R.id.btn_apply_payment_filter)
        assertEquals(listOf("Kinematics essay"), names(tab))
        assertTrue(rows(tab)[0].isActivated)

        shadowOf(profile).clearNextStartedActivities()
        val swipe = tab.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly. Refresh must clear the filters, restore the full list and stop the
        // spinner.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertEquals(all, names(tab))
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun onlyOnlineSubjectiveOrPracticeTestsWithASolutionOpenIt() {
        val profile = openProfile()
        val tab = tabOf(profile)
        // A practice test without a solution starts nothing, while a subjective test with one
        // opens its URL.
        row(tab, "Atoms drill").performClick()
        assertNull(shadowOf(profile).nextStartedActivity)
        row(tab, "Bonds essay").performClick()
        assertEquals(url + 3, shadowOf(profile).nextStartedActivity.getStringExtra(CMSWebviewActivity.PARAM_CMS_URL))
    }

    @Test
    fun emptyStateNamesTheViewerRoleOrTheFilters() {
        StubServer.data.studentTests.clear()
        // The empty-state text depends on who is signed in: the first user sees the student's
        // name, the third a ward message, and the second a first-person message.
        val expected = mapOf(
            SignInStandIn.users[0] to "Ravi has not attempted any test yet",
            SignInStandIn.users[2] to "Your ward hasn't attempted any test yet",
            SignInStandIn.users[1] to "You have not attempted any test yet",
        )
        for ((user, title) in expected) {
            SignInStandIn.signIn(user)
            val tab = tabOf(openProfile())
            assertEquals(title, emptyTitle(tab))
            assertEquals(View.VISIBLE, tab.requireView().findViewById<View>(R.id.empty_view).visibility)
        }
        val tab = tabOf(openProfile())
        val sheet = openSheet(tab)
        sheet.click(R.id.chk_onlinetest)
        sheet.click(R.id.btn_apply_payment_filter)
        // After a filter that matches nothing, the text switches to the filter message and the
        // list stays visible, since the header row lives in it.
        assertEquals("Your filters returned no results. Pull down to refresh", emptyTitle(tab))
        assertEquals(View.VISIBLE, tab.requireView().findViewById<View>(R.id.recyclerView).visibility)
    }

    @Test
    fun appliedRangeIsRestoredOnCloseAndDatesDropWithoutActiveFilters() {
        val tab = tabOf(openProfile())
        var sheet = openSheet(tab)
        sheet.click(R.id.radio_btn_one)
        sheet.click(R.id.btn_apply_payment_filter)
        // This range keeps the tests from 2 and 3 days back and drops the one from 10 days back.
        assertEquals(listOf("Motion quiz", "Optics paper"), names(tab))

        // A picked but unapplied range goes back to the applied one when the sheet closes.
        sheet = openSheet(tab)
        sheet.click(R.id.radio_btn_3_months)
        sheet.click(R.id.iv_close)
        // Closing the sheet without Apply restores the applied choice, radio_btn_one.
        assertTrue(sheet.findViewById<RadioButton>(R.id.radio_btn_one).isChecked)

        // Clear all, then Apply: nothing is active, so the dates are dropped too.
        sheet = openSheet(tab)
        sheet.click(R.id.tv_clear_all_button)
        sheet.click(R.id.btn_apply_payment_filter)
        // With nothing active after Clear all, the full list returns and the header is not
        // activated.
        assertEquals(all, names(tab))
        assertFalse(rows(tab)[0].isActivated)

        // The same for a range picked and then closed without Apply: the stale dates are not sent.
        sheet = openSheet(tab)
        sheet.click(R.id.radio_btn_two)
        sheet.click(R.id.iv_close)
        // A range picked and then closed is unchecked, so the Apply that follows sends no dates
        // and all tests return.
        assertFalse(sheet.findViewById<RadioButton>(R.id.radio_btn_two).isChecked)
        openSheet(tab).click(R.id.btn_apply_payment_filter)
        assertEquals(all, names(tab))
    }

    /**
     * radio_btn_three closes the sheet and asks for two dates, start then end. The picker is
     * looked up by tag again for each date, and an idle runs between them. The month is passed as
     * monthValue - 1 because onDateSet takes a zero-based month, so March becomes 2.
     */
    private fun pickRange(profile: StudentProfileActivity, sheet: Dialog, from: LocalDate, to: LocalDate) {
        sheet.click(R.id.radio_btn_three)
        assertFalse(sheet.isShowing)
        for (day in listOf(from, to)) {
            (profile.supportFragmentManager.findFragmentByTag(DatePickerFragment.TAG) as DatePickerFragment)
                .onDateSet(null, day.year, day.monthValue - 1, day.dayOfMonth)
            idle()
        }
    }

    @Test
    fun customRangeAsksStartThenEndAndFiltersAtOnce() {
        val profile = openProfile()
        val tab = tabOf(profile)
        // A range from 45 to 5 days back keeps the tests from 10 and 40 days back and drops those
        // from 2, 3 and 200 days back.
        pickRange(profile, openSheet(tab), LocalDate.now().minusDays(45), LocalDate.now().minusDays(5))
        assertEquals(listOf("Bonds essay", "Kinematics essay"), names(tab))
    }

    @Test
    fun customRangeKeepsTheBatchesTickedInTheSheet() {
        onlySubTab(SubTabs(2, "Batch test", arrayListOf(SubTabFilter("batchIdColl"), SubTabFilter("dateRange"))))
        StubServer.data.studentBatches = mutableListOf(StudentBatch(11, 101, "Maths X"), StudentBatch(11, 102, "Science X"))
        StubServer.data.studentTests = mutableListOf(101, 102).mapIndexed { i, id ->
            StudentBatchTest(i, 11, 2, "Test $i", TestType.Online.value, batchId = id, testDate = LocalDate.now().minusDays(3).toString())
        }.toMutableList()
        val profile = openProfile()
        val tab = tabOf(profile)
        val sheet = openSheet(tab)
        // Measuring and laying out the list creates its children, so getChildAt(1) finds the
        // second batch row.
        val batches = sheet.findViewById<RecyclerView>(R.id.rv_Batches).apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        batches.getChildAt(1).performClick()
        pickRange(profile, sheet, LocalDate.now().minusDays(10), LocalDate.now())
        // Only the test in the ticked second batch survives, so the custom range keeps the batch
        // choice made in the sheet.
        assertEquals(listOf("Test 1"), names(tab))
    }

    private fun onlySubTab(subTab: SubTabs) {
        StubServer.data.profileTabs = mutableListOf(Tab("Performance", Tab.CATEGORY_PERFORMANCE, subTabs = arrayListOf(subTab)))
    }

    @Test
    fun batchSubTabNamesBatchesAndFiltersByAllOfThem() {
        onlySubTab(SubTabs(2, "Batch test", arrayListOf(SubTabFilter("batchIdColl"))))
        StubServer.data.studentBatches = mutableListOf(StudentBatch(11, 101, "Maths X"), StudentBatch(11, 102, "Science X"))
        // The third test belongs to batch 103, which is not among the student's batches. The dates
        // fall by index, so "Test 0" is the newest.
        StubServer.data.studentTests = mutableListOf(101 to "Maths X", 102 to "Science X", 103 to "Old batch").mapIndexed { i, (id, batch) ->
            StudentBatchTest(i, 11, 2, "Test $i", TestType.Online.value, batchId = id, batchName = batch, testDate = "2026-01-0${9 - i}")
        }.toMutableList()
        val tab = tabOf(openProfile())
        assertEquals(listOf("Maths X", "Science X", "Old batch"), rows(tab).drop(1).map { it.findViewById<TextView>(R.id.tv_test_group).text })

        val sheet = openSheet(tab)
        // Select all ticks only the two listed batches and flips its own label, and applying it
        // drops the test from the unlisted batch.
        sheet.click(R.id.tv_select_all)
        assertEquals("Unselect all", sheet.findViewById<TextView>(R.id.tv_select_all).text)
        assertEquals("2 selected", sheet.findViewById<TextView>(R.id.tv_batches_count).text)
        sheet.click(R.id.btn_apply_payment_filter)
        assertEquals(listOf("Test 0", "Test 1"), names(tab))
    }

    @Test
    fun courseListShowsFiveRowsUntilItsOwnViewMore() {
        // With six courses the list shows five, and the general view-more stays gone; only the
        // course list's own control expands it to six and reads "VIEW LESS".
        StubServer.data.studentCourses = (1..6).map { StudentCourse(11, true, CourseModel(20 + it, "Course $it")) }.toMutableList()
        val sheet = openSheet(tabOf(openProfile()))
        val courses = sheet.findViewById<RecyclerView>(R.id.rv_courses)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.tv_view_more_less).visibility)
        assertEquals(5, courses.adapter!!.itemCount)
        sheet.click(R.id.tv_courses_view_more_less)
        assertEquals(6, courses.adapter!!.itemCount)
        assertEquals("VIEW LESS", sheet.findViewById<TextView>(R.id.tv_courses_view_more_less).text)
    }
}
