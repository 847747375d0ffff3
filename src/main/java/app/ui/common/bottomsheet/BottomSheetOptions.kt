/*
 * Shows options in a bottom sheet and passes the picked one to the listener, together with the tag
 * the sheet was shown under. showOptions builds a fresh OptionsSheet each time, hands it the list
 * and a callback bound to the tag, and shows it under that tag. The latest sheet is kept so
 * dismiss can close it. A tapped row closes the sheet before reporting the pick.
 */
package app.ui.common.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.utils.DimenUtils
import co.classplus.app.ui.common.bottomSheet.MyBottomSheetDTO
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Shows a list of options (text and icon) in a bottom sheet; a tap closes it and hands the option to the listener. */
class BottomSheetOptions(private val fragmentManager: FragmentManager, private val listener: BottomSheetListener) {

    private var sheet: OptionsSheet? = null

    fun showOptions(options: ArrayList<MyBottomSheetDTO>, tag: String) {
        sheet = OptionsSheet().also {
            it.options = options
            // The tag is captured here, so each pick reports the tag of the showOptions call that
            // created this sheet.
            it.onPick = { option -> listener.onBottomSheetOptionSelected(option, tag) }
            it.show(fragmentManager, tag)
        }
    }

    fun dismiss() {
        // Does nothing when no sheet has been shown, since the stored sheet is then null.
        sheet?.dismiss()
        sheet = null
    }

    class OptionsSheet : BottomSheetDialogFragment() {
        var options: List<MyBottomSheetDTO> = emptyList()
        var onPick: ((MyBottomSheetDTO) -> Unit)? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val padding = DimenUtils.dpToPx(16f)
            return LinearLayout(requireContext()).apply {
                orientation = LinearLayout.VERTICAL
                options.forEach { option ->
                    addView(TextView(context).apply {
                        text = option.text
                        // A null icon becomes resource 0, which leaves the row with no start
                        // drawable.
                        setCompoundDrawablesWithIntrinsicBounds(option.icon ?: 0, 0, 0, 0)
                        compoundDrawablePadding = padding
                        setPadding(padding, padding, padding, padding)
                        setOnClickListener {
                            // The sheet is dismissed before the callback runs, so the listener may
                            // open another sheet without this one still on screen.
                            dismiss()
                            onPick?.invoke(option)
                        }
                    })
                }
            }
        }
    }
}
