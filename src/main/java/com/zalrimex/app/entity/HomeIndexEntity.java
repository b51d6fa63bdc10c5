/*
 * Holds one home-page index section (title, content, page style), filled by Gson from JSON, with
 * Lombok generating the accessors.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@ToString
@Accessors(chain = true)
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@Parcel
public class HomeIndexEntity {

    @SerializedName("content")
    String content;
    @SerializedName("page_style")
    int pageStyle;//1=>圆角展示
    @SerializedName("title")
    String title;


    /**
     * Only style code 1 counts as rounded, so 0 or 2 both return false.
     */
    public boolean isRoundStyle() {
        return pageStyle == 1;
    }
}
