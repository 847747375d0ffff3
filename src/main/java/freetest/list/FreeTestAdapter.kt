/*
 * Shows each item of a free-tests folder as one row and turns every tap into a call on the
 * Listener, so the adapter itself performs no action. The row kind comes from the item's type
 * string: "folder" in any letter case gives the folder icon and label, and anything else is a test
 * row showing its category. addList appends each new page and clearList drops everything before a
 * fresh load, and both redraw the whole list. The options menu is built on each tap from a list of
 * label and action pairs, whose positions double as the menu item ids.
 */
package freetest.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.helpers.toVisibility
import co.classplus.app.data.model.freeresources.TestFolderListItem
import co.jarvis.index.R

/** Folder rows and test rows of a free-tests folder; every action goes to the Listener. */
class FreeTestAdapter(
    private val items: ArrayList<TestFolderListItem>,
    private val listener: Listener
) : RecyclerView.Adapter<FreeTestAdapter.ViewHolder>() {

    /**
     * Callbacks the host supplies: isHeaderVisible is read on each bind to show or hide the
     * options, and the row and menu taps go to the open, share, edit, stats and delete calls.
     */
    interface Listener {
        fun showShareDialog(testFolderListItem: TestFolderListItem)
        fun getSearchQuery(): String
        fun isHeaderVisible(): Boolean
        fun isOwnerView(): Boolean
        fun isAnnouncementEnabled(): Boolean
        fun refreshContent()
        fun onDeleteFolderClick(testFolderListItem: TestFolderListItem)
        fun onDeleteTestClick(testFolderListItem: TestFolderListItem)
        fun openNewFolderEdit(testFolderListItem: TestFolderListItem)
        fun onPreviewOrStatsClick(testFolderListItem: TestFolderListItem)
        fun onStatsClick(testFolderListItem: TestFolderListItem)
        fun onShareTestClick(testFolderListItem: TestFolderListItem)
        fun openTimelineEdit(testFolderListItem: TestFolderListItem)
        fun openFolder(testFolderListItem: TestFolderListItem)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_item_icon)
        val name: TextView = view.findViewById(R.id.tv_item_name)
        val info: TextView = view.findViewById(R.id.tv_item_info)
        val options: TextView = view.findViewById(R.id.tv_item_options)
    }

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun addList(list: List<TestFolderListItem>) {
        items.addAll(list)
        // The list has a fixed size, so only a full change makes it measure again for new rows.
        notifyDataSetChanged()
    }

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun clearList() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_free_test, parent, false)
    )

    /**
     * A folder row opens the folder and any other row goes to preview or stats. The click lambdas
     * capture the item bound at this moment, so a recycled holder gets fresh lambdas on each bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val isFolder = item.type.equals("folder", ignoreCase = true)
        val context = holder.itemView.context
        holder.icon.setImageResource(if (isFolder) R.drawable.ic_folder_new else R.drawable.ic_test_new)
        holder.name.text = item.name
        holder.info.text = if (isFolder) context.getString(R.string.free_folder) else item.testCategory
        holder.itemView.setOnClickListener {
            if (isFolder) listener.openFolder(item) else listener.onPreviewOrStatsClick(item)
        }
        // Only the header (managing) view may change the folder's content.
        holder.options.visibility = listener.isHeaderVisible().toVisibility()
        holder.options.setOnClickListener { showOptions(it, item, isFolder) }
    }

    private fun showOptions(anchor: View, item: TestFolderListItem, isFolder: Boolean) {
        val actions: List<Pair<Int, () -> Unit>> = if (isFolder) listOf(
            R.string.free_share to { listener.showShareDialog(item) },
            R.string.free_edit to { listener.openNewFolderEdit(item) },
            R.string.free_delete to { listener.onDeleteFolderClick(item) }
        ) else listOf(
            R.string.free_share to { listener.showShareDialog(item) },
            R.string.free_share_page to { listener.onShareTestClick(item) },
            R.string.free_edit_timeline to { listener.openTimelineEdit(item) },
            R.string.free_stats to { listener.onStatsClick(item) },
            R.string.free_delete to { listener.onDeleteTestClick(item) }
        )
        val menu = PopupMenu(anchor.context, anchor)
        // Each menu item's id and order are its index in actions, so the click handler looks the
        // action up directly: on a test row, Stats is added as id 3, and a tap on it runs
        // actions[3].
        actions.forEachIndexed { index, action -> menu.menu.add(0, index, index, action.first) }
        menu.setOnMenuItemClickListener { actions[it.itemId].second(); true }
        menu.show()
    }
}
