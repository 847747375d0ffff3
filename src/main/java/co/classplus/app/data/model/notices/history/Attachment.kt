/*
 * A notice-history attachment that holds only its url.
 */
package co.classplus.app.data.model.notices.history

class Attachment(var url: String? = null)
