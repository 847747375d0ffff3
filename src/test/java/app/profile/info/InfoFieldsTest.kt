/*
 * Drives the profile-edit screen through Robolectric against eleven fields seeded on
 * StubServer.data under key "1". setUp must run before each test: it signs in the first user,
 * seeds the fields, opens the screen by tapping its home row, and finds rv_fields. Tests reach
 * rows through row, which scrolls and idles so that a holder exists, and type text through type.
 * After a save they read the server's copy with stored. One test swaps in its own InfoFieldAdapter
 * wired to a Recorder listener, so the change callbacks can be checked directly.
 */
package app.profile.info

import android.content.Intent
import android.os.Looper
import android.text.InputType
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.stubs.Seed
import app.stubs.SignInStandIn
import app.stubs.StubServer
import app.testing.TestRx
import app.testing.tapHomeRow
import app.testing.turnThePhone
import co.classplus.app.data.model.studentprofile.info.InfoItemModel
import co.classplus.app.ui.common.edituserprofile.EditUserProfile
import co.classplus.app.ui.common.pdfview.PdfViewerActivity
import co.jarvis.index.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InfoFieldsTest {

    private lateinit var controller: ActivityController<EditUserProfile>
    private lateinit var activity: EditUserProfile
    private lateinit var recycler: RecyclerView
    /**
     * The file is written when the class is built, so the "cv" row points at a file that exists
     * when its button is tapped.
     */
    private val file = File(RuntimeEnvironment.getApplication().filesDir, "marks.pdf").apply { writeText("%PDF") }

    /**
     * The key also serves as the label, and the hint is "hint " plus the key. The fifth argument
     * is 1 only for "name", and the first test sees this as row 0's mandatory marker being visible
     * while row 1's is gone. Options are copied into an ArrayList, and a null list stays null.
     */
    private fun field(key: String, type: Int, value: String? = "", editable: Int = 1, options: List<String>? = null) =
        InfoItemModel(key, key, value, type, if (key == "name") 1 else 0, editable, null, "hint $key", options?.let { ArrayList(it) })

    @Before
    fun setUp() {
        TestRx.trampoline()
        SignInStandIn.signIn(SignInStandIn.users[0])
        StubServer.data = Seed().apply {
            profileInfo = mutableMapOf("1" to mutableListOf(
                field("name", 0, "Asha"), field("email", 1, "a@x.org", 0), field("new_email_id", 1), field("mobile", 4),
                field("dob", 5, "01/01/1990"), field("gender", 6, "Female", options = listOf("Female", "Male")),
                field("city", 7, "Pune", options = listOf("Delhi", "Pune")), field("cv", 8, file.path),
                field("resume", 8), field("proof", 8, "", 0), field("notes", 0, "notes.docx")
            ))
        }
        // The screen opens the way a user reaches it: the test taps the home row titled
        // info_edit_profile and builds the activity from the intent that tap started for result.
        val home = tapHomeRow(RuntimeEnvironment.getApplication().getString(R.string.info_edit_profile))
        controller = Robolectric.buildActivity(EditUserProfile::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup()
        activity = controller.get()
        recycler = activity.findViewById(R.id.rv_fields)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * RecyclerView lays out the target only after the looper runs, so without idle the holder
     * lookup could return null and the cast would throw.
     */
    private fun row(position: Int): InfoFieldViewHolder {
        recycler.scrollToPosition(position)
        idle()
        return recycler.findViewHolderForAdapterPosition(position) as InfoFieldViewHolder
    }

    /**
     * Focus is taken before the text changes, as it is when a user types.
     */
    private fun type(view: TextView, text: String) {
        view.requestFocus()
        view.text = text
    }

    /**
     * first throws NoSuchElementException if no seeded field has the key.
     */
    private fun stored(key: String) = StubServer.data.profileInfo["1"]!!.first { it.key == key }.value

    @Test
    fun rowsFollowTheirTypeAndSavedChangesReachTheServer() {
        // Rows follow the seed order: 0 is name, 1 email, 2 new_email_id, 3 mobile, 4 dob, 5
        // gender, 6 city, 7 cv, 8 resume, 9 proof and 10 notes.
        assertEquals(11, recycler.adapter!!.itemCount)
        assertEquals(View.VISIBLE, row(0).mandatoryView.visibility)
        assertEquals(View.GONE, row(1).mandatoryView.visibility)
        assertFalse(row(1).valueView.isEnabled)
        assertEquals(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, row(1).valueView.inputType)
        assertEquals(InputType.TYPE_CLASS_NUMBER, row(3).valueView.inputType)
        assertEquals(View.VISIBLE, row(4).dateView.visibility)
        assertEquals(View.GONE, row(4).textInputLayout.visibility)
        assertEquals("01/01/1990", row(4).dateView.text.toString())
        assertEquals(View.VISIBLE, row(6).dropDownView.visibility)

        // Only the new_email_id row shows the icon, and tapping it opens a popup with the
        // required-email message; the mobile row hides the icon.
        row(2).emailIconView.performClick()
        val tooltip = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertEquals(activity.getString(R.string.new_email_id_is_required_msg), (tooltip.contentView as TextView).text.toString())
        assertEquals(View.GONE, row(3).emailIconView.visibility)

        type(row(0).valueView, "Asha Rao")
        val options = row(5).radioGroup
        assertEquals(2, options.childCount)
        assertTrue(options.getChildAt(0).findViewById<RadioButton>(R.id.rb_option).isChecked)
        // The options act as a single choice, so checking "Male" unchecks "Female".
        options.getChildAt(1).findViewById<RadioButton>(R.id.rb_option).performClick()
        assertFalse(options.getChildAt(0).findViewById<RadioButton>(R.id.rb_option).isChecked)
        // One save must send both the edited name and the new gender to the server and show the
        // saved toast.
        activity.findViewById<View>(R.id.btn_save).performClick()

        assertEquals("Asha Rao", stored("name"))
        assertEquals("Male", stored("gender"))
        assertEquals(activity.getString(R.string.info_saved_msg), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun turningThePhoneKeepsTheTypedNameForSave() {
        type(row(0).valueView, "Asha Rao")
        controller.turnThePhone("+land")
        idle()
        // The activity and the list are fetched again from the controller after the turn, so the
        // checks run on the instance it now holds.
        activity = controller.get()
        recycler = activity.findViewById(R.id.rv_fields)
        assertEquals("Asha Rao", row(0).valueView.text.toString())
        activity.findViewById<View>(R.id.btn_save).performClick()
        assertEquals("Asha Rao", stored("name"))
    }

    @Test
    fun documentButtonViewsAFileOrRefusesWithoutOne() {
        // Row 7 holds a file path, so its button reads view_file and the remove control shows; a
        // tap starts PdfViewerActivity with that path under PARAM_DOC_FILE.
        val withFile = row(7)
        assertEquals(activity.getString(R.string.view_file), withFile.uploadButton.text.toString())
        assertEquals(View.VISIBLE, withFile.removeView.visibility)
        withFile.uploadButton.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(PdfViewerActivity::class.java.name, opened.component!!.className)
        assertEquals(file.path, opened.getStringExtra("PARAM_DOC_FILE"))

        // Row 8 has no file: the button reads upload and stays enabled, the remove control is
        // INVISIBLE, and a tap only shows the no-file toast.
        val empty = row(8)
        assertEquals(activity.getString(R.string.upload), empty.uploadButton.text.toString())
        assertTrue(empty.uploadButton.isEnabled)
        assertEquals(View.INVISIBLE, empty.removeView.visibility)
        empty.uploadButton.performClick()
        assertEquals(activity.getString(R.string.info_no_file_msg), ShadowToast.getTextOfLatestToast())

        // Row 9 was seeded with editable 0, so its button is disabled.
        assertFalse(row(9).uploadButton.isEnabled)
    }

    /**
     * Records a position and value pair, with the value as it stands at call time, for every
     * change callback; document picks and the validate flag are ignored.
     */
    private class Recorder : ProfileInfoListener {
        val changes = mutableListOf<Pair<Int, String?>>()
        override fun onDocumentSelected(item: InfoItemModel) {}
        override fun onInfoItemChanged(position: Int, item: InfoItemModel, validate: Boolean) {
            changes += position to item.value
        }
    }

    @Test
    fun fileValuesRevertAndDirectInputStaysApart() {
        // Copied items keep this adapter's edits off the items in StubServer.data.
        val fields = ArrayList(StubServer.data.profileInfo["1"]!!.map { it.copy() })
        val recorder = Recorder()
        val adapter = InfoFieldAdapter(fields, recorder, activity)
        recycler.adapter = adapter

        // Typing into the notes row leaves its value "notes.docx", and exactly one change is
        // reported, carrying that unchanged value.
        type(row(10).valueView, "plain")
        assertEquals("notes.docx", fields[10].value)
        assertEquals(listOf(10 to "notes.docx"), recorder.changes)

        val city = row(6).dropDownView
        // Free text typed into the drop-down is trimmed by getTrimmedText, here "  Nashik " to
        // "Nashik", but the field keeps "Pune" because only picking an option changes the value.
        type(city, "  Nashik ")
        assertEquals("Nashik", adapter.getTrimmedText())
        assertEquals("Pune", fields[6].value)
        // Typing "De" filters the options; the idle lets the filter publish, and clicking position
        // 0 picks "Delhi".
        type(city, "De")
        idle()
        city.onItemClickListener.onItemClick(null, null, 0, 0)
        assertEquals(6 to "Delhi", recorder.changes.last())

        // Picking the option already chosen is no change.
        row(5).radioGroup.getChildAt(0).findViewById<RadioButton>(R.id.rb_option).performClick()
        // Only two changes exist: the notes report and the Delhi pick.
        assertEquals(2, recorder.changes.size)
    }
}
