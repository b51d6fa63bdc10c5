/*
 * Plain data holder with a link, a status flag and two int values, filled by Gson from the JSON
 * keys status, option, selected and link, with Lombok chained accessors and Parceler support.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Parcel
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class HomeTextMoreEntity {
    @SerializedName("status")
    boolean isShowStatus;
    @SerializedName("option")
    int option;
    @SerializedName("selected")
    int selected;
    @SerializedName("link")
    String link;
}
