/*
 * Shows each UserType option as a CheckBox built in code and labelled with its name, and keeps no
 * selection of its own. The listener's id-keyed map decides which boxes are checked. Taps go back
 * to the listener as an adapter position and the box's new state, unless the listener reports the
 * feature off, in which case the tap is undone at once.
 */
package app.chat.filter.sheet

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.chatV2.filters.UserType

/**
 * One checkable option per app-download state. The checked state is read from the listener's map
 * on every bind, so clearing that map and notifying unchecks the rows.
 */
class AppDownloadsAdapter(
    private val context: Context,
    private val options: List<UserType>,
    private val listener: AppDownloadsListener
) : RecyclerView.Adapter<AppDownloadsAdapter.OptionHolder>() {

    override fun getItemCount() = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OptionHolder(CheckBox(context).apply {
        // A view made in code gets no layout params from inflation, so RecyclerView's own params
        // type is set here before the holder is attached.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        val option = options[position]
        holder.checkBox.text = option.name
        // A null map counts as nothing selected, because null == true is false.
        holder.checkBox.isChecked = listener.getSelectedAppDownloads()?.containsKey(option.id) == true
        holder.checkBox.setOnClickListener {
            // The CheckBox has already toggled itself when this click runs, so the else branch
            // flips it back. bindingAdapterPosition gives the row's current index rather than the
            // position captured at bind time.
            if (listener.isAppDownloadsEnabled()) listener.onDownloadChecked(holder.bindingAdapterPosition, holder.checkBox.isChecked)
            else holder.checkBox.isChecked = !holder.checkBox.isChecked
        }
    }

    class OptionHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    interface AppDownloadsListener {
        fun onDownloadChecked(position: Int, isChecked: Boolean)
        fun isAppDownloadsEnabled(): Boolean
        fun getSelectedAppDownloads(): HashMap<Int, UserType>?
    }
}
