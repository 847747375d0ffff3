package app.data.model.batch

import java.io.Serializable

/** One class of a batch's timetable: its weekday (BatchEnums.WeekDay.dayNumber) and its start and end times. */
data class Timing(
    var id: Int = 0,
    var batchId: Int = 0,
    var day: Int = 0,
    var startTime: String = "",
    var endTime: String = "",
    var subjectName: String? = null,
    var facultyName: String? = null,
) : Serializable
