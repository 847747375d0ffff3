package app.data.model.batch

/** A batch as the timetable shows it: names for the toolbar, its course and its owner (the tutor who may edit it). */
data class Batch(
    var id: Int = 0,
    var code: String = "",
    var name: String = "",
    var className: String? = null,
    var subjectName: String? = null,
    var courseId: Int = -1,
    var ownerId: Int = 0,
    var ownerName: String = "",
    var ownerUid: Int = 0,
)
