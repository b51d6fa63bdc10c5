/*
 * Models a cashier payload holding a token, a countdown in seconds, an order with line items, a
 * block with a tips string and a list of payment methods. Gson maps each field from the key given
 * in @SerializedName. Lombok supplies accessors with chaining setters and both constructors, and
 * @Parcel pairs each class with a $$Parcelable wrapper in this package.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Data
@Parcel
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class CashierEntity {
	/**
	 * Fields are package-private, so the wrapper classes in this package read and assign them
	 * directly; their read methods create empty instances with the no-argument constructor.
	 */
	@SerializedName("token") String token;
	@SerializedName("count_down_seconds") int countDownSeconds;
	@SerializedName("order") Order order;
	@SerializedName("block") Block block;
	@SerializedName("payment_methods") List<PaymentMethod> paymentMethods;

	@Parcel
	@Data
	@Accessors(chain = true)
	@NoArgsConstructor
	@AllArgsConstructor
	public static class Block {
		@SerializedName("pay_cashier_tips") String payCashierTips;
	}

	@Parcel
	@Data
	@Accessors(chain = true)
	@NoArgsConstructor
	@AllArgsConstructor
	public static class Order {
		@SerializedName("order_num") String orderNum;
		@SerializedName("original_symbol") String originalSymbol;
		@SerializedName("grand_total") double grandTotal;
		@SerializedName("items") List<Item> items;

		@Parcel
		@Data
		@Accessors(chain = true)
		@NoArgsConstructor
		@AllArgsConstructor
		public static class Item {
			@SerializedName("name") String name;
			@SerializedName("qty_ordered") int qtyOrdered;
		}
	}

	@Parcel
	@Data
	@Accessors(chain = true)
	@NoArgsConstructor
	@AllArgsConstructor
	public static class PaymentMethod {
		@SerializedName("org_code") String orgCode;
		@SerializedName("method_code") String methodCode;
		@SerializedName("title") String title;
		/**
		 * isDefault and isHide are plain ints both in JSON and in the parcel, where they are
		 * written with writeInt.
		 */
		@SerializedName("is_default") int isDefault;
		@SerializedName("is_hide") int isHide;
		@SerializedName("describe") String describe;
		@SerializedName("sort") String sort;
	}
}
