/*
 * Builds the launcher screen. onCreate binds the user button, shows who is signed in and fills the
 * list from menuItems, where each MenuItem carries the action that opens its screen. Tapping the
 * user button builds a popup with one text row per entry in SignInStandIn.users, each row's id set
 * to USER_ID_OFFSET plus its index. A shared MenuItemClickListener handles the taps; it gets that
 * offset, a lookup of users by index and the popup. Its second lambda signs the chosen user in,
 * refreshes the button label and closes the popup.
 */
package app.shared.core.ui.screens.home

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.menu.adapter.MenuAdapter
import app.shared.core.ui.screens.home.menu.options.MenuItem
import app.stubs.SignInStandIn
import app.client.core.ui.screens.store.StoreActivity
import app.ui.batch.detail.BatchDetailsActivity
import app.ui.popup.MenuItemClickListener
import co.classplus.app.ui.common.chatV2.selectrecipient.SelectRecipientActivity
import co.classplus.app.ui.common.edituserprofile.EditUserProfile
import co.classplus.app.ui.common.freeresources.multilevelFolderDetails.MultilevelFolderDetailsActivity
import co.jarvis.index.R
import edu.app.core.ui.screens.studentprofile.StudentProfileActivity
import freetest.list.FreeTestListFragment

/** The launcher: one row per screen of the app, and a popup to pick the signed-in user. */
class HomeActivity : AppCompatActivity() {

    private lateinit var userButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        userButton = findViewById(R.id.user_button)
        userButton.setOnClickListener { showUserMenu() }
        // Has to come after userButton is assigned, because showUser writes to the lateinit field
        // and would throw before that.
        showUser()
        findViewById<RecyclerView>(R.id.menu_list).apply {
            layoutManager = LinearLayoutManager(this@HomeActivity)
            adapter = MenuAdapter(this@HomeActivity, menuItems())
        }
    }

    private fun menuItems(): MutableList<MenuItem> = mutableListOf(
        MenuItem(getString(R.string.free_tests_title), R.drawable.ic_menu_row) {
            // The fragment is passed as its simple class name string, so renaming
            // FreeTestListFragment changes what is sent.
            MultilevelFolderDetailsActivity.start(this, getString(R.string.free_tests_title), "",
                FreeTestListFragment::class.simpleName, null, true)
        },
        // Batch 1 of the server's seed.
        MenuItem("Batch timetable", R.drawable.ic_menu_row) {
            // The batch id goes in as an Int extra under PARAM_BATCH_ID, so the receiving screen
            // has to read it as an Int.
            startActivity(Intent(this, BatchDetailsActivity::class.java).putExtra(BatchDetailsActivity.PARAM_BATCH_ID, 1))
        },
        MenuItem(getString(R.string.chat_select_recipient), R.drawable.ic_menu_row) {
            startActivity(Intent(this, SelectRecipientActivity::class.java))
        },
        MenuItem(getString(R.string.info_edit_profile), R.drawable.ic_menu_row) {
            startActivity(Intent(this, EditUserProfile::class.java))
        },
        MenuItem(getString(R.string.store), R.drawable.ic_menu_row) {
            startActivity(Intent(this, StoreActivity::class.java))
        },
        // Student 11 of the server's seed.
        MenuItem("Student profile", R.drawable.ic_menu_row) {
            startActivity(StudentProfileActivity.newIntent(this, 11))
        },
    )

    private fun showUser() {
        userButton.text = getString(R.string.signed_in_as, SignInStandIn.currentUser().name)
    }

    private fun showUserMenu() {
        // Inflated without a parent because the PopupWindow holds the view, so layout params from
        // the layout's root are not applied.
        val content = layoutInflater.inflate(R.layout.popup_user_menu, null)
        // The last argument makes the popup focusable, so it takes key events such as back while
        // it is open.
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val listener = MenuItemClickListener({ SignInStandIn.users[it] }, { user ->
            SignInStandIn.signIn(user)
            showUser()
            popup.dismiss()
        }, USER_ID_OFFSET, popup)
        val container = content.findViewById<LinearLayout>(R.id.menu_container)
        // The users are listed in their list order; with the offset of 1000, the third user's row
        // gets id 1002.
        SignInStandIn.users.forEachIndexed { index, user ->
            container.addView(TextView(this).apply {
                id = USER_ID_OFFSET + index
                text = user.name
                setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.white))
                // setPadding takes raw pixels, so this spacing looks smaller on denser screens.
                setPadding(24, 24, 24, 24)
                setOnClickListener(listener)
            })
        }
        // Anchors the popup just below the user button.
        popup.showAsDropDown(userButton)
    }

    companion object {
        private const val USER_ID_OFFSET = 1000
    }
}
