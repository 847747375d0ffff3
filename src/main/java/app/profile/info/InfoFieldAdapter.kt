/*
 * Binds profile info fields to one shared edit layout, in which each field's type decides which
 * input section is shown: the text input, a radio group, a dropdown, a date view or an upload
 * button. Every holder is created with the listener, editUserProfile and its own
 * FieldChangeCallback, and it reports edits through that callback. The callback either keeps
 * direct input in inputText or writes the new value into subSections and tells the listener the
 * position. Upload buttons send their clicks through handleDocumentClick, which opens an existing
 * URL or local file and otherwise shows the holder's toast.
 */
package app.profile.info

import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.ClassplusApplication
import co.classplus.app.data.model.studentprofile.info.InfoItemModel
import co.classplus.app.ui.common.edituserprofile.EditUserProfile
import co.jarvis.index.R
import app.utils.AppUtils
import app.utils.BatchEnums
import app.shared.core.utils.ImageUtils
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import java.io.File

/**
 * Adapter for binding different item views of @link InfoItemModel
 * based on the type of the model.
 * @param subSections list of the info item fields to be shown on the screen.
 * Field updates from the views are written back into this list.
 * @param listener callback for document clicks and field changes.
 * @param editUserProfile passed on to the view holders.
 */
class InfoFieldAdapter(
    private val subSections: ArrayList<InfoItemModel>,
    private val listener: ProfileInfoListener,
    private val editUserProfile: EditUserProfile
) : RecyclerView.Adapter<InfoFieldViewHolder>() {

    /**
     * Holds only the holder most recently returned by onCreateViewHolder, not one holder per row.
     */
    private lateinit var viewHolder: InfoFieldViewHolder
    /**
     * Last value that any row reported as direct input; it is kept apart from subSections, and
     * each new direct input replaces it.
     */
    private var inputText: String = ""

    /**
     * Whitespace is trimmed from both ends, so "  abc " gives "abc"; the result is empty while no
     * direct input has arrived.
     */
    fun getTrimmedText(): String = inputText.trim()

    fun getListener() = listener

    override fun getItemCount(): Int = subSections.size

    override fun onBindViewHolder(holder: InfoFieldViewHolder, position: Int) {
        val field = subSections[position]
        holder.apply {
            titleView.text = field.subSectionName
            valueView.setText(field.value)
            mandatoryView.visibility =
                if (field.isMandatory == BatchEnums.MandatoryFlag.YES.value) View.VISIBLE else View.GONE
            // Every field type gets its value in the date view, but only the DATE branch below
            // makes that view visible.
            dateView.setText(field.value)
            dateView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_calendar,
                0
            )

            bindType(field.type)
            ImageUtils.loadImage(
                iconView,
                field.iconUrl,
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_edit)
            )

            // Only isValueEditable == 0 disables the input and gives it the disabled background;
            // any other value gets the gray outline background.
            if (field.isValueEditable == 0) {
                valueView.isEnabled = false
                valueView.setBackgroundResource(R.drawable.shape_rectangle_disabled)
            } else {
                valueView.setBackgroundResource(R.drawable.shape_rectangle_gray_outline_r2)
            }

            // horizontal and vertical padding from dimension resources
            val horizontalPadding = ClassplusApplication.appContext.resources.getDimension(R.dimen.ayp_16dp).toInt()
            val verticalPadding = ClassplusApplication.appContext.resources.getDimension(R.dimen.ayp_12dp).toInt()
            // Padding is set after the background because setting a background drawable can
            // replace the view's padding with the drawable's own.
            valueView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

            // The email icon shows only when the key equals NEW_EMAIL_ID, ignoring case; a null
            // key passes null to toVisibility.
            emailIconView.visibility = AppUtils.toVisibility(
                field.key?.equals(BatchEnums.InfoKey.NEW_EMAIL_ID.value, true)
            )
            emailIconView.setOnClickListener { showEmailRequiredDialog(this@apply, it) }

            when {
                // The branches are tested in order and the first matching type wins; types that
                // match no branch fall through to plain text input.
                field.type == BatchEnums.FieldType.DOCUMENT_UPLOAD.value -> {
                    val needsUploading =
                        !URLUtil.isValidUrl(field.value) && !File(field.value.toString()).exists()
                    uploadButton.text =
                        ClassplusApplication.appContext.getString(if (needsUploading) R.string.upload else R.string.view_file)
                    // An existing document can always be opened, but uploading a new one requires
                    // isValueEditable == 1.
                    uploadButton.isEnabled = !needsUploading || field.isValueEditable == 1

                    // The remove controls need both a non-empty value and an editable field;
                    // INVISIBLE rather than GONE keeps their space in the row's layout.
                    if (field.value?.isNotEmpty() == true && field.isValueEditable == 1) {
                        removeIconView.visibility = View.VISIBLE
                        removeView.visibility = View.VISIBLE
                    } else {
                        removeIconView.visibility = View.INVISIBLE
                        removeView.visibility = View.INVISIBLE
                    }

                    uploadButton.setOnClickListener {
                        handleDocumentClick(field, this@InfoFieldAdapter, this@apply, it)
                    }
                }
                // A radio field that is not editable changes nothing here, so it keeps the text
                // input as bound above, showing its value.
                field.type == BatchEnums.FieldType.RADIO.value -> {
                    // show editable section
                    if (field.isValueEditable == 1) {
                        textInputLayout.visibility = View.GONE
                        radioGroup.visibility = View.VISIBLE
                        bindRadioOptions(field.options, field.value)
                    }
                }
                field.type == BatchEnums.FieldType.EMAIL.value -> {
                    valueView.run {
                        inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        if (AppUtils.isNotNullOrEmpty(field.placeHolder))
                            hint = field.placeHolder
                    }
                }
                field.type == BatchEnums.FieldType.DATE.value -> {
                    textInputLayout.visibility = View.GONE
                    dateView.visibility = View.VISIBLE
                }
                // NUMBER and MOBILE are handled the same way: an optional placeholder hint and a
                // digits-only keyboard.
                field.type == BatchEnums.FieldType.NUMBER.value -> {
                    if (AppUtils.isNotNullOrEmpty(field.placeHolder))
                        valueView.hint = field.placeHolder
                    valueView.inputType = InputType.TYPE_CLASS_NUMBER
                }
                field.type == BatchEnums.FieldType.PERCENT.value -> {
                    if (AppUtils.isNotNullOrEmpty(field.placeHolder))
                        valueView.hint = field.placeHolder
                    // The decimal flag lets the input accept a point, so "12.5" can be entered.
                    valueView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
                field.type == BatchEnums.FieldType.MOBILE.value -> {
                    if (AppUtils.isNotNullOrEmpty(field.placeHolder))
                        valueView.hint = field.placeHolder
                    valueView.inputType = InputType.TYPE_CLASS_NUMBER
                }
                field.type == BatchEnums.FieldType.DROP_DOWN.value -> {
                    // show the dropdown section
                    textInputLayout.visibility = View.GONE
                    dropDownView.visibility = View.VISIBLE
                    // A null placeholder is passed to bindDropDown as an empty string.
                    bindDropDown(field.options, field.value, field.key,field.placeHolder ?: "")
                }
                else -> {
                    valueView.run {
                        inputType = InputType.TYPE_CLASS_TEXT
                        if (AppUtils.isNotNullOrEmpty(field.placeHolder))
                            hint = field.placeHolder
                    }
                }
            }
        }
    }

    /**
     * Each holder gets a new FieldChangeCallback, but because that class is inner, every callback
     * writes to this adapter's subSections and inputText.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoFieldViewHolder = InfoFieldViewHolder(
        LayoutInflater.from(
            parent.context
        )
            .inflate(R.layout.item_info_field_edit, parent, false),
        listener,
        editUserProfile,
        callback = FieldChangeCallback()
    ).also {
        // Each new holder overwrites the previous reference.
        viewHolder = it
    }

    companion object {
        /**
         * The tooltip is anchored below the holder's email icon, is at most 900 pixels wide, uses
         * a white background and arrow, and draws no dimming overlay.
         */
        private fun showEmailRequiredDialog(holder: InfoFieldViewHolder, view: View) {
            val toolTip = SimpleTooltip.Builder(holder.itemView.context)
            toolTip.anchorView(holder.emailIconView)
                .text(holder.itemView.context.getString(R.string.new_email_id_is_required_msg))
                .gravity(Gravity.BOTTOM)
                .maxWidth(900f)
                .backgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
                .textColor(ContextCompat.getColor(holder.itemView.context, R.color.color_DE000000))
                .arrowColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
                .transparentOverlay(false)
                .build().show()
        }

        // Function to handle click on Upload/View File button
        private fun handleDocumentClick(
            item: InfoItemModel,
            adapter: InfoFieldAdapter,
            holder: InfoFieldViewHolder,
            view: View
        ) {
            // Same URL-or-existing-file test as in binding; anything else shows the holder's no-file
            // toast instead of opening the document.
            if (item.value?.isNotEmpty() == true &&
                (URLUtil.isValidUrl(item.value) || File(item.value.toString()).exists())
            )
                // The listener receives the whole item, so it can tell a URL from a local path by
                // itself.
                adapter.listener.onDocumentSelected(item)
            else
                holder.noFileToast.show()
        }
    }

    /**
     * Receives a row position that indexes subSections, the new value, a validate flag that is
     * passed on to the listener, and whether the value is direct input that is kept only in
     * inputText.
     */
    inner class FieldChangeCallback : (Int, String, Boolean, Boolean) -> Unit {
        override fun invoke(position: Int, value: String, validate: Boolean, isDirectInput: Boolean) {
            if (isDirectInput) {
                inputText = value
            } else if (subSections[position].value != value) {
                val originalValue = subSections[position].value
                subSections[position].value = value

                // If the previous value contains one of these case-sensitive extensions anywhere,
                // for example "docs/cv.pdf", the new value is written and then replaced by the old
                // one, so the stored value stays unchanged; ".PDF" would not match.
                if (originalValue?.contains(".jpg") == true
                    || originalValue?.contains(".png") == true
                    || originalValue?.contains(".pdf") == true
                    || originalValue?.contains(".doc") == true
                    || originalValue?.contains(".ppt") == true
                    || originalValue?.contains(".xls") == true
                    || originalValue?.contains(".txt") == true
                    || originalValue?.contains(".gif") == true
                    || originalValue?.contains(".m4a") == true
                    || originalValue?.contains(".mp4") == true
                ) {
                    subSections[position].value = originalValue
                }

                // The listener is still called in the restored case, and it gets the item as it is
                // stored after that check, together with the validate flag.
                listener.onInfoItemChanged(position, subSections[position], validate)
            }
        }
    }
}
