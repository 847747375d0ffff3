package co.classplus.app.data.model.chatV2.filters

import java.io.Serializable

/**
 * One checkable filter option of the recipient filter: a recipient type, a batch, a course or an
 * app-download state. Equal by id, so an option read back from an Intent matches the one listed.
 */
class UserType(val id: Int = 0, val name: String? = null) : Serializable {
    override fun equals(other: Any?) = other is UserType && other.id == id
    override fun hashCode() = id
}
