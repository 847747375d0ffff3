/*
 * Handles clicks on items of a popup menu. On each click it recolors every direct TextView child
 * of the popup's menu container white, then paints the clicked label in the primary color. It then
 * turns the clicked view's id into a position, fetches that position's data from dataProvider and
 * passes it to action.
 */
package app.ui.popup

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat

import co.classplus.app.R

import co.jarvis.index.R as IndexR

/**
 * View ids must equal idOffset plus a zero-based position, e.g. id 1003 with idOffset 1000 gives
 * position 2.
 */
class MenuItemClickListener<T>(
    val dataProvider: (position: Int) -> T,
    val action: (T) -> Unit,
    val idOffset: Int,
    val popupWindow: PopupWindow?
) : View.OnClickListener {

    /**
     * Highlight the menu item clicked in the popup
     */
    fun highlightMenu(view: View?) {
        val allLabels = mutableListOf<TextView>()

        // With no popupWindow or no menu_container, nothing is recolored; nested TextViews are
        // skipped.
        popupWindow?.contentView?.findViewById<LinearLayout>(R.id.menu_container)?.let { menuContainer ->

            for (i in 0 until menuContainer.childCount) {
                val child = menuContainer.getChildAt(i)

                if (child is TextView) {
                    allLabels.add(child)
                }
            }

            // A clicked view that is not a TextView leaves every label white.
            applyTextColors(if (view is TextView) view else null, allLabels)
        }

    }


    fun applyTextColors(highlightedTextView: TextView?, allLabels: List<TextView>) {
        for (label in allLabels) {
            val spannableString = SpannableString(label.text)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(label.context, IndexR.color.white)),
                0,
                spannableString.length,
                0
            )
            label.text = spannableString
        }

        // Runs after the reset loop so only the clicked label gets colorPrimary.
        highlightedTextView?.let {
            val highlightSpan = SpannableString(it.text)
            highlightSpan.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        it.context,
                        IndexR.color.colorPrimary
                    )
                ),
                0,
                it.text.length,
                0
            )
            it.text = highlightSpan
        }
    }

    override fun onClick(view: View?) {

        // return if view is null
        if (view == null) return

        // Highlight the menu item click
        highlightMenu(view)

        // subtract the offset from the view id to get the zero indexed position of the data
        val position = (view.id - idOffset)

        // Run the action on the selected data
        action(dataProvider(position))
    }
}
