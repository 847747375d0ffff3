package app.student.performance.filter

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.ui.common.bottomSheet.MyBottomSheetDTO

/** Checkbox list of the filter sheet (batches or courses): top 5 rows until expanded; ids are the items' types. */
class SelectableAdapter : RecyclerView.Adapter<SelectableAdapter.Holder>() {

    interface SelectionListener {
        fun onAllSelectedChanged(allSelected: Boolean)
        fun onCountChanged(count: Int)
    }

    class Holder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    private val items = ArrayList<MyBottomSheetDTO>()
    private val selected = LinkedHashSet<Int>()
    private var expanded = false
    private var listener: SelectionListener? = null

    fun setListener(listener: SelectionListener) {
        this.listener = listener
    }

    fun setItems(items: List<MyBottomSheetDTO>) {
        this.items.clear()
        this.items.addAll(items)
        expanded = false
        notifyDataSetChanged()
    }

    fun selectAll() {
        items.mapTo(selected) { it.type }
        changed()
    }

    fun unselectAll() = clearSelection()

    fun clearSelection() {
        selected.clear()
        changed()
    }

    fun setSelectedIds(ids: Set<Int>) {
        selected.clear()
        selected.addAll(ids)
        notifyDataSetChanged()
    }

    fun selectedIds(): Collection<Int>? = ArrayList(selected)

    fun isAllSelected(): Boolean = items.isNotEmpty() && items.all { selected.contains(it.type) }

    fun toggleViewMore() {
        expanded = !expanded
        notifyDataSetChanged()
    }

    private fun changed() {
        notifyDataSetChanged()
        listener?.onCountChanged(selected.size)
        listener?.onAllSelectedChanged(isAllSelected())
    }

    override fun getItemCount(): Int = if (expanded) items.size else minOf(5, items.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(CheckBox(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.checkBox.text = item.text
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = selected.contains(item.type)
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selected.add(item.type) else selected.remove(item.type)
            changed()
        }
    }
}
