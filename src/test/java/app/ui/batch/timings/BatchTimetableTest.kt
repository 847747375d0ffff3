package app.ui.batch.timings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.data.model.batch.Batch
import app.data.model.batch.Timing
import app.stubs.AnalyticsRecorder
import app.stubs.Seed
import app.stubs.SignInStandIn
import app.stubs.StubServer
import app.testing.TestRx
import app.testing.tapHomeRow
import app.testing.turnThePhone
import app.ui.batch.detail.BatchDetailsActivity
import app.ui.common.bottomsheet.BottomSheetOptions
import co.classplus.app.ui.tutor.createclass.CreateClassActivity
import co.classplus.app.ui.tutor.createclass.UpdateClassActivity
import co.jarvis.index.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BatchTimetableTest {

    @Before
    fun setUp() {
        TestRx.trampoline()
        // Cleared so AnalyticsRecorder.events.last() reads an event from this test only.
        AnalyticsRecorder.events.clear()
        // users[0] is the editing user; the refusal tests switch to users[1].
        SignInStandIn.signIn(SignInStandIn.users[0])
        StubServer.data = Seed().apply {
            // Batch 1 carries the 5 later expected as PARAM_COURSE_ID, while batch 2 has courseId
            // = 0 so its add button is refused.
            timetableBatches = mutableListOf(
                Batch(1, "PHY11", "Physics XI", "XI", "Physics", 5, ownerId = 1, ownerName = "Asha", ownerUid = 101),
                Batch(2, "CHE12", "Chemistry XII", courseId = 0, ownerId = 1),
            )
            // Both timings fall on Monday, one per batch, so batch 1's Monday page shows one row
            // and its other days are empty.
            batchTimings = mutableListOf(
                Timing(1, 1, 1, "09:00", "10:00", "Physics", "Asha"),
                Timing(2, 2, 1, "15:00", "16:00"),
            )
        }
    }

    /**
     * Restores the editing user so a test that signed in users[1] does not leak it.
     */
    @After
    fun tearDown() = SignInStandIn.signIn(SignInStandIn.users[0])

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openFromHome(): BatchDetailsActivity {
        val home = tapHomeRow("Batch timetable")
        return open(shadowOf(home).nextStartedActivity)
    }

    /**
     * Returns the activity rather than the controller, so these pages cannot be rotated;
     * openAndTurn keeps the controller for that.
     */
    private fun open(intent: Intent) =
        Robolectric.buildActivity(BatchDetailsActivity::class.java, intent).setup().get().also { idle() }

    private fun openBatch(batchId: Int) =
        open(Intent().putExtra(BatchDetailsActivity.PARAM_BATCH_ID, batchId))

    /**
     * Selecting the page makes the pager create it, then it is found by the tag
     * "android:switcher:<pager id>:<position>" that FragmentPagerAdapter uses. Indexes run from 0
     * for Sunday to 6 for Saturday, so 3 is Wednesday.
     */
    private fun page(host: BatchDetailsActivity, day: Int): BatchTimingsFragment {
        host.findViewById<ViewPager>(R.id.view_pager_batch_details).currentItem = day
        idle()
        return host.supportFragmentManager
            .findFragmentByTag("android:switcher:${R.id.view_pager_batch_details}:$day") as BatchTimingsFragment
    }

    private fun rows(page: BatchTimingsFragment): List<View> {
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A fixed 1000 by 2000 layout pass makes RecyclerView attach its row views; without it
        // childCount stays 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        // A hidden list reads as no rows, which is how empty pages compare with isEmpty().
        return if (list.visibility == View.VISIBLE) (0 until list.childCount).map { list.getChildAt(it) } else emptyList()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * In these tests, option 0 leads to the update screen and option 1 to the remove confirmation.
     */
    private fun pickOption(page: BatchTimingsFragment, row: Int, option: Int) {
        rows(page)[row].findViewById<View>(R.id.tv_timing_options).performClick()
        idle()
        // Expects the sheet to be tagged with the row position.
        val sheet = page.childFragmentManager.findFragmentByTag(row.toString()) as BottomSheetOptions.OptionsSheet
        (sheet.requireView() as ViewGroup).getChildAt(option).performClick()
        idle()
    }

    private fun runForm(intent: Intent, start: String, end: String): Activity {
        // Loads the activity class named by the intent, so one helper drives both the create and
        // the update screen.
        val form = Robolectric.buildActivity(intent.component!!.className.let { Class.forName(it) as Class<Activity> }, intent).setup().get()
        form.findViewById<TextView>(R.id.et_class_start_time).text = start
        form.findViewById<TextView>(R.id.et_class_end_time).text = end
        // The form is expected to finish with RESULT_OK, but nothing delivers it to the host, so
        // the tests call receiveResult themselves.
        form.findViewById<View>(R.id.btn_save_class).performClick()
        return form
    }

    @Test
    fun timetableListsAddsEditsAndRemovesClasses() {
        val host = openFromHome()
        assertEquals("Physics XI", host.findViewById<TextView>(R.id.tv_toolbar_batch_name).text.toString())
        val monday = rows(page(host, 1))
        assertEquals(1, monday.size)
        assertEquals("09:00 - 10:00", monday[0].text(R.id.tv_timing_time))
        assertEquals("Physics / Asha", monday[0].text(R.id.tv_timing_subject))

        val wednesday = page(host, 3)
        val empty = wednesday.requireView()
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.empty_view).visibility)
        assertEquals("No classes", empty.text(R.id.courses_empty_title_text))
        empty.findViewById<View>(R.id.empty_button).performClick()
        assertEquals("Timetable_add new class click" to mapOf("BatchId" to 1, "BatchCode" to "PHY11", "tutorId" to 1),
            AnalyticsRecorder.events.last())
        // nextStartedActivityForResult removes the launch it returns, so each later read sees only
        // newer launches.
        val create = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(CreateClassActivity::class.java.name, create.component!!.className)
        assertEquals("Wednesday", create.getStringExtra("PARAM_DAY_SELECTED_STR"))
        val form = runForm(create, "11:00", "12:00")
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // RESULT_OK is what makes the Wednesday page reload and show the saved class.
        shadowOf(host).receiveResult(create, Activity.RESULT_OK, null)
        idle()
        assertEquals("11:00 - 12:00", rows(wednesday).single().text(R.id.tv_timing_time))
        assertEquals("Wednesday", rows(wednesday).single().text(R.id.tv_timing_day))

        pickOption(wednesday, 0, 0)
        val update = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(UpdateClassActivity::class.java.name, update.component!!.className)
        runForm(update, "11:00", "12:30")
        shadowOf(host).receiveResult(update, Activity.RESULT_OK, null)
        idle()
        assertEquals("11:00 - 12:30", rows(wednesday).single().text(R.id.tv_timing_time))

        pickOption(wednesday, 0, 1)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Remove class?", dialog.findViewById<TextView>(R.id.tv_confirm_title).text.toString())
        dialog.findViewById<View>(R.id.tv_confirm_positive).performClick()
        idle()
        assertTrue(rows(wednesday).isEmpty())
        assertEquals(View.VISIBLE, wednesday.requireView().findViewById<View>(R.id.empty_view).visibility)
        // Only the two seeded timings remain on the server after the added class was removed.
        assertEquals(listOf(1, 2), StubServer.data.batchTimings.map { it.id })
    }

    @Test
    fun eachTabOpensTheCreateScreenOnItsWeekday() {
        val host = openBatch(1)
        val names = listOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
        for (day in 0..6) {
            page(host, day).openCreateClassScreen()
            val intent = shadowOf(host).nextStartedActivityForResult.intent
            assertEquals(day, intent.getIntExtra("PARAM_DAY_SELECTED", -1))
            assertEquals(names[day], intent.getStringExtra("PARAM_DAY_SELECTED_STR"))
            // Every day is expected to pass the same course id as batch 1.
            assertEquals(5, intent.getIntExtra("PARAM_COURSE_ID", -1))
        }
    }

    @Test
    fun userWhoMayNotEditIsRefused() {
        SignInStandIn.signIn(SignInStandIn.users[1])
        val host = openBatch(1)
        val monday = page(host, 1)
        // users[1] gets no options button on rows and no add button on empty pages.
        assertEquals(View.GONE, rows(monday)[0].findViewById<View>(R.id.tv_timing_options).visibility)
        assertEquals(View.GONE, page(host, 3).requireView().findViewById<View>(R.id.empty_button).visibility)
        // The floating add button answers with the no_permission toast and starts nothing.
        host.findViewById<View>(R.id.fab_batch_details).performClick()
        assertEquals(host.getString(R.string.no_permission), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(host).nextStartedActivityForResult)
    }

    /** Opens batch 1 on Wednesday and turns the phone to [qualifiers]; the pager must still show Wednesday. */
    private fun openAndTurn(qualifiers: String): BatchDetailsActivity {
        val controller = Robolectric.buildActivity(BatchDetailsActivity::class.java,
            Intent().putExtra(BatchDetailsActivity.PARAM_BATCH_ID, 1)).setup()
        // Wednesday is selected before the turn so the assertion below proves the pager position
        // survived it.
        page(controller.get(), 3)
        controller.turnThePhone(qualifiers)
        idle()
        // get() now returns the activity rebuilt by the configuration change.
        return controller.get().also {
            assertEquals(3, it.findViewById<ViewPager>(R.id.view_pager_batch_details).currentItem)
        }
    }

    @Test
    fun addButtonsWorkAfterTurningThePhone() {
        val host = openAndTurn("+land")
        page(host, 3).requireView().findViewById<View>(R.id.empty_button).performClick()
        val create = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals("Wednesday", create.getStringExtra("PARAM_DAY_SELECTED_STR"))
        runForm(create, "11:00", "12:00")
        shadowOf(host).receiveResult(create, Activity.RESULT_OK, null)
        idle()
        assertEquals("11:00 - 12:00", rows(page(host, 3)).single().text(R.id.tv_timing_time))

        // A fresh screen is turned to portrait as the non-editing user; the refusal must survive
        // the turn too.
        SignInStandIn.signIn(SignInStandIn.users[1])
        val student = openAndTurn("+port")
        student.findViewById<View>(R.id.fab_batch_details).performClick()
        assertEquals(host.getString(R.string.no_permission), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun batchWithoutCourseAsksForOneFirst() {
        val host = openBatch(2)
        page(host, 1).requireView().findViewById<View>(R.id.fab_add_batch_time).performClick()
        assertEquals(host.getString(R.string.please_add_course_subject), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(host).nextStartedActivityForResult)
    }

    @Test
    fun listReloadsOnlyWhenTheEditOrCreateScreenSaved() {
        val host = openBatch(1)
        val monday = page(host, 1)
        pickOption(monday, 0, 0)
        val update = shadowOf(host).nextStartedActivityForResult.intent
        // A third Monday timing is added before any result, so a reload shows 2 rows and no reload
        // keeps 1.
        StubServer.data.batchTimings.add(Timing(3, 1, 1, "17:00", "18:00"))
        // Cancelled update and create screens must not reload the list.
        shadowOf(host).receiveResult(update, Activity.RESULT_CANCELED, null)
        monday.openCreateClassScreen()
        shadowOf(host).receiveResult(shadowOf(host).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(1, rows(monday).size)
        pickOption(monday, 0, 0)
        shadowOf(host).receiveResult(shadowOf(host).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals(2, rows(monday).size)
    }

    @Test
    fun pullToRefreshReloadsAndStopsTheSpinner() {
        val host = openBatch(1)
        val monday = page(host, 1)
        StubServer.data.batchTimings.removeAll { it.batchId == 1 }
        val swipe = monday.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
        // field is read by reflection and called as a swipe would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
        assertTrue(rows(monday).isEmpty())
        assertEquals(View.VISIBLE, monday.requireView().findViewById<View>(R.id.empty_view).visibility)
        // The spinner must be off once the reload finishes.
        assertEquals(false, swipe.isRefreshing)
    }
}
