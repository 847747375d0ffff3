/*
 * Binds each Timing to a row showing the weekday name, the time range and a subject line. The
 * subject line is hidden when both subject and faculty are missing, and the options control is
 * hidden when editing is not allowed. Taps on the options control go to the listener set through
 * setListener, with the row's adapter position. DAY_NAMES maps a weekday number to its string
 * resource and also supplies the batch screen's tab titles.
 */
package app.ui.batch.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.model.batch.Timing
import app.ui.batch.timings.TimingsView
import app.utils.AppUtils
import co.jarvis.index.R

/** One row per class: weekday, start - end, subject / faculty; the options control only when editing is allowed. */
class TimingsAdapter(
    private val context: Context,
    private val timings: ArrayList<Timing>,
    mode: Int,
    private val showEditControls: Boolean,
) : RecyclerView.Adapter<TimingsAdapter.ViewHolder>() {

    private var listener: TimingsView? = null

    fun setListener(listener: TimingsView) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_batch_timing, parent, false))

    override fun getItemCount() = timings.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val timing = timings[position]
        // timing.day indexes DAY_NAMES directly, so it must be 0 to 6; for example, day 3 shows
        // the Wednesday string.
        holder.day.text = context.getString(DAY_NAMES[timing.day])
        holder.time.text = context.getString(R.string.timing_time_range, timing.startTime, timing.endTime)
        // Null parts drop out before joining. Subject "A" with faculty "B" gives "A / B", without
        // a faculty just "A", and with neither an empty string that hides the line.
        val subject = listOfNotNull(timing.subjectName, timing.facultyName).joinToString(" / ")
        holder.subject.text = subject
        holder.subject.visibility = AppUtils.toVisibility(subject.isNotEmpty())
        holder.options.visibility = AppUtils.toVisibility(showEditControls)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val day: TextView = view.findViewById(R.id.tv_timing_day)
        val time: TextView = view.findViewById(R.id.tv_timing_time)
        val subject: TextView = view.findViewById(R.id.tv_timing_subject)
        val options: TextView = view.findViewById<TextView>(R.id.tv_timing_options).apply {
            // The listener is read at tap time, so one set after the holder was created still
            // applies; with none set, the tap does nothing.
            setOnClickListener { listener?.showTimingOptions(adapterPosition) }
        }
    }

    companion object {
        /** Weekday names by BatchEnums.WeekDay.dayNumber (0 Sunday ... 6 Saturday). */
        @JvmField
        val DAY_NAMES = intArrayOf(R.string.sunday, R.string.monday, R.string.tuesday, R.string.wednesday,
            R.string.thursday, R.string.friday, R.string.saturday)
    }
}
