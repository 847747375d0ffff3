package app.utils

import android.content.Context
import co.jarvis.index.R

/** Labels of the number of selected batches and courses in the filter sheets. */
object CountFormatter {
    @JvmStatic
    fun getBatchesCountText(context: Context, count: Int): CharSequence =
        context.getString(R.string.filter_sheet_count_selected, count)

    @JvmStatic
    fun getCoursesCountText(context: Context, count: Int): CharSequence =
        context.getString(R.string.filter_sheet_count_selected, count)
}
