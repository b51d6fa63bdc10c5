/*
 * Data holder for a list of integer options and a selected int, filled by Gson from JSON keys,
 * with Lombok chained accessors and Parceler support.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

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
public class HomeTypeEntity {
    @SerializedName("options")
    List<Integer> options;
    @SerializedName("selected")
    int selected;
    /**
     * True only when selected is exactly 1; 0, 2 or any other value returns false.
     */
    public boolean isTextTitle() {
        return selected == 1;
    }
}
