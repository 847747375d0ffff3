package app.utils

/** The app's enumerations, each with the value the server uses. */
object BatchEnums {
    enum class SortOption(val value: String) { CREATED_AT("createdAt"), NAME("name") }
    /** A class's weekday as the server stores it: the timetable's tab index, 0 Sunday ... 6 Saturday. */
    enum class WeekDay(val dayNumber: Int) {
        SUNDAY(0), MONDAY(1), TUESDAY(2), WEDNESDAY(3), THURSDAY(4), FRIDAY(5), SATURDAY(6)
    }

    /** A yes / no flag as the server sends it; a missing value reads as NO. */
    enum class MandatoryFlag(val value: Int) {
        NO(0), YES(1)
    }

    /** A test's type as the server stores it. */
    enum class TestType(val value: Int) {
        Online(1), Offline(2), Practice(3), Subjective(4)
    }

    /** The server's state when it refuses a call (sent with the error). */
    enum class ErrorState(val value: String) {
        UPDATE_MODE("update_mode"), INTERRUPTION("interruption")
    }
}
