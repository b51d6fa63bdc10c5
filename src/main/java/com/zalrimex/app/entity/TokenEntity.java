/*
 * Holds a token and a session id, read by Gson from the JSON keys token and session_id and carried
 * between components through its Parcelable wrapper. Lombok adds chained accessors, equality and
 * toString.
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
 * 会话id
 */

@Parcel
@EqualsAndHashCode
@ToString
@Accessors(chain = true)
@Getter
@Setter
public class TokenEntity {

    @SerializedName("token")
    String token;

    @SerializedName("session_id")
    String sessionId;

    public TokenEntity(){}

    /**
     * Argument order is token, then sessionId.
     */
    public TokenEntity(String token, String sessionId) {
        this.token = token;
        this.sessionId = sessionId;
    }
}
