/*
 * Makes the student profile Parcelable. writeToParcel writes userId and then name, and the Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package co.classplus.app.data.model.studentprofile

import android.os.Parcel
import android.os.Parcelable

/** The profile of the student whose tabs are shown (the server's profile call). */
class MetaData(var userId: Int? = null, var name: String? = null) : Parcelable {

    /**
     * readValue keeps a null userId null rather than turning it into 0.
     */
    constructor(parcel: Parcel) : this(parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(userId)
        dest.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MetaData> {
        override fun createFromParcel(parcel: Parcel) = MetaData(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MetaData>(size)
    }
}
