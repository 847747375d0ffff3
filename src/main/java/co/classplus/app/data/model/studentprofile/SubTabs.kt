/*
 * Parcels a sub-tab as id, then name, then its filter list. The Parcel constructor reads them back
 * in the same order.
 */
package co.classplus.app.data.model.studentprofile

import android.os.Parcel
import android.os.Parcelable

/** A sub-tab of a profile tab (the performance tab's), with the filters it offers. */
class SubTabs(
    var id: Int? = null,
    var name: String? = null,
    var filters: ArrayList<SubTabFilter>? = null
) : Parcelable {

    /**
     * createTypedArrayList rebuilds each filter through SubTabFilter's CREATOR. It returns null
     * when a null list was written, so a null filters list stays null across the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.createTypedArrayList(SubTabFilter)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(name)
        dest.writeTypedList(filters)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SubTabs> {
        override fun createFromParcel(parcel: Parcel) = SubTabs(parcel)
        override fun newArray(size: Int) = arrayOfNulls<SubTabs>(size)
    }
}
