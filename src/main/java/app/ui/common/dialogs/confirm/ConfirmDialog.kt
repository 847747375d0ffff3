/*
 * A dialog built entirely from constructor arguments. onCreate inflates the layout, fills the
 * icon, title, message and optional note, and wires both buttons. Each button first calls the
 * listener with from, then dismisses, so the listener runs while the dialog is still showing. The
 * JvmOverloads constructor lets Java callers omit trailing arguments. By default the negative
 * button is shown with the platform cancel label, the message is shown and the note is absent.
 */
package app.ui.common.dialogs.confirm

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.utils.AppUtils
import co.jarvis.index.R

/**
 * Asks the user to confirm an action: icon, title, message, an optional note below it, and the
 * positive and negative buttons. Each button tells the listener (with [from], the caller's code)
 * and closes the dialog.
 */
class ConfirmDialog @JvmOverloads constructor(
    context: Context,
    private val from: Int,
    @DrawableRes private val iconRes: Int,
    private val title: String,
    private val message: String,
    private val positiveText: String,
    private val listener: Listener,
    private val showNegative: Boolean = true,
    private val negativeText: String = context.getString(android.R.string.cancel),
    cancelable: Boolean = true,
    private val showMessage: Boolean = true,
    private val info: String? = null,
) : Dialog(context) {

    interface Listener {
        fun onPositiveClick(from: Int)
        fun onNegativeClick(from: Int)
    }

    /**
     * ConfirmListener adds nothing to Listener; an instance of either can be passed.
     */
    interface ConfirmListener : Listener

    init {
        // Applied at construction, before the dialog is shown; with false, neither back nor a tap
        // outside closes it.
        setCancelable(cancelable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_confirm)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<ImageView>(R.id.iv_confirm_icon).setImageResource(iconRes)
        findViewById<TextView>(R.id.tv_confirm_title).text = title
        findViewById<TextView>(R.id.tv_confirm_message).apply {
            text = message
            // With showMessage false the message view is gone, but its text is still set.
            visibility = AppUtils.toVisibility(showMessage)
        }
        findViewById<TextView>(R.id.tv_confirm_info).apply {
            text = info
            // The note shows only when info is non-null; an empty string still shows an empty
            // note.
            visibility = AppUtils.toVisibility(info != null)
        }
        findViewById<TextView>(R.id.tv_confirm_positive).apply {
            text = positiveText
            setOnClickListener {
                listener.onPositiveClick(from)
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_confirm_negative).apply {
            text = negativeText
            visibility = AppUtils.toVisibility(showNegative)
            setOnClickListener {
                listener.onNegativeClick(from)
                dismiss()
            }
        }
    }
}
