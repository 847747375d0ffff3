/*
 * Wires one editable profile-field row. The init block finds every view once and attaches
 * listeners that report edits through callback with the holder's current bindingAdapterPosition,
 * so a recycled holder reports for the item it shows now. bindType runs on each bind to reset the
 * row before bindRadioOptions or bindDropDown refill the radio buttons or the drop-down list.
 * Typed values, date picks, radio picks and list picks ask for validation; free text typed into
 * the drop-down does not.
 */
package app.profile.info

import android.app.DatePickerDialog
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioOptionItemBinding
import app.utils.BatchEnums
import co.classplus.app.ui.common.edituserprofile.EditUserProfile
import co.jarvis.index.R
import java.util.Calendar

/**
 * The views of one item_info_field_edit row. User changes go to [callback] as
 * (position, value, validate, isDirectInput); text typed into the drop-down is direct input.
 */
class InfoFieldViewHolder(
    itemView: View,
    val listener: ProfileInfoListener,
    val editUserProfile: EditUserProfile,
    val callback: (Int, String, Boolean, Boolean) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    val titleView: TextView = itemView.findViewById(R.id.tv_title)
    val valueView: EditText = itemView.findViewById(R.id.et_value)
    val mandatoryView: View = itemView.findViewById(R.id.tv_mandatory)
    val dateView: TextView = itemView.findViewById(R.id.tv_date)
    val iconView: ImageView = itemView.findViewById(R.id.iv_icon)
    val emailIconView: View = itemView.findViewById(R.id.iv_email_info)
    val uploadButton: TextView = itemView.findViewById(R.id.btn_upload)
    val removeIconView: View = itemView.findViewById(R.id.iv_remove)
    val removeView: View = itemView.findViewById(R.id.tv_remove)
    val textInputLayout: View = itemView.findViewById(R.id.til_value)
    val radioGroup: LinearLayout = itemView.findViewById(R.id.ll_radio)
    val dropDownView: AutoCompleteTextView = itemView.findViewById(R.id.actv_drop_down)
    /**
     * Built once per holder, so callers can show the same toast again without creating a new one.
     */
    val noFileToast: Toast = Toast.makeText(itemView.context, R.string.info_no_file_msg, Toast.LENGTH_SHORT)
    private val documentLayout: View = itemView.findViewById(R.id.ll_document)

    init {
        // Only text typed by the user counts: the adapter's setText on bind happens without focus.
        valueView.doAfterTextChanged { if (valueView.hasFocus()) callback(bindingAdapterPosition, it.toString(), true, false) }
        dropDownView.doAfterTextChanged { if (dropDownView.hasFocus()) callback(bindingAdapterPosition, it.toString(), false, true) }
        // index refers to the adapter's current, possibly filtered list, so the value is read back
        // from the adapter and not from the options passed to bindDropDown.
        dropDownView.setOnItemClickListener { _, _, index, _ ->
            callback(bindingAdapterPosition, dropDownView.adapter.getItem(index).toString(), true, false)
        }
        // Shows the whole list on a tap, since an AutoCompleteTextView otherwise waits until
        // enough characters are typed.
        dropDownView.setOnClickListener { dropDownView.showDropDown() }
        dateView.setOnClickListener {
            // The adapter disables valueView for a read-only field.
            if (!valueView.isEnabled) return@setOnClickListener
            val now = Calendar.getInstance()
            // The picker opens on today's date and does not start from the field's current value.
            DatePickerDialog(editUserProfile, { _, year, month, day ->
                val date = String.format("%02d/%02d/%04d", day, month + 1, year)
                // Writes the text directly so the row shows the pick before any rebind.
                dateView.text = date
                callback(bindingAdapterPosition, date, true, false)
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    /** Puts a recycled row back to the plain text layout, with the document controls only for a document field. */
    fun bindType(type: Int) {
        // A document field hides the text input and shows the document block; every other type
        // gets the text input back.
        val isDocument = type == BatchEnums.FieldType.DOCUMENT_UPLOAD.value
        textInputLayout.visibility = if (isDocument) View.GONE else View.VISIBLE
        documentLayout.visibility = if (isDocument) View.VISIBLE else View.GONE
        radioGroup.visibility = View.GONE
        dateView.visibility = View.GONE
        dropDownView.visibility = View.GONE
        // Undoes whatever the previous item on this recycled row set: a disabled field, a hint or
        // a special input type.
        valueView.isEnabled = true
        valueView.hint = null
        valueView.inputType = InputType.TYPE_CLASS_TEXT
    }

    fun bindRadioOptions(options: ArrayList<String>?, value: String?) {
        // Drops the buttons of the previous item so the options do not pile up across rebinds.
        radioGroup.removeAllViews()
        val buttons = options.orEmpty().map { option ->
            RadioOptionItemBinding.inflate(LayoutInflater.from(itemView.context), radioGroup, true).rbOption.apply {
                text = option
                // A null value, or one that matches no option, leaves every button unchecked; null
                // options give no buttons at all.
                isChecked = option == value
            }
        }
        // The options sit in separate cards, so one is unchecked here when another is picked.
        buttons.forEach { button ->
            button.setOnClickListener {
                buttons.forEach { it.isChecked = it === button }
                // The reported value is the option's text, the same string that was compared with
                // value on bind.
                callback(bindingAdapterPosition, button.text.toString(), true, false)
            }
        }
    }

    fun bindDropDown(options: ArrayList<String>?, value: String?, key: String?, placeHolder: String) {
        // A fresh adapter on every bind replaces the previous item's options; null options give an
        // empty list.
        dropDownView.setAdapter(ArrayAdapter(itemView.context, android.R.layout.simple_dropdown_item_1line, options.orEmpty()))
        // false skips filtering, so putting back the saved value does not pop the list open.
        dropDownView.setText(value, false)
        dropDownView.hint = placeHolder
    }
}
