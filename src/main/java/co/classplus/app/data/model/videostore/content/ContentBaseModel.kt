package co.classplus.app.data.model.videostore.content

/** A content item (e.g. a PDF) of a folder; status 3 = downloaded on the device. */
class ContentBaseModel(
    var name: String? = null,
    var description: String? = null,
    var status: Int = 0,
    var isAllowOutSideAppPdfDownload: Boolean? = null
)
