package app.profile.info

import co.classplus.app.data.model.studentprofile.info.InfoItemModel

/** What the info-field rows report to their screen. */
interface ProfileInfoListener {
    fun onDocumentSelected(item: InfoItemModel)
    fun onInfoItemChanged(position: Int, item: InfoItemModel, validate: Boolean)
}
