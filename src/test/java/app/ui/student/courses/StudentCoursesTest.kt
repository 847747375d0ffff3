/*
 * Tests the courses tab of the student profile screen under Robolectric. It covers which courses
 * are listed, opening one, receipt downloads, pull-to-refresh and the empty states with their
 * store button. It also covers lazy loading of an unselected tab, taps on stale rows, an answer
 * arriving after the screen is gone, and the storage permission check. setUp makes Rx work run on
 * the calling thread, signs in users[1] and seeds two profiles, one courses tab and three courses
 * for student 11, one of them unpurchased. Helpers find the StudentCoursesFragment, force a layout
 * to read row views and fire the refresh listener directly; tearDown signs users[0] back in.
 */
package app.ui.student.courses

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.client.core.ui.screens.store.StoreActivity
import app.stubs.Seed
import app.stubs.SignInStandIn
import app.stubs.StubServer
import app.stubs.StudentCourse
import app.testing.TestRx
import app.testing.tapHomeRow
import co.classplus.app.data.model.studentprofile.MetaData
import co.classplus.app.data.model.studentprofile.Tab
import co.classplus.app.data.model.studentprofile.course.CourseModel
import co.classplus.app.ui.tutor.feemanagement.downloadreceipt.DownloadPaymentReceiptService
import co.jarvis.index.R
import edu.app.core.ui.screens.studentprofile.StudentProfileActivity
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StudentCoursesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestRx.trampoline()
        SignInStandIn.signIn(SignInStandIn.users[1])
        StubServer.data = Seed().apply {
            studentProfiles = mutableListOf(MetaData(11, "Ravi"), MetaData(12, "Priya"))
            profileTabs = mutableListOf(Tab("Courses", Tab.CATEGORY_COURSES))
            // Only the first course carries a receipt URL, so downloads are checked both with and
            // without one.
            studentCourses = mutableListOf(
                StudentCourse(11, true, CourseModel(12, "Physics", "https://receipts.example.com/12.pdf")),
                StudentCourse(11, true, CourseModel(14, "Chemistry")),
                StudentCourse(11, false, CourseModel(15, "Biology")),
            )
        }
    }

    @After
    fun tearDown() = SignInStandIn.signIn(SignInStandIn.users[0])

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openFromHome(): StudentProfileActivity {
        val home = tapHomeRow("Student profile")
        return open(shadowOf(home).nextStartedActivity)
    }

    private fun open(intent: Intent) =
        Robolectric.buildActivity(StudentProfileActivity::class.java, intent).setup().get().also { idle() }

    private fun courses(host: StudentProfileActivity) =
        host.supportFragmentManager.fragments.filterIsInstance<StudentCoursesFragment>().first()

    private fun rows(fragment: StudentCoursesFragment): List<View> {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_courses)
        // measure(0, 0) passes UNSPECIFIED specs, and the layout pass binds a view holder per
        // position; the !! fails if one was not laid out.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun pullToRefresh(fragment: StudentCoursesFragment) {
        val layout = fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }

    private fun downloadReceiptOf(row: View) {
        row.findViewById<View>(R.id.tv_receipt).performClick()
        idle()
        // The receipt tap opens a dialog whose first option starts the download.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_option_1).performClick()
        idle()
    }

    private fun emptyText(fragment: StudentCoursesFragment, id: Int) =
        fragment.requireView().findViewById<TextView>(id)

    @Test
    fun studentSeesCoursesOpensOneDownloadsReceiptAndRefreshes() {
        // Granted up front; the last test leaves it out and expects a permission request instead.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val host = openFromHome()
        val fragment = courses(host)
        val rows = rows(fragment)
        // Biology is unpurchased, so two of the three seeded courses are listed.
        assertEquals(listOf("Physics", "Chemistry"), rows.map { it.findViewById<TextView>(R.id.tv_course_name).text.toString() })

        rows[1].performClick()
        val details = shadowOf(host).nextStartedActivity
        assertEquals(CourseDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(14, details.getIntExtra(CourseDetailsActivity.EXTRA_COURSE_ID, 0))

        // The first course has a receipt URL, so the download service starts with it inside the
        // "param_bundle" extra.
        downloadReceiptOf(rows[0])
        val service = shadowOf(app).nextStartedService
        assertEquals(DownloadPaymentReceiptService::class.java.name, service.component!!.className)
        assertEquals("https://receipts.example.com/12.pdf", service.getBundleExtra("param_bundle")!!.getString("param_download_url"))
        assertEquals(host.getString(R.string.receipt_being_downloaded_check_notification), ShadowToast.getTextOfLatestToast())

        // Chemistry has no receipt URL, so no service starts and the toast says the receipt is not
        // ready.
        downloadReceiptOf(rows[1])
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(host.getString(R.string.receipt_not_generated_yet), ShadowToast.getTextOfLatestToast())

        // Marking Biology purchased and refreshing raises the count from 2 to 3.
        StubServer.data.studentCourses[2].purchased = true
        pullToRefresh(fragment)
        assertEquals(3, rows(fragment).size)
        assertEquals(false, fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing)
    }

    @Test
    fun emptyStateNamesTheStudentForOthersThenNoCourseThenOffersTheStoreAfterAFailure() {
        // A tutor viewing student 12 with no courses expects a message naming the student and no
        // store button.
        SignInStandIn.signIn(SignInStandIn.users[0])
        val tutorView = courses(open(StudentProfileActivity.newIntent(app, 12)))
        assertEquals("Priya has not purchased any courses", emptyText(tutorView, R.id.courses_empty_title_text).text.toString())
        assertEquals(View.GONE, emptyText(tutorView, R.id.empty_button).visibility)

        SignInStandIn.signIn(SignInStandIn.users[1])
        StubServer.data.studentCourses.clear()
        val ownView = courses(open(StudentProfileActivity.newIntent(app, 11)))
        assertEquals(View.VISIBLE, ownView.requireView().findViewById<View>(R.id.courses_empty_view).visibility)
        assertEquals(View.GONE, ownView.requireView().findViewById<View>(R.id.rv_courses).visibility)
        assertEquals(app.getString(R.string.no_course_purchased), emptyText(ownView, R.id.courses_empty_title_text).text.toString())
        assertEquals(View.GONE, emptyText(ownView, R.id.empty_button).visibility)

        // With the server's profiles cleared, the refresh is expected to show the store heading
        // and a button that opens StoreActivity.
        StubServer.data.studentProfiles.clear()
        pullToRefresh(ownView)
        assertEquals(app.getString(R.string.student_courses_empty_heading), emptyText(ownView, R.id.courses_empty_title_text).text.toString())
        assertEquals(View.VISIBLE, emptyText(ownView, R.id.empty_button).visibility)
        emptyText(ownView, R.id.empty_button).performClick()
        assertEquals(StoreActivity::class.java.name, shadowOf(ownView.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun aTabThatIsNotShownLoadsOnlyWhenItsPageIsSelected() {
        // A second courses tab is put first, so the original one becomes page 1 and is not shown
        // at start.
        StubServer.data.profileTabs.add(0, Tab("Courses first", Tab.CATEGORY_COURSES))
        val host = open(StudentProfileActivity.newIntent(app, 11))
        val second = host.supportFragmentManager.fragments.filterIsInstance<StudentCoursesFragment>()[1]
        // Removing Chemistry leaves Physics purchased and Biology not, so the page should show 1
        // row once loaded and 0 before.
        StubServer.data.studentCourses.removeAt(1)
        assertEquals(0, rows(second).size)

        host.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        idle()

        assertEquals(1, rows(second).size)
    }

    @Test
    fun courseTapIsIgnoredOnceTheListIsEmpty() {
        val host = open(StudentProfileActivity.newIntent(app, 11))
        val fragment = courses(host)
        // This row view is kept from before the list empties and is tapped after the refresh has
        // cleared the list.
        val row = rows(fragment)[0]
        StubServer.data.studentCourses.clear()
        pullToRefresh(fragment)

        row.performClick()

        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun leavingWhileTheCoursesLoadDropsTheLateAnswer() {
        val screen = Robolectric.buildActivity(StudentProfileActivity::class.java, StudentProfileActivity.newIntent(app, 11)).setup()
        idle()
        // From here, main-thread work waits in this TestScheduler, holding the refresh answer
        // until triggerActions().
        val answers = TestScheduler()
        RxAndroidPlugins.setMainThreadSchedulerHandler { answers }
        pullToRefresh(courses(screen.get()))

        screen.pause().stop().destroy()
        // The answer is released only after destroy; the test has no assertion and passes if the
        // late delivery throws nothing.
        answers.triggerActions()
    }

    @Test
    fun receiptDownloadWithoutStoragePermissionAsksForItInstead() {
        val host = open(StudentProfileActivity.newIntent(app, 11))

        downloadReceiptOf(rows(courses(host))[0])

        // Without the permission, no service starts and only WRITE_EXTERNAL_STORAGE is requested.
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            shadowOf(host).lastRequestedPermission.requestedPermissions.toList())
    }
}
