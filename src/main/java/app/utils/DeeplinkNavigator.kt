/*
 * Starts the in-app screen that a DeeplinkModel names. The model's screen string picks the branch,
 * and paramOne and paramTwo fill that screen's extras. A screen string that matches no branch
 * starts nothing.
 */
package app.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.client.core.ui.screens.store.StoreActivity
import app.sydano.ui.SydaNoFragment
import app.ui.student.courses.CourseDetailsActivity
import co.classplus.app.data.model.common.deeplink.DeeplinkModel
import co.classplus.app.ui.student.cms.web.CMSWebviewActivity
import co.jarvis.index.R

/** Opens the in-app screen that a deeplink names; unknown screens are ignored. */
object DeeplinkNavigator {

    @JvmStatic
    @JvmOverloads
    fun handleDeeplink(context: Context, model: DeeplinkModel?, userType: Int? = null) {
        // A null model gives a null screen. That matches no branch, so model is non-null inside
        // every branch.
        when (model?.screen) {
            "COURSE_DETAILS" -> context.startActivity(
                Intent(context, CourseDetailsActivity::class.java)
                    .putExtra(CourseDetailsActivity.EXTRA_COURSE_ID, model.paramOne?.toInt())
                    .putExtra(CourseDetailsActivity.EXTRA_COURSE_NAME, model.paramTwo)
            )
            // paramOne holds the page's address.
            "TEST_PREVIEW", "TEST_STATS" -> context.startActivity(
                Intent(context, CMSWebviewActivity::class.java)
                    .putExtra(CMSWebviewActivity.PARAM_CMS_URL, model.paramOne)
            )
            // paramOne holds the text to share.
            "WHATSAPP_SHARE" -> try {
                // setPackage limits the send to WhatsApp. If WhatsApp is not installed,
                // startActivity throws ActivityNotFoundException and the catch below shows a short
                // toast instead. For example, paramOne "Try this test" becomes the shared text.
                context.startActivity(
                    Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp")
                        .putExtra(Intent.EXTRA_TEXT, model.paramOne)
                )
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, R.string.whatsapp_not_installed, Toast.LENGTH_SHORT).show()
            }
            // paramOne, when set, holds the store tab to select.
            "SCREEN_STORE" -> context.startActivity(
                Intent(context, StoreActivity::class.java).putExtra(SydaNoFragment.PARAM_TAB_ID, model.paramOne)
            )
        }
    }
}
