/*
 * Builds a one-button alert whose message holds the start and end times, each one formatted or
 * replaced by a fallback text.
 */
package freetest.list.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.utils.DateConstants
import co.jarvis.index.R

/** Tells that an upcoming test has no stats yet, with its start and end times. */
class UpcomingTestDialog(
    private val startTime: String? = null,
    private val endTime: String? = null
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.free_upcoming_test)
            .setMessage(getString(R.string.free_upcoming_test_msg, format(startTime), format(endTime)))
            .setPositiveButton(R.string.free_ok, null)
            .create()
    }

    /**
     * Times arrive as numeric strings. A null time, or text that does not parse as a Long, shows
     * the anytime string instead of failing.
     */
    private fun format(time: String?): String =
        time?.toLongOrNull()?.let(DateConstants::formatDate) ?: getString(R.string.anytime)
}
