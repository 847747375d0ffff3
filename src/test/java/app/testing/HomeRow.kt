package app.testing

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.shared.core.ui.screens.home.HomeActivity
import co.jarvis.index.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the home screen, scrolls to its menu row titled [title] and taps it, as the user does; the caller reads what it started. */
fun tapHomeRow(title: String): HomeActivity {
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    val rows = home.findViewById<RecyclerView>(R.id.menu_list)
    (0 until rows.adapter!!.itemCount).firstNotNullOf { position ->
        rows.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        rows.findViewHolderForAdapterPosition(position)!!.itemView.takeIf { it.findViewById<TextView>(R.id.text).text == title }
    }.performClick()
    return home
}
