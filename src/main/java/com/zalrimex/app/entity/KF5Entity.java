/*
 * Holds a response that Gson parses from the keys error, message and data, where data nests a user
 * with id, email, phone, userName, displayName and userToken. Lombok supplies accessors, chained
 * setters that return this, and both constructors. The $$Parcelable readers call the no-arg
 * constructors and then assign the package-visible fields directly.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Parcel
@lombok.Data
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
public class KF5Entity {
    @SerializedName("error")
    int error;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    Data data;

    @Parcel
    @lombok.Data
    @Accessors(chain = true)
    @AllArgsConstructor
    @NoArgsConstructor
    public static class Data {
        @SerializedName("user")
        public Data.User user;

        @Parcel
        @lombok.Data
        @Accessors(chain = true)
        @AllArgsConstructor
        @NoArgsConstructor
        public static class User {
            @SerializedName("id")
            int id;
            @SerializedName("email")
            String email;
            @SerializedName("phone")
            String phone;
            @SerializedName("userName")
            String userName;
            @SerializedName("displayName")
            String displayName;
            @SerializedName("userToken")
            String userToken;
        }
    }
}
