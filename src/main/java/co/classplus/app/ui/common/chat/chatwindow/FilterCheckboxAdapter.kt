package co.classplus.app.ui.common.chat.chatwindow

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.chatV2.filters.UserType

/**
 * One checkbox row per item of a filter section. A row is checked when the selection map holds its
 * id. [showAll] false shows only the first [PREVIEW_COUNT] rows (the rest are behind "View all").
 * The list is kept by reference, so a reorder by the caller shows on the next notify.
 */
class FilterCheckboxAdapter(
    private val context: Context,
    private val items: List<UserType>,
    private val section: Int,
    private val showAll: Boolean,
    private val listener: FilterCheckListener,
    @JvmField val enabledCheck: EnabledCheck
) : RecyclerView.Adapter<FilterCheckboxAdapter.CheckboxHolder>() {

    private var selectedItems: HashMap<Int, UserType> = HashMap()

    fun setSelectedItems(selectedItems: HashMap<Int, UserType>) {
        this.selectedItems = selectedItems
        notifyDataSetChanged()
    }

    override fun getItemCount() = if (showAll) items.size else minOf(items.size, PREVIEW_COUNT)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CheckboxHolder(CheckBox(context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: CheckboxHolder, position: Int) {
        val item = items[position]
        holder.checkBox.text = item.name
        holder.checkBox.isChecked = selectedItems.containsKey(item.id)
        holder.checkBox.setOnClickListener {
            // A disabled section refuses the toggle and puts the box back.
            if (enabledCheck.isEnabled()) listener.onItemChecked(holder.bindingAdapterPosition, section, holder.checkBox.isChecked)
            else holder.checkBox.isChecked = !holder.checkBox.isChecked
        }
    }

    class CheckboxHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    fun interface EnabledCheck {
        fun isEnabled(): Boolean
    }

    interface FilterCheckListener {
        fun onItemChecked(position: Int, section: Int, isChecked: Boolean)
    }

    companion object {
        const val PREVIEW_COUNT = 3
    }
}
