package app.utils

object DateConstants {
    /** Pattern of the dates sent to the server's filters. */
    const val DATE_FORMAT = "yyyy-MM-dd"
}
