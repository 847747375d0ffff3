/*
 * Shows a student's test list behind a fixed filter row. It keeps its own copy of the tests passed
 * in, so later changes to the caller's list do not reach it. The item count is always one more
 * than the number of tests, so an empty list still shows the filter row. The active flag and the
 * click listener are read at bind or tap time, which is why setLimitEnabled rebinds row 0.
 */
package app.student.performance.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.utils.BatchEnums
import co.classplus.app.data.model.student.dashboard.StudentBatchTest
import co.jarvis.index.R

/**
 * Row 0 is the filter row (tap calls onFilterClick with its position); then one row per test with
 * name, score and type. batchTests: the row names the batch, else the course.
 */
class PerformanceAdapter(
    private val context: Context?,
    data: List<StudentBatchTest>,
    private val batchTests: Boolean,
    private val onFilterClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface PerformanceListener

    interface TestClickListener {
        fun onTestClick(test: StudentBatchTest?)
    }

    private val tests = ArrayList(data)
    private var listener: PerformanceListener? = null
    private var testClickListener: TestClickListener? = null
    private var limitEnabled = false

    fun setListener(listener: PerformanceListener) {
        this.listener = listener
    }

    fun setTestClickListener(listener: TestClickListener) {
        testClickListener = listener
    }

    /** On while filters are applied: the filter row shows its active look. */
    fun setLimitEnabled(enabled: Boolean) {
        limitEnabled = enabled
        notifyItemChanged(0)
    }

    fun clearAll() {
        tests.clear()
        notifyDataSetChanged()
    }

    /**
     * Three tests give four rows; after clearAll only the filter row is left.
     */
    override fun getItemCount(): Int = tests.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_FILTER else TYPE_TEST

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == TYPE_FILTER) R.layout.item_performance_filter else R.layout.item_performance_test
        // Uses the parent's context when none was given; the anonymous holder keeps no view
        // references, so rows look up their views on every bind.
        return object : RecyclerView.ViewHolder(LayoutInflater.from(context ?: parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        if (position == 0) {
            view.isActivated = limitEnabled
            // position is captured at bind time and is always 0 on this branch.
            view.setOnClickListener { onFilterClick(position) }
            return
        }
        // Shifted by one for the filter row: adapter position 1 shows tests[0].
        val test = tests[position - 1]
        view.findViewById<TextView>(R.id.tv_test_name).text = test.name
        view.findViewById<TextView>(R.id.tv_test_group).text = if (batchTests) test.batchName else test.courseName
        // A missing score or maximum shows a dash, so a null score out of 20 reads -/20.
        view.findViewById<TextView>(R.id.tv_test_score).text = "${test.score ?: "-"}/${test.maxMarks ?: "-"}"
        view.findViewById<TextView>(R.id.tv_test_type).text =
            BatchEnums.TestType.values().firstOrNull { it.value == test.testType }?.name
        // The listener is read when tapped, so one set after binding still works; with none set,
        // the tap does nothing.
        view.setOnClickListener { testClickListener?.onTestClick(test) }
    }

    companion object {
        private const val TYPE_FILTER = 0
        private const val TYPE_TEST = 1
    }
}
