/*
 * One row of a free-tests folder. Being Serializable, the row can travel in an Intent or a Bundle.
 * Each of its three deeplink actions wraps a DeeplinkModel in a DeeplinkHolder.
 */
package co.classplus.app.data.model.freeresources

import co.classplus.app.data.model.common.deeplink.DeeplinkModel
import java.io.Serializable

/** One row of a free-tests folder: a folder (type "folder") or a test. */
class TestFolderListItem(
    var id: String? = null,
    var name: String? = null,
    var type: String? = null,
    var testURL: String? = null,
    var noOfAttempts: Int? = null,
    var epochStartTime: String? = null,
    var epochEndTime: String? = null,
    var testCategory: String? = null,
    var sharedTestid: String? = null,
    var whatsappShare: DeeplinkHolder? = null,
    var testPreview: DeeplinkHolder? = null,
    var testStats: DeeplinkHolder? = null
) : Serializable {
    /**
     * This holder is Serializable too, because serializing an item writes its holders and their
     * models.
     */
    class DeeplinkHolder(var deeplink: DeeplinkModel? = null) : Serializable
}
