/*
 * Version-check data that Gson fills from JSON and Parceler carries as a parcel. The fields are
 * package-private so the wrapper in this package reads and writes them directly.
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
public class VersionEntity {
    @SerializedName("current_version")
    String currentVersion;
    @SerializedName("update_url")
    String updateUrl;
    @SerializedName("update_info")
    String updateInfo;
    @SerializedName("force")
    int force;
}
