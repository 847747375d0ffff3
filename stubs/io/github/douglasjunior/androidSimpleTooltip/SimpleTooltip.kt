// Stand-in for the tooltip library (android-simple-tooltip, not served by the registries here),
// with the members the app's code calls: SimpleTooltip and its Builder.
// It shows the text in a PopupWindow below the anchor; arrow colour and overlay are not drawn.
package io.github.douglasjunior.androidSimpleTooltip

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

class SimpleTooltip private constructor(private val builder: Builder) {

    fun show() {
        val text = TextView(builder.context).apply {
            text = builder.text
            setTextColor(builder.textColor)
            setBackgroundColor(builder.backgroundColor)
            if (builder.maxWidth > 0) maxWidth = builder.maxWidth.toInt()
            setPadding(24, 16, 24, 16)
        }
        PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            showAsDropDown(builder.anchor)
        }
    }

    class Builder(val context: Context) {
        var anchor: View? = null
        var text: CharSequence? = null
        var maxWidth = 0f
        var backgroundColor = 0
        var textColor = 0

        fun anchorView(view: View) = apply { anchor = view }
        fun text(text: CharSequence) = apply { this.text = text }
        /** Only below the anchor is drawn. */
        fun gravity(gravity: Int) = this
        /** In px. */
        fun maxWidth(maxWidth: Float) = apply { this.maxWidth = maxWidth }
        fun backgroundColor(color: Int) = apply { backgroundColor = color }
        fun textColor(color: Int) = apply { textColor = color }
        /** No arrow is drawn. */
        fun arrowColor(color: Int) = this
        /** No overlay is drawn. */
        fun transparentOverlay(transparent: Boolean) = this
        fun build() = SimpleTooltip(this)
    }
}
