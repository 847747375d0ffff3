/*
 * Keeps a checkbox list whose selection is a set of the items' type values, apart from which rows
 * are visible, so collapsing the list never drops a choice. Every selection change, whether a tap
 * or selectAll, deselectAll or restoreSelection, goes through one step that redraws and reports
 * the new count and the all-selected state to the listener. setItems resets the expansion but
 * keeps the selected ids.
 */
package profile.assignment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.ui.common.bottomSheet.MyBottomSheetDTO
import co.jarvis.index.R

/** Checkbox list of the filter sheet: the first five rows until expanded; the ids are the DTOs' types. */
open class SelectableListAdapter : RecyclerView.Adapter<SelectableListAdapter.Holder>() {

    interface SelectionListener {
        fun onSelectAllChanged(isAllSelected: Boolean)
        fun onSelectionCountChanged(count: Int)
    }

    class Holder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    private val items = ArrayList<MyBottomSheetDTO>()
    private val selectedIds = HashSet<Int>()
    private var expanded = false
    private var listener: SelectionListener? = null

    fun setSelectionListener(listener: SelectionListener) {
        this.listener = listener
    }

    fun setItems(items: ArrayList<MyBottomSheetDTO>) {
        this.items.clear()
        this.items.addAll(items)
        expanded = false
        notifyDataSetChanged()
    }

    fun selectAll() {
        items.forEach { selectedIds.add(it.type) }
        changed()
    }

    fun deselectAll() {
        selectedIds.clear()
        changed()
    }

    fun clearSelection() = deselectAll()

    fun restoreSelection(ids: Set<Int>) {
        selectedIds.addAll(ids)
        changed()
    }

    fun getSelectedIds(): Collection<Int> = ArrayList(selectedIds)

    /**
     * All-selected compares only the counts, and an empty list is never all selected.
     */
    fun isAllSelected() = items.isNotEmpty() && selectedIds.size == items.size

    fun toggleExpanded() {
        expanded = !expanded
        notifyDataSetChanged()
    }

    /** True while the list is expanded past its first five rows. */
    fun isShowingMore() = expanded && items.size > COLLAPSED_ROWS

    private fun changed() {
        notifyDataSetChanged()
        listener?.onSelectionCountChanged(selectedIds.size)
        listener?.onSelectAllChanged(isAllSelected())
    }

    /**
     * Collapsed, the list shows at most five rows: eight items show five and three items show
     * three. Expanded, it shows all of them.
     */
    override fun getItemCount() = if (expanded) items.size else minOf(COLLAPSED_ROWS, items.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_selectable_option, parent, false) as CheckBox
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.checkBox.text = item.text
        holder.checkBox.isChecked = selectedIds.contains(item.type)
        holder.checkBox.setOnClickListener {
            // remove returns false when the id was absent, so one tap both unchecks a checked box
            // and checks an unchecked one.
            if (!selectedIds.remove(item.type)) selectedIds.add(item.type)
            changed()
        }
    }

    companion object {
        const val COLLAPSED_ROWS = 5
    }
}
