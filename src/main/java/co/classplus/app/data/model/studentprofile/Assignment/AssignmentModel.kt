package co.classplus.app.data.model.studentprofile.Assignment

import co.classplus.app.data.model.common.deeplink.DeeplinkModel

/** One assignment of a student, as the server lists it in the profile's Assignments tab. */
data class AssignmentModel(
    var id: Int = 0,
    var studentId: Int = 0,
    var title: String? = null,
    var batchId: Int = 0,
    var courseId: Int = 0,
    var testType: Int = 0,
    var date: String? = null,
    var deeplink: DeeplinkModel? = null
)
