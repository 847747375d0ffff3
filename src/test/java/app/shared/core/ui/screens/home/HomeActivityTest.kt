/*
 * Checks HomeActivity's menu list and its user menu with Robolectric. The first test visits every
 * row in order, requires each row to have a left compound drawable, and pairs each title with the
 * simple class name of the activity its click starts. That pins the order and the targets of all
 * rows in one list. The second test picks the second user in the popup and checks sign-in, label
 * colours and button text. It then signs the first user back in so later tests start from that
 * user.
 */
package app.shared.core.ui.screens.home

import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.stubs.SignInStandIn
import co.jarvis.index.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    /**
     * Takes the last ForegroundColorSpan that getSpans returns over the whole label; the cast
     * fails if the text is not Spanned, and last() throws if there is no span.
     */
    private fun colorOf(label: TextView) =
        (label.text as Spanned).getSpans(0, label.text.length, ForegroundColorSpan::class.java).last().foregroundColor

    @Test
    fun eachRowShowsItsTitleWithAnIconAndOpensItsScreen() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.menu_list)
        // Each row is scrolled into view and idled before its holder is read. nextStartedActivity
        // consumes one intent per click, so every pair matches its own row.
        val opened = (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView as TextView
            assertNotNull(row.compoundDrawables[0])
            row.performClick()
            row.text.toString() to shadowOf(activity).nextStartedActivity.component!!.shortClassName.substringAfterLast('.')
        }

        assertEquals(listOf(
            "Free tests" to "MultilevelFolderDetailsActivity",
            "Batch timetable" to "BatchDetailsActivity",
            "Select recipients" to "SelectRecipientActivity",
            "Edit profile" to "EditUserProfile",
            "Store" to "StoreActivity",
            "Student profile" to "StudentProfileActivity",
        ), opened)
    }

    @Test
    fun userMenuPickHighlightsTheLabelAndSignsInThatUser() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.user_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val container = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<LinearLayout>(R.id.menu_container)
        val picked = container.getChildAt(1) as TextView
        // Before the pick, the second entry's text colour is white.
        assertEquals(ContextCompat.getColor(activity, R.color.white), picked.currentTextColor)

        picked.performClick()

        assertEquals(SignInStandIn.users[1], SignInStandIn.currentUser())
        // After the pick, the picked label ends in a colorPrimary span while the first entry's
        // stays white, so only one label is highlighted.
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary), colorOf(picked))
        assertEquals(ContextCompat.getColor(activity, R.color.white), colorOf(container.getChildAt(0) as TextView))
        assertEquals(activity.getString(R.string.signed_in_as, SignInStandIn.users[1].name),
            activity.findViewById<Button>(R.id.user_button).text)
        SignInStandIn.signIn(SignInStandIn.users[0])
    }
}
