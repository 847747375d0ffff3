/*
 * Feeds a list whose position 0 is always the filter control and whose later positions map to
 * items shifted by one, so the list is never empty, even with no assignments. Filter taps go to
 * the constructor lambda. Assignment taps go to the listener set later and are dropped while none
 * is set. setItems and clearItems replace the data and redraw everything, while setFilterActive
 * redraws only row 0.
 */
package profile.assignment.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.Assignment.AssignmentModel
import co.jarvis.index.R

/** The filter control (first row, shown also with no items) followed by one row per assignment. */
class AssignmentAdapter(private val onFilterClick: () -> Unit) :
    RecyclerView.Adapter<AssignmentAdapter.Holder>() {

    interface AssignmentAdapterListener {
        fun onAssignmentClick(assignmentModel: AssignmentModel)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private val items = ArrayList<AssignmentModel>()
    private var listener: AssignmentAdapterListener? = null
    private var filterActive = false

    fun setListener(listener: AssignmentAdapterListener) {
        this.listener = listener
    }

    fun setItems(list: ArrayList<AssignmentModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setFilterActive(active: Boolean) {
        filterActive = active
        notifyItemChanged(0)
    }

    /**
     * One row more than the items, for the filter row: three assignments give four rows.
     */
    override fun getItemCount() = items.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (viewType == 0) R.layout.item_assignment_filter else R.layout.item_assignment
        return Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.itemView
        // While a filter is on, the filter row marks itself selected and switches its label. It
        // then returns before the item lookup, which would otherwise read items[-1].
        if (position == 0) {
            view.isSelected = filterActive
            view.findViewById<TextView>(R.id.tv_assignment_filter).setText(
                if (filterActive) R.string.filter_sheet_filters_on else R.string.filter
            )
            view.setOnClickListener { onFilterClick() }
            return
        }
        val model = items[position - 1]
        view.findViewById<TextView>(R.id.tv_assignment_title).text = model.title
        view.findViewById<TextView>(R.id.tv_assignment_date).text = model.date
        view.setOnClickListener { listener?.onAssignmentClick(model) }
    }
}
