/*
 * Drives the recipient filter sheet of the select-recipient screen under Robolectric, against a
 * stub server seeded with two recipient types, four batches, two courses, two app download states
 * and three recipients. Each test taps checkboxes in the sheet's lists, applies or clears, and
 * checks the names listed on the screen, the selections the sheet keeps and the dimmed alpha of
 * sections a pick has locked. Rx runs on the trampoline, and the main looper is idled after taps
 * so that binds, results and dialogs settle before the asserts. Later tests cover the view-all
 * screens, reopening, recreation and rotation.
 */
package app.chat.filter.sheet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import app.stubs.Seed
import app.stubs.StubServer
import app.testing.TestRx
import app.testing.tapHomeRow
import app.testing.turnThePhone
import co.classplus.app.data.model.chatV2.filters.AppDownloads
import co.classplus.app.data.model.chatV2.filters.Recipient
import co.classplus.app.data.model.chatV2.filters.RecipientFilters
import co.classplus.app.data.model.chatV2.filters.UserType
import co.classplus.app.ui.common.chat.chatwindow.ShowAllFiltersActivity
import co.classplus.app.ui.common.chatV2.selectrecipient.SelectRecipientActivity
import co.jarvis.index.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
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
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class RecipientFilterTest {

    private lateinit var controller: ActivityController<SelectRecipientActivity>
    private lateinit var activity: SelectRecipientActivity
    private lateinit var sheet: FilterBottomSheet

    @Before
    fun setUp() {
        TestRx.trampoline()
        StubServer.data = Seed().apply {
            chatFilters = RecipientFilters(
                listOf(UserType(1, "Students"), UserType(2, "Parents")),
                (1..4).map { UserType(it, "Batch $it") },
                listOf(UserType(12, "JEE"), UserType(13, "NEET")),
                AppDownloads("App", listOf(UserType(1, "Downloaded"), UserType(0, "Not downloaded")))
            )
            // The number arguments line up with the filter ids above: types 1 and 2, batches 1 to
            // 4, courses 12 and 13, and download values 1 and 0.
            chatRecipients = mutableListOf(
                Recipient(101, "Asha", 1, listOf(1), listOf(12), 1),
                Recipient(102, "Ravi", 1, listOf(2), listOf(), 0),
                Recipient(103, "Mina", 2, listOf(3, 4), listOf(13), 1),
            )
        }
        // The screen is reached from the home row, as a user would reach it, and built from the
        // intent that row started.
        val home = tapHomeRow(RuntimeEnvironment.getApplication().getString(R.string.chat_select_recipient))
        controller = Robolectric.buildActivity(SelectRecipientActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup()
        activity = controller.get()
        activity.findViewById<View>(R.id.btn_filter).performClick()
        idle()
        sheet = activity.filterSheet!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles first so the recycler has laid out and bound the row; the view holder's view is the
     * checkbox itself.
     */
    private fun box(recycler: RecyclerView, position: Int): CheckBox {
        idle()
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView as CheckBox
    }

    private fun click(recycler: RecyclerView, position: Int) = box(recycler, position).performClick()

    private fun listed(): List<String> {
        val list = activity.findViewById<ListView>(R.id.lv_recipients)
        return (0 until list.adapter.count).map { list.adapter.getItem(it) as String }
    }

    private fun alphas() = listOf(sheet.recipientsLayout.alpha, sheet.batchesLayout.alpha, sheet.coursesLayout.alpha)

    @Test
    fun applyingOneBatchListsOnlyItsRecipients() {
        assertEquals(listOf("Asha", "Ravi", "Mina"), listed())
        val bottomSheet = sheet.dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(bottomSheet).state)
        assertEquals(View.VISIBLE, sheet.appDownloadsLayout.visibility)
        // The batch list opens with fewer rows than the four seeded batches.
        assertEquals(3, sheet.batchesRecycler.adapter!!.itemCount)

        // Position 1 is Batch 2, and only Ravi belongs to it.
        click(sheet.batchesRecycler, 1)
        assertEquals(activity.getString(R.string.batches_selected, 1), sheet.batchesSelectedText.text.toString())
        sheet.applyButton.performClick()
        idle()

        assertFalse(sheet.dialog.isShowing)
        assertEquals(listOf("Ravi"), listed())
    }

    @Test
    fun recipientAndAppDownloadChecksLockTheOtherSections() {
        // A checked recipient type dims the app download section to 0.4, and its boxes ignore taps
        // until the type is unchecked again.
        click(sheet.recipientsRecycler, 0)
        assertEquals(0.4f, sheet.appDownloadsLayout.alpha)
        click(sheet.appDownloadsRecycler, 0)
        assertTrue(sheet.selectedAppDownloads.isEmpty())
        assertFalse(box(sheet.appDownloadsRecycler, 0).isChecked)
        click(sheet.recipientsRecycler, 0)
        assertTrue(sheet.isAppDownloadsEnabled())
        assertEquals(1f, sheet.appDownloadsLayout.alpha)

        click(sheet.batchesRecycler, 0)
        click(sheet.coursesRecycler, 0)
        // An app download pick clears the batch selection and dims recipients and batches, while
        // the course pick stays.
        click(sheet.appDownloadsRecycler, 0)
        assertEquals(listOf(0.4f, 0.4f, 1f), alphas())
        assertTrue(sheet.selectedBatches.isEmpty())
        assertEquals(1, sheet.selectedCourses.size)
        // Taps and the view-all link in a dimmed section do nothing: no selection is made and no
        // activity starts.
        click(sheet.batchesRecycler, 1)
        click(sheet.recipientsRecycler, 1)
        assertTrue(sheet.selectedBatches.isEmpty() && sheet.selectedRecipients.isEmpty())
        sheet.viewAllBatchesView.performClick()
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        // With the second download option checked as well, courses lock too and lose their pick.
        click(sheet.appDownloadsRecycler, 1)
        assertEquals(listOf(0.4f, 0.4f, 0.4f), alphas())
        assertTrue(sheet.selectedCourses.isEmpty())

        // Tapping the first option again reopens only batches, and batch position 2 then selects
        // id 3.
        click(sheet.appDownloadsRecycler, 0)
        assertEquals(listOf(0.4f, 1f, 0.4f), alphas())
        click(sheet.batchesRecycler, 2)
        assertEquals(setOf(3), sheet.selectedBatches.keys)
    }

    /**
     * Runs a view-all screen to the end: it opens the screen from the link, picks one row,
     * confirms, and hands the result back to the screen the sheet sits on.
     */
    private fun viewAll(link: View, position: Int) {
        link.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        val all = Robolectric.buildActivity(ShowAllFiltersActivity::class.java, started.intent).setup().get()
        click(all.findViewById(R.id.rv_filters), position)
        all.findViewById<View>(R.id.btn_done).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(all).resultCode)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(all).resultIntent)
    }

    @Test
    fun viewAllMovesTheChosenBatchToTopAndCourseToEnd() {
        viewAll(sheet.viewAllBatchesView, 3)
        // The picked Batch 4 moves to the front, ahead of the others in their old order, and shows
        // checked at position 0.
        assertEquals(listOf(4, 1, 2, 3), sheet.batches.map { it.id })
        assertTrue(box(sheet.batchesRecycler, 0).isChecked)
        assertEquals(activity.getString(R.string.batches_selected, 1), sheet.batchesSelectedText.text.toString())

        viewAll(sheet.viewAllCoursesView, 0)
        assertEquals(listOf(13, 12), sheet.courses.map { it.id })
        assertEquals(activity.getString(R.string.courses_selected, 1), sheet.coursesSelectedText.text.toString())

        // No seeded recipient is in both Batch 4 and the picked course, so the list is empty and
        // its empty view shows.
        sheet.applyButton.performClick()
        assertEquals(listOf<String>(), listed())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_empty).visibility)
    }

    @Test
    fun clearEmptiesEverySelectionAndUnlocks() {
        // Parents, Batch 3 and the course with id 13 together match only Mina.
        click(sheet.recipientsRecycler, 1)
        click(sheet.batchesRecycler, 2)
        click(sheet.coursesRecycler, 1)
        sheet.applyButton.performClick()
        assertEquals(listOf("Mina"), listed())
        activity.findViewById<View>(R.id.btn_filter).performClick()
        idle()
        sheet = activity.filterSheet!!
        assertTrue(box(sheet.recipientsRecycler, 1).isChecked)

        // Clearing empties every selection, restores full alpha to all four sections and resets
        // the counters, and the next apply lists everyone.
        sheet.clearFiltersView.performClick()

        assertTrue(sheet.selectedRecipients.isEmpty() && sheet.selectedBatches.isEmpty() && sheet.selectedCourses.isEmpty())
        assertFalse(box(sheet.recipientsRecycler, 1).isChecked)
        assertEquals(listOf(1f, 1f, 1f, 1f), alphas() + sheet.appDownloadsLayout.alpha)
        assertEquals(activity.getString(R.string.courses_selected, 0), sheet.coursesSelectedText.text.toString())
        sheet.applyButton.performClick()
        assertEquals(3, listed().size)
    }

    @Test
    fun reopeningAfterAnAppDownloadPickKeepsItsLocksAndLetsItBeUndone() {
        click(sheet.appDownloadsRecycler, 0)
        sheet.applyButton.performClick()
        idle()
        activity.findViewById<View>(R.id.btn_filter).performClick()
        idle()
        sheet = activity.filterSheet!!
        // Reopened after the first download option was applied, the sheet rebuilds the same locks:
        // recipients and batches are dimmed, while courses and downloads stay open.
        assertEquals(listOf(0.4f, 0.4f, 1f, 1f), alphas() + sheet.appDownloadsLayout.alpha)
        assertTrue(box(sheet.appDownloadsRecycler, 0).isChecked)
        click(sheet.appDownloadsRecycler, 0)
        assertTrue(sheet.selectedAppDownloads.isEmpty())
        assertEquals(listOf(1f, 1f, 1f), alphas())
    }

    @Test
    fun restoringTheScreenWithTheSheetOpenClosesTheSheet() {
        val saved = android.os.Bundle()
        // Recreates the screen from saved state while the sheet is open. The restored screen holds
        // no sheet fragment, yet the filter button can still open a fresh one.
        controller.saveInstanceState(saved).pause().stop().destroy()
        activity = Robolectric.buildActivity(SelectRecipientActivity::class.java, activity.intent).setup(saved).get()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is FilterBottomSheet })
        activity.findViewById<View>(R.id.btn_filter).performClick()
        idle()
        assertTrue(activity.filterSheet!!.dialog.isShowing)
    }

    /**
     * The controller may hand back a different activity after the turn, so the field is read from
     * it again.
     */
    private fun turn(qualifiers: String) {
        controller.turnThePhone(qualifiers)
        idle()
        activity = controller.get()
    }

    @Test
    fun turningThePhoneKeepsTheSheetAndTheAppliedFilters() {
        // The batch check survives the turn before it is applied, and once applied, the filter
        // still lists only Ravi after turning back.
        click(sheet.batchesRecycler, 1)
        turn("+land")
        sheet = activity.filterSheet!!
        assertTrue(sheet.dialog.isShowing)
        assertTrue(box(sheet.batchesRecycler, 1).isChecked)
        sheet.applyButton.performClick()
        idle()
        assertEquals(listOf("Ravi"), listed())
        turn("+port")
        assertEquals(listOf("Ravi"), listed())
    }
}
