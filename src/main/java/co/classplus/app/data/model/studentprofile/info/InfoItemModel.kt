package co.classplus.app.data.model.studentprofile.info

/**
 * One info field of a user's profile. [type] is a BatchEnums.FieldType value, [isMandatory] a
 * MandatoryFlag value, [isValueEditable] 1 when the user may change [value]; [options] are the
 * choices of a radio or drop-down field.
 */
data class InfoItemModel(
    var key: String? = null,
    var subSectionName: String? = null,
    var value: String? = null,
    var type: Int = 0,
    var isMandatory: Int = 0,
    var isValueEditable: Int = 0,
    var iconUrl: String? = null,
    var placeHolder: String? = null,
    var options: ArrayList<String>? = null
)
