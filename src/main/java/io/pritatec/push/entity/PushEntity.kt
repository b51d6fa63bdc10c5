/*
 * A push message payload that Gson fills from JSON by the serialized field names and that Android
 * passes between components as a Parcelable. writeToParcel and createFromParcel must handle the
 * six fields in the same order, since a Parcel is read back by position only. The nullable link
 * type takes one or two ints, so the reader checks a flag before it reads the value.
 */
package io.pritatec.push.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PushEntity(

    @SerializedName("content")
    private var content:String? = "",

    @SerializedName("message")
    private var message:String? = "",

    @SerializedName("link_type")
    val linkType:Int? = 0,

    @SerializedName("link_id")
    val linkId:String? = "",

    @SerializedName("category_name")
    val categoryName:String? = "",

    @SerializedName("title")
    val title:String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(message)
        // A leading 1 marks a present type, a lone 0 marks null
        parcel.writeInt(linkType?.run {
            parcel.writeInt(1)
            this
        }?:0)
        parcel.writeString(linkId)
        parcel.writeString(categoryName)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PushEntity> {
        override fun createFromParcel(parcel: Parcel): PushEntity {
            // Arguments are read in constructor order. For linkType 5 the parcel holds 1 then 5
            // and reads back 5. For null it holds only 0, so the second readInt is skipped and the
            // next read is linkId.
            return PushEntity(
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()!=0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<PushEntity?> {
            return arrayOfNulls(size)
        }
    }
}
