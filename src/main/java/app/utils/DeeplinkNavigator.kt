package app.utils

import android.content.Context
import android.content.Intent
import app.ui.student.courses.CourseDetailsActivity
import co.classplus.app.data.model.common.deeplink.DeeplinkModel

/** Opens the in-app screen a deeplink names. */
object DeeplinkNavigator {

    @JvmStatic
    fun handleDeeplink(context: Context, model: DeeplinkModel?, userType: Int?) {
        when (model?.screen) {
            "COURSE_DETAILS" -> context.startActivity(
                Intent(context, CourseDetailsActivity::class.java)
                    .putExtra(CourseDetailsActivity.EXTRA_COURSE_ID, model.paramOne?.toInt())
                    .putExtra(CourseDetailsActivity.EXTRA_COURSE_NAME, model.paramTwo)
            )
        }
    }
}
