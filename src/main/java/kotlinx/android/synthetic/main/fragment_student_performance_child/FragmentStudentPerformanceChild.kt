package kotlinx.android.synthetic.main.fragment_student_performance_child

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.jarvis.index.R

// The views of R.layout.fragment_student_performance_child by id, as the Kotlin synthetic view properties gave them.
// Non-null types as the callers need; the unchecked cast lets null through once the view is gone.
@Suppress("UNCHECKED_CAST")
private fun <T> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T

val Fragment.swipe_refresh_layout: SwipeRefreshLayout get() = find(R.id.swipe_refresh_layout)
val Fragment.recyclerView: RecyclerView get() = find(R.id.recyclerView)
val Fragment.empty_view: View get() = find(R.id.empty_view)
