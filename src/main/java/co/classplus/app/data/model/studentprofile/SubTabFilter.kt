package co.classplus.app.data.model.studentprofile

import android.os.Parcel
import android.os.Parcelable

/** One filter a tab offers; its key names the section ("dateRange", "testType", "batchIdColl", "courses"). */
class SubTabFilter(var key: String? = null) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SubTabFilter> {
        override fun createFromParcel(parcel: Parcel) = SubTabFilter(parcel)
        override fun newArray(size: Int) = arrayOfNulls<SubTabFilter>(size)
    }
}
