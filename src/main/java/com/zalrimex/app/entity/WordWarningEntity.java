/*
 * Sensitive-word entry pairing an original keyword with a replacement, filled by Gson and carried
 * as a parcel by Parceler. The fields are package-private for the wrapper in this package.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 包名：com.zalrimex.app.entity
 * 描述：敏感词
 */
@Parcel
@Data
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
public class WordWarningEntity {
    @SerializedName("is_show")
    int isShow;
    @SerializedName("original_keyword")
    String originKeyword;
    @SerializedName("new_keyword")
    String newKeyword;

    /**
     * True only when is_show is exactly 1; 0, 2 or any other value gives false.
     */
    public boolean isShowRecommend() {
        return isShow == 1;
    }

}
