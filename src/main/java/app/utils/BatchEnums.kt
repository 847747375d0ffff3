package app.utils

/** The app's enumerations, each with the value the server uses. */
object BatchEnums {
    enum class SortOption(val value: String) { CREATED_AT("createdAt"), NAME("name") }
    /** A class's weekday as the server stores it: the timetable's tab index, 0 Sunday ... 6 Saturday. */
    enum class WeekDay(val dayNumber: Int) {
        SUNDAY(0), MONDAY(1), TUESDAY(2), WEDNESDAY(3), THURSDAY(4), FRIDAY(5), SATURDAY(6)
    }

    /** The input of a profile info field; any other value is plain text. */
    enum class FieldType(val value: Int) {
        EMAIL(1), NUMBER(2), PERCENT(3), MOBILE(4), DATE(5), RADIO(6), DROP_DOWN(7), DOCUMENT_UPLOAD(8)
    }

    /** Keys of profile info fields that the screens treat apart. */
    enum class InfoKey(val value: String) {
        NEW_EMAIL_ID("new_email_id")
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
