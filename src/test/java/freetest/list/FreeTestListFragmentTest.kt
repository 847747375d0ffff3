/*
 * Drives the free-test folder screen end to end under Robolectric. Each test seeds StubServer.data
 * with a root folder holding one test, eleven root tests and a three-item catalogue, opens
 * MultilevelFolderDetailsActivity, and works FreeTestListFragment's rows, popup menus and dialogs.
 * row() binds a fresh holder per adapter position, while shown() reads only laid-out children, so
 * content and paging are checked apart. idle() drains the main looper and, once answerAfterLayout
 * has been installed, also runs the queued scheduler tasks one by one. Child screens for import,
 * folder editing and timeline editing are built from the intent the fragment started, and their
 * results are fed back through returnFrom.
 */
package freetest.list

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.stubs.FreeTestRow
import app.stubs.Seed
import app.stubs.SignInStandIn
import app.stubs.StubServer
import app.testing.TestRx
import app.testing.tapHomeRow
import app.testing.turnThePhone
import app.utils.DateConstants
import co.classplus.app.data.model.freeresources.TestFolderListItem
import co.classplus.app.ui.common.freeresources.freetest.addtests.ImportFreeTestActivity
import co.classplus.app.ui.common.freeresources.multilevelFolderDetails.MultilevelFolderDetailsActivity
import co.classplus.app.ui.student.cms.web.CMSWebviewActivity
import co.jarvis.index.R
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FreeTestListFragmentTest {

    private lateinit var controller: ActivityController<MultilevelFolderDetailsActivity>
    private lateinit var activity: MultilevelFolderDetailsActivity
    /**
     * One hour in milliseconds, used to offset epoch times in the share-sheet and upcoming-test
     * checks.
     */
    private val hour = 3_600_000L

    /**
     * The test URL and the shared id both derive from the id, so a URL assertion shows which row
     * was acted on; callers pass folder as the type for folders.
     */
    private fun item(id: String, name: String, type: String = "test") = TestFolderListItem(
        id = id, name = name, type = type, testURL = "https://tests.example.org/$id", sharedTestid = "s$id"
    )

    @Before
    fun setUp() {
        TestRx.trampoline()
        // Each test starts as users[0]; tests that switch user leave restoring it to tearDown.
        SignInStandIn.signIn(SignInStandIn.users[0])
        // Root rows have an empty parent id, and f1 holds one test, so the server starts with
        // thirteen rows and the root list shows twelve.
        StubServer.data = Seed().apply {
            freeTests.add(FreeTestRow("", 100, item("f1", "Mock tests", "folder")))
            freeTests.add(FreeTestRow("f1", 1, item("t-in", "Inside test")))
            (1..11).forEach { freeTests.add(FreeTestRow("", it.toLong(), item("t$it", "Test $it"))) }
            testCatalogue.addAll(listOf(item("c1", "Algebra"), item("c2", "Biology"), item("c3", "Chemistry")))
        }
    }

    @After
    fun tearDown() = SignInStandIn.signIn(SignInStandIn.users[0])

    /**
     * Tasks held back by the scheduler that answerAfterLayout installs; idle() empties this queue
     * in arrival order.
     */
    private val answers = ArrayList<Runnable>()

    // The server answers after the screen is laid out, as over a real network.
    private fun answerAfterLayout() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.from { answers.add(it) } }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        // A task may post more main-thread work or queue further answers, so the looper is drained
        // after each one and the loop ends only when the queue stays empty.
        while (answers.isNotEmpty()) {
            answers.removeAt(0).run()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun open(intent: Intent) {
        // Reassigning controller and activity lets one test reopen the screen, for example after
        // signing in as another user.
        controller = Robolectric.buildActivity(MultilevelFolderDetailsActivity::class.java, intent).setup()
        activity = controller.get()
        idle()
    }

    private fun openRoot() = open(
        Intent(RuntimeEnvironment.getApplication(), MultilevelFolderDetailsActivity::class.java)
    )

    /**
     * Takes the first fragment of the current activity, so after a rotation it must be called
     * again on the re-read activity.
     */
    private fun fragment() = activity.supportFragmentManager.fragments[0] as FreeTestListFragment
    private fun <T : View> view(id: Int): T = fragment().requireView().findViewById(id)
    private fun recycler() = view<RecyclerView>(R.id.recycler_view)

    /**
     * Binds a new holder for the position instead of reading an attached child, so any row the
     * adapter holds can be inspected or clicked through its bound listeners.
     */
    private fun row(position: Int): View {
        val adapter = recycler().adapter!!
        val holder = adapter.createViewHolder(recycler(), 0)
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /**
     * Only children whose bottom fits in the list's height count. In the first test this gives ten
     * rows after opening and twelve after scrolling, which is how paging is observed.
     */
    private fun shown() = recycler().children.filter { it.bottom <= recycler().height }
        .map { it.findViewById<TextView>(R.id.tv_item_name).text.toString() }.toList()

    private fun names() = (0 until recycler().adapter!!.itemCount)
        .map { row(it).findViewById<TextView>(R.id.tv_item_name).text.toString() }

    /**
     * Opens a row's overflow popup and fires the entry whose title matches the string resource;
     * first throws if no entry has that title.
     */
    private fun option(position: Int, title: Int) {
        row(position).findViewById<View>(R.id.tv_item_options).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        val item = (0 until menu.size()).map(menu::getItem).first { it.title == activity.getString(title) }
        menu.performIdentifierAction(item.itemId, 0)
        idle()
    }

    private fun scrollToEnd() {
        val scroll = view<NestedScrollView>(R.id.nestedScrollView)
        // The offset is the list's bottom minus the viewport height, so a list ending at 2400 px
        // in a 1600 px viewport scrolls to 800.
        scroll.scrollTo(0, recycler().bottom - scroll.height)
        // What the view root does on its next frame after a scroll.
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
            .apply { isAccessible = true }.invoke(scroll.viewTreeObserver)
        idle()
    }

    /**
     * Delivers resultCode with no data for the next activity started for result and consumes it
     * from the queue, so each call needs its own earlier start.
     */
    private fun returnFrom(resultCode: Int) {
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, resultCode, null)
        idle()
    }

    /**
     * Taps the positive button of the latest dialog, so a confirmation must already be open.
     */
    private fun confirm() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm_positive).performClick()
        idle()
    }

    @Test
    fun homeRowOpensRootFolderThatPagesSearchesSortsAndOpensFolders() {
        val home = tapHomeRow(RuntimeEnvironment.getApplication().getString(R.string.free_tests_title))
        answerAfterLayout()
        open(shadowOf(home).nextStartedActivity)

        assertEquals(activity.getString(R.string.free_tests_title), activity.title)
        // Ten rows come first: the folder, then Test 11 down to Test 3; Test 2 and Test 1 arrive
        // only with the next page.
        assertEquals(listOf("Mock tests") + (11 downTo 3).map { "Test $it" }, shown())
        assertEquals(activity.getString(R.string.total_x, 12), view<TextView>(R.id.tv_total).text.toString())
        scrollToEnd()
        assertEquals(listOf("Mock tests") + (11 downTo 1).map { "Test $it" }, shown())

        view<View>(R.id.ll_sort).performClick()
        val sortMenu = ShadowPopupMenu.getLatestPopupMenu().menu
        sortMenu.performIdentifierAction(R.id.sort_option_name, 0)
        idle()
        // The folder stays first, and text order puts Test 10 straight after Test 1.
        assertEquals(listOf("Mock tests", "Test 1", "Test 10"), shown().take(3))

        view<androidx.appcompat.widget.SearchView>(R.id.search_view).setQuery("test 1", false)
        idle()
        // The query test 1 matches Test 1, Test 10 and Test 11 despite the case difference, and
        // the folder drops out.
        assertEquals(listOf("Test 1", "Test 10", "Test 11"), shown())
        view<androidx.appcompat.widget.SearchView>(R.id.search_view).setQuery("zzz", false)
        idle()
        // With nothing matching, the title shows no results while the search bar stays visible so
        // the query can still be changed.
        assertEquals(activity.getString(R.string.no_results_found), view<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, view<View>(R.id.ll_common_search_view).visibility)
        // Clearing the query restores the full list before row 0, the folder, is tapped.
        view<androidx.appcompat.widget.SearchView>(R.id.search_view).setQuery("", false)
        idle()

        row(0).performClick()
        val folder = shadowOf(activity).nextStartedActivity
        // The folder opens a new instance of the same activity whose list holds only the test
        // whose parent is f1.
        open(folder)
        assertEquals("Mock tests", activity.title)
        assertEquals(listOf("Inside test"), names())
    }

    @Test
    fun pagingStopsAfterTheLastPage() {
        openRoot()
        scrollToEnd()
        // Twelve rows is the whole root, so the last page has already been fetched.
        assertEquals(12, recycler().adapter!!.itemCount)
        (1..20).forEach { StubServer.data.freeTests.add(FreeTestRow("", 0, item("n$it", "New $it"))) }
        // Rows added on the server after that are not fetched by a further scroll, so the count
        // stays twelve.
        scrollToEnd()
        assertEquals(12, recycler().adapter!!.itemCount)
    }

    @Test
    fun shareSheetShowsAttemptsAndTimeLineAndCopiesTheLink() {
        openRoot()
        val start = 1_900_000_000_000L
        // Shows the share dialog for a throwaway item with the given attempts and epoch strings,
        // and returns the attempts text and the time text.
        fun sheet(attempts: Int?, from: String?, to: String?): Pair<String, String> {
            fragment().showShareDialog(item("x", "Quiz").apply {
                noOfAttempts = attempts; epochStartTime = from; epochEndTime = to
            })
            val dialog = ShadowDialog.getLatestDialog()
            return dialog.findViewById<TextView>(R.id.tv_attempts).text.toString() to
                dialog.findViewById<TextView>(R.id.tv_test_time).text.toString()
        }
        val anytime = activity.getString(R.string.anytime)
        val unlimited = activity.getString(R.string.unlimited)
        val format = DateConstants::formatDate
        // Null attempts read as unlimited, and with both times present the line shows a
        // start-to-end range.
        assertEquals(unlimited to "${format(start)} - ${format(start + hour)}", sheet(null, "$start", "${start + hour}"))
        // -1 attempts is unlimited as well, and a missing start reads as anytime before the
        // formatted end.
        assertEquals(unlimited to "$anytime - ${format(start)}", sheet(-1, null, "$start"))
        // A positive count is shown as it is, and -1 for both times collapses the line to anytime
        // alone.
        assertEquals("3" to anytime, sheet(3, "-1", "-1"))
        // Zero attempts counts as unlimited, and a start with no end also gives anytime alone.
        assertEquals(unlimited to anytime, sheet(0, "$start", null))

        // The copy button belongs to the last sheet shown, so the clipboard receives item x's URL.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_copy_link).performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("https://tests.example.org/x", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(activity.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareSheetWhatsappAndShareLinkPage() {
        openRoot()
        // Position 1 is Test 11, the first test after the folder in the root list.
        option(1, R.string.free_share)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cl_whatsapp_share).performClick()
        val whatsapp = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, whatsapp.action)
        assertEquals("com.whatsapp", whatsapp.`package`)
        // The shared text is the test name, a colon, and the test URL.
        assertEquals("Test 11: https://tests.example.org/t11", whatsapp.getStringExtra(Intent.EXTRA_TEXT))

        option(1, R.string.free_share_page)
        val page = shadowOf(activity).peekNextStartedActivityForResult().intent
        assertEquals(CMSWebviewActivity::class.java.name, page.component!!.className)
        assertEquals("https://tests.example.org/t11", page.getStringExtra(CMSWebviewActivity.PARAM_CMS_URL))

        // With activity checking on, starting an intent that no installed activity resolves fails,
        // and the WhatsApp action then shows the not-installed toast.
        shadowOf(activity.application).checkActivities(true)
        option(1, R.string.free_share)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cl_whatsapp_share).performClick()
        assertEquals(activity.getString(R.string.whatsapp_not_installed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deletingATestOrAFolderAfterConfirmingDropsIt() {
        openRoot()
        option(1, R.string.free_delete)
        // Cancelling the confirmation leaves all thirteen server rows in place.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm_negative).performClick()
        idle()
        assertEquals(13, StubServer.data.freeTests.size)
        option(1, R.string.free_delete)
        confirm()
        assertTrue("Test 11" !in names())
        // Deleting the folder at position 0 also removes its child on the server, which the final
        // check confirms.
        option(0, R.string.free_delete)
        confirm()
        assertEquals((10 downTo 1).map { "Test $it" }, names())
        assertTrue(StubServer.data.freeTests.none { it.parentId == "f1" })
    }

    @Test
    fun importReloadsOnlyOnResultOk() {
        openRoot()
        // The header button starts the import screen for result; the test builds that screen
        // itself from the peeked intent.
        view<View>(R.id.btn_header).performClick()
        val intent = shadowOf(activity).peekNextStartedActivityForResult().intent
        val import = Robolectric.buildActivity(ImportFreeTestActivity::class.java, intent).setup().get()
        idle()
        val list = import.findViewById<RecyclerView>(R.id.recycler_view)
        // Rows 0 and 2 of the catalogue are Algebra and Chemistry.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        import.findViewById<View>(R.id.btn_select_test).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(import).resultCode)
        assertTrue(import.isFinishing)

        // The first queued start, the import, is answered as cancelled, so the list is not
        // reloaded and Algebra stays absent.
        returnFrom(Activity.RESULT_CANCELED)
        assertTrue("Algebra" !in names())
        view<View>(R.id.btn_header).performClick()
        returnFrom(Activity.RESULT_OK)
        // After an OK result the imported tests appear with Chemistry above Algebra.
        assertEquals(listOf("Chemistry", "Algebra"), names().filter { it in listOf("Algebra", "Chemistry") })
    }

    @Test
    fun editingAFolderNameAndATestTimelineShowAfterReturn() {
        openRoot()
        // Position 0 is the folder, whose edit entry opens the folder editor for result.
        option(0, R.string.free_edit)
        val editor = Robolectric.buildActivity(
            co.classplus.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity::class.java,
            shadowOf(activity).peekNextStartedActivityForResult().intent
        ).setup().get()
        editor.findViewById<TextView>(R.id.et_folder_name).text = "Final tests"
        editor.findViewById<View>(R.id.btn_save_folder).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        returnFrom(Activity.RESULT_OK)
        // The renamed folder is still first after the reload.
        assertEquals("Final tests", names()[0])

        option(1, R.string.free_edit_timeline)
        val timeline = Robolectric.buildActivity(
            co.classplus.app.ui.common.freeresources.freetest.addtests.ImportTestTimelineActivity::class.java,
            shadowOf(activity).peekNextStartedActivityForResult().intent
        ).setup().get()
        timeline.findViewById<TextView>(R.id.et_end_time).text = "2031-05-01 10:00"
        timeline.findViewById<View>(R.id.btn_save_timeline).performClick()
        returnFrom(Activity.RESULT_OK)
        val saved = StubServer.data.freeTests.first { it.item.id == "t11" }.item
        // Saving the timeline with only an end time leaves the start null, so the share sheet
        // reads anytime followed by the formatted end.
        assertNull(saved.epochStartTime)
        option(1, R.string.free_share)
        assertEquals("${activity.getString(R.string.anytime)} - ${DateConstants.formatDate(saved.epochEndTime!!.toLong())}",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_test_time).text.toString())
    }

    @Test
    fun tutorPreviewsWhileStudentSeesStatsOrUpcomingDialog() {
        // Moving Test 11's start an hour into the future makes it upcoming.
        StubServer.data.freeTests.first { it.item.id == "t11" }.item.epochStartTime =
            "${System.currentTimeMillis() + hour}"
        openRoot()
        // For users[0], the row options and the announcements header are visible, tapping Test 10
        // opens its test URL, and stats for Test 11 are not available.
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.tv_item_options).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.ll_item_announcements_header).visibility)
        row(2).performClick()
        assertEquals("https://tests.example.org/t10",
            shadowOf(activity).nextStartedActivity.getStringExtra(CMSWebviewActivity.PARAM_CMS_URL))
        option(1, R.string.free_stats)
        assertEquals(activity.getString(R.string.stats_not_available), ShadowToast.getTextOfLatestToast())

        // As users[1], the options and header are hidden, and the same tap opens the stats URL.
        // Tapping the upcoming Test 11 adds UpcomingTestDialog as a child fragment instead of
        // starting an activity.
        SignInStandIn.signIn(SignInStandIn.users[1])
        openRoot()
        assertEquals(View.GONE, row(1).findViewById<View>(R.id.tv_item_options).visibility)
        assertEquals(View.GONE, view<View>(R.id.ll_item_announcements_header).visibility)
        row(2).performClick()
        assertEquals("https://tests.example.org/t10/stats",
            shadowOf(activity).nextStartedActivity.getStringExtra(CMSWebviewActivity.PARAM_CMS_URL))
        row(1).performClick()
        idle()
        assertTrue(activity.supportFragmentManager.fragments[0].childFragmentManager.fragments[0]
            is freetest.list.dialog.UpcomingTestDialog)
    }

    @Test
    fun turningThePhoneKeepsTheRowsThePagingAndTheUpcomingDialog() {
        val start = System.currentTimeMillis() + hour
        StubServer.data.freeTests.first { it.item.id == "t11" }.item.epochStartTime = "$start"
        SignInStandIn.signIn(SignInStandIn.users[1])
        openRoot()
        row(1).performClick()
        idle()
        // The activity is read again from the controller so that later lookups reach the instance
        // now shown.
        controller.turnThePhone("+land")
        idle()
        activity = controller.get()
        // The first page of ten is still shown after rotation, and the upcoming dialog is showing
        // again with the start time in its message.
        assertEquals(listOf("Mock tests") + (11 downTo 3).map { "Test $it" }, shown())
        val dialog = (fragment().childFragmentManager.fragments[0] as androidx.fragment.app.DialogFragment).dialog!!
        assertTrue(dialog.isShowing)
        assertTrue(DateConstants.formatDate(start) in dialog.findViewById<TextView>(android.R.id.message).text)
        dialog.dismiss()
        // The dialog is dismissed first, and the scroll then loads the remaining page for twelve
        // rows.
        scrollToEnd()
        assertEquals(12, recycler().adapter!!.itemCount)
    }

    @Test
    fun turningThePhoneKeepsTheImportPicks() {
        openRoot()
        view<View>(R.id.btn_header).performClick()
        val import = Robolectric.buildActivity(ImportFreeTestActivity::class.java,
            shadowOf(activity).peekNextStartedActivityForResult().intent).setup()
        idle()
        import.get().findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        import.turnThePhone("+land")
        idle()
        val list = import.get().findViewById<RecyclerView>(R.id.recycler_view)
        // Row 1 was picked before the rotation; afterwards it is still checked and the info line
        // counts one selection.
        assertTrue((list.findViewHolderForAdapterPosition(1)!!.itemView as CheckedTextView).isChecked)
        assertEquals(activity.getString(R.string.free_x_selected, 1),
            import.get().findViewById<TextView>(R.id.tv_add_test_info).text.toString())
    }

    @Test
    fun parentSeesOnlyTheChildAccountNotice() {
        SignInStandIn.signIn(SignInStandIn.users[2])
        // As users[2], the empty panel shows the child-account notice, with no search bar and no
        // rows at all.
        openRoot()
        assertEquals(activity.getString(R.string.this_will_only_accessible_by_your_childs_account),
            view<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, view<View>(R.id.ll_no_resources).visibility)
        assertEquals(View.GONE, view<View>(R.id.ll_common_search_view).visibility)
        assertEquals(0, recycler().adapter!!.itemCount)
    }
}
