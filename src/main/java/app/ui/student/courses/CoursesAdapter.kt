/*
 * Lists courses, each with a name and a receipt control, and reports taps on the row and on the
 * receipt separately to the CourseClickListener. The adapter keeps the list it was given, and
 * setCourses replaces its contents in place, so the caller's list changes too.
 */
package app.ui.student.courses

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.course.CourseModel
import co.jarvis.index.R

/** Rows of the Courses tab: the course name and a receipt control. */
class CoursesAdapter(
    private val context: Context,
    private val courses: ArrayList<CourseModel>,
    private val listener: CourseClickListener
) : RecyclerView.Adapter<CoursesAdapter.CourseViewHolder>() {

    interface CourseClickListener {
        fun onCourseClicked(courseModel: CourseModel)
        fun onReceiptClicked(courseModel: CourseModel)
    }

    class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_course_name)
        val receipt: TextView = view.findViewById(R.id.tv_receipt)
    }

    fun setCourses(courses: List<CourseModel>?) {
        this.courses.clear()
        // Null clears the list, leaving no rows.
        courses?.let { this.courses.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CourseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_student_course, parent, false))

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val course = courses[position]
        holder.name.text = course.name
        // The listeners capture the course bound at this position; setting them on every bind
        // keeps a recycled row pointing at its current course.
        holder.itemView.setOnClickListener { listener.onCourseClicked(course) }
        holder.receipt.setOnClickListener { listener.onReceiptClicked(course) }
    }

    override fun getItemCount() = courses.size
}
