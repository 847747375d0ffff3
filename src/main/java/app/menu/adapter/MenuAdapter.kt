/*
 * Shows a mutable list of MenuItem entries in a RecyclerView, one inflated ayp_menu_item row per
 * entry, whose root view gets the entry's click listener and whose text view shows its title with
 * an optional left icon loaded through AppUtils with the adapter's context. The list is read again
 * on every bind, so whoever changes it must notify the adapter so that rows are refreshed.
 */
package app.menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.jarvis.index.R
import app.shared.core.ui.screens.home.menu.options.MenuItem
import app.utils.AppUtils

class MenuAdapter(
    private val context: Context,
    private val menuItems: MutableList<MenuItem>,
) : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    override fun getItemCount() = menuItems.size

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {

        // Listener, text and icon are all set on every bind, because a recycled holder still
        // carries the values of the item it showed before.
        holder.getRootView().setOnClickListener(menuItems[position].onClickListener)
        holder.getTextView().setText(menuItems[position].title)
        // The icon is drawn left of the text, and only when iconRes is non-null; else any earlier one is cleared.
        menuItems[position].iconRes?.let {
            holder.getTextView()
                .setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawable(it, context), null, null, null)

        } ?: holder.getTextView().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ayp_menu_item, parent, false)
        return MenuViewHolder(view)
    }

    /**
     * Looks up the text view once when the holder is created, so that each bind reuses it instead
     * of searching the row again.
     */
    inner class MenuViewHolder(root: View) : RecyclerView.ViewHolder(root) {

        private val rootView: View = root
        private val textView: TextView = root.findViewById(R.id.text)

        fun getRootView() = rootView
        fun getTextView() = textView
    }

}
