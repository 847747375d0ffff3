/*
 * Parcels a profile tab as name, category, filters and sub-tabs, in that order, and reads them
 * back in the same order. Each SubTabs rebuilds its own filters through SubTabFilter.
 */
package co.classplus.app.data.model.studentprofile

import android.os.Parcel
import android.os.Parcelable

/** A tab of the student profile, as the server lists them: its category picks the page. */
class Tab(
    var name: String? = null,
    var tabCategory: Int? = null,
    var filters: ArrayList<SubTabFilter>? = null,
    var subTabs: ArrayList<SubTabs>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.createTypedArrayList(SubTabFilter),
        parcel.createTypedArrayList(SubTabs)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeValue(tabCategory)
        dest.writeTypedList(filters)
        dest.writeTypedList(subTabs)
    }

    override fun describeContents() = 0

    /**
     * Because the companion is named CREATOR, it serves as the static CREATOR that Android looks
     * up. The tabCategory values live on it as well and are read as Tab.CATEGORY_COURSES and so
     * on: 1 is courses, 2 is assignments and 3 is performance.
     */
    companion object CREATOR : Parcelable.Creator<Tab> {
        const val CATEGORY_COURSES = 1
        const val CATEGORY_ASSIGNMENTS = 2
        const val CATEGORY_PERFORMANCE = 3

        override fun createFromParcel(parcel: Parcel) = Tab(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Tab>(size)
    }
}
