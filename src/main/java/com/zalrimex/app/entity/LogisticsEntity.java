/*
 * Holds a list of Track entries, each a description string and an update-time string. Gson maps
 * the snake_case JSON keys through @SerializedName, and Lombok adds chained getters and setters.
 * @Parcel pairs these classes with the Parcelable wrappers above, which set the package-private
 * fields directly.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
@Parcel
public class LogisticsEntity {

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    @NoArgsConstructor
    @AllArgsConstructor
    @Accessors(chain = true)
    @Parcel
    public static class Track {
        @SerializedName("track_desc")
        String trackDesc;
        @SerializedName("updated_at")
        String updatedAt;
    }

    /**
     * Gson leaves this null when the JSON has no track_list key, and the wrapper keeps that null
     * distinct from an empty list.
     */
    @SerializedName("track_list")
    List<Track> trackList;
}
