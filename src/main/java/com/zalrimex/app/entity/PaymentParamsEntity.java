/*
 * Wraps a single params string that Gson maps from the params JSON key. Lombok supplies the
 * accessors and the constructors, including the no-argument one the parcel reader needs.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

@Data
@Setter(value = AccessLevel.PUBLIC)
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
@Parcel
public class PaymentParamsEntity {

    @SerializedName("params")
    String params;
}
