/*
 * Holds the user summary that Gson fills from one JSON object, each field bound to its key by
 * @SerializedName. Lombok adds getters, chaining setters and both constructors.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
public class UserIndexEntity {
    @SerializedName("user_id")
    public long id;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("coupon_count")
    public int couponCount;
    @SerializedName("nickname")
    public String nickname;
    /**
     * The keys contact_c and contact_e fill cellphone and email, so a rename must keep these
     * annotations.
     */
    @SerializedName("contact_c")
    public String cellphone;
    @SerializedName("contact_e")
    public String email;
    @SerializedName("pending_order_count")
    public int pendingOrderCount;
    @SerializedName("shipped_order_count")
    public int shippedOrderCount;
    /**
     * Gson leaves this null when the key is absent.
     */
    @SerializedName("terms")
    public List<Term> terms;

    @Data
    @Accessors(chain = true)
    @AllArgsConstructor
    @NoArgsConstructor
    public static class Term {
        @SerializedName("title")
        public String title;
        @SerializedName("url")
        public String url;
    }
}
