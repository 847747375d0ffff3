// The views of fragment_batch_timings by id, as the Kotlin synthetic plugin (no longer served) used to give them.
package kotlinx.android.synthetic.main.fragment_batch_timings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.classplus.app.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Each getter looks its view up again on every access, and nothing is cached. requireView throws
 * IllegalStateException when the fragment has no view, such as before onCreateView returns or
 * after onDestroyView.
 */
val Fragment.swipe_refresh_layout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe_refresh_layout)
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.fab_add_batch_time: FloatingActionButton get() = requireView().findViewById(R.id.fab_add_batch_time)
val Fragment.empty_button: TextView get() = requireView().findViewById(R.id.empty_button)
val Fragment.empty_view: View get() = requireView().findViewById(R.id.empty_view)
val Fragment.courses_empty_imageView: ImageView get() = requireView().findViewById(R.id.courses_empty_imageView)
val Fragment.courses_empty_title_text: TextView get() = requireView().findViewById(R.id.courses_empty_title_text)
/**
 * The name keeps the id's doubled underscore, courses__empty_subtitle_text, since every property
 * here is named exactly as its id.
 */
val Fragment.courses__empty_subtitle_text: TextView get() = requireView().findViewById(R.id.courses__empty_subtitle_text)
