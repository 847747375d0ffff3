/*
 * Adapts SelectableListAdapter for the Performance tab. The init block registers one bridge
 * listener on the base class, which forwards select-all and count changes to the SelectionListener
 * set most recently and drops them while none is set. The other methods only rename base-class
 * calls, and setItems first copies the given list into a new ArrayList.
 */
package app.student.performance.filter

import co.classplus.app.ui.common.bottomSheet.MyBottomSheetDTO
import profile.assignment.ui.SelectableListAdapter

/** The filter sheet's checkbox list (SelectableListAdapter) under the names the Performance tab calls. */
class SelectableAdapter : SelectableListAdapter() {

    interface SelectionListener {
        fun onAllSelectedChanged(allSelected: Boolean)
        fun onCountChanged(count: Int)
    }

    private var listener: SelectionListener? = null

    init {
        setSelectionListener(object : SelectableListAdapter.SelectionListener {
            override fun onSelectAllChanged(isAllSelected: Boolean) {
                listener?.onAllSelectedChanged(isAllSelected)
            }

            override fun onSelectionCountChanged(count: Int) {
                listener?.onCountChanged(count)
            }
        })
    }

    fun setListener(listener: SelectionListener) {
        this.listener = listener
    }

    fun setItems(items: List<MyBottomSheetDTO>) = setItems(ArrayList(items))

    fun unselectAll() = deselectAll()

    fun setSelectedIds(ids: Set<Int>) = restoreSelection(ids)

    fun selectedIds(): Collection<Int>? = getSelectedIds()

    fun toggleViewMore() = toggleExpanded()
}
