/*
 * Carries one coupon choice as type and value strings, sent to JSON as derate_type and
 * derate_value and made parcelable by Parceler.
 */
package com.zalrimex.app.entity.param;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Parcel
@Data
@EqualsAndHashCode
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class UseCouponParam {
    @SerializedName("derate_type")
    String type;
    @SerializedName("derate_value")
    String value;
}
