// Stand-in for the tooltip library (android-simple-tooltip, not served by the registries here),
// under the names the app's code calls it by: b_2 = the tooltip, b_2.j_2 = its Builder.
// It shows the text in a PopupWindow below the anchor; arrow colour and overlay are not drawn.
package i.b.a.a

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

class b_2 private constructor(private val builder: j_2) {

    /** show() */
    fun P() {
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

    class j_2(val context: Context) {
        var anchor: View? = null
        var text: CharSequence? = null
        var maxWidth = 0f
        var backgroundColor = 0
        var textColor = 0

        /** anchorView */
        fun F(view: View) = apply { anchor = view }
        /** text */
        fun R(text: CharSequence) = apply { this.text = text }
        /** gravity (only below the anchor is drawn) */
        fun N(gravity: Int) = this
        /** maxWidth, px */
        fun P(maxWidth: Float) = apply { this.maxWidth = maxWidth }
        /** backgroundColor */
        fun H(color: Int) = apply { backgroundColor = color }
        /** textColor */
        fun S(color: Int) = apply { textColor = color }
        /** arrowColor (no arrow is drawn) */
        fun I(color: Int) = this
        /** transparentOverlay (no overlay is drawn) */
        fun T(transparent: Boolean) = this
        /** build */
        fun J() = b_2(this)
    }
}
