/*
 * Holds a user's id, nickname, avatar, cellphone and email, mapped by Gson from the JSON keys in
 * @SerializedName. It is carried between components through its Parcelable wrapper, and Lombok
 * supplies chained accessors, equality and toString.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 用户信息
 */

@Parcel
@EqualsAndHashCode
@ToString
@Accessors(chain = true)
@Getter
@Setter
public class UserEntity {

    /**
     * A primitive long, so when the user_id key is missing the field stays 0 rather than null.
     */
    @SerializedName("user_id")
    long id;

    @SerializedName("nickname")
    String nickname;

    @SerializedName("avatar")
    String avatar;

    @SerializedName("cellphone")
    String cellphone;

    @SerializedName("email")
    String email;

    /**
     * UserEntity$$Parcelable.read creates the entity with this constructor and then fills the
     * fields one by one.
     */
    public UserEntity() {}

    /**
     * The uid parameter is stored in id, which is serialized as user_id.
     */
    public UserEntity(long uid, String nickname, String avatar, String cellphone, String email) {
        this.id = uid;
        this.nickname = nickname;
        this.avatar = avatar;
        this.cellphone = cellphone;
        this.email = email;
    }
}
