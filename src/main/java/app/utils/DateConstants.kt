package app.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateConstants {
    /** Pattern of the dates sent to the server's filters. */
    const val DATE_FORMAT = "yyyy-MM-dd"

    /** An epoch in milliseconds as date and time, e.g. "05 Jan 2027, 10:30 AM". */
    @JvmStatic
    fun formatDate(epoch: Long): String =
        SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(Date(epoch))
}
