/*
 * Holds a title and url parsed from JSON keys of the same names; its no-arg constructor and public
 * fields let LoginTermEntity$$Parcelable rebuild it.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Parcel
@Data
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
public class LoginTermEntity {
    @SerializedName("title")
    public String title;
    @SerializedName("url")
    public String url;
}
