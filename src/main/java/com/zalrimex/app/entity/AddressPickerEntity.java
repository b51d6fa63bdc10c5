/*
 * Holds address-picker data as a country, province and city tree, in shapes that Gson can fill
 * from JSON and Parceler can parcel. A separate District type links to a city only through cityId.
 * Lombok supplies getters, chaining setters and both constructors. Each nested type exposes its
 * name to the picker through getPickerViewText.
 */
package com.zalrimex.app.entity;

import com.google.gson.annotations.SerializedName;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import org.parceler.Parcel;

@Data
@Accessors(chain = true)
@Parcel
@AllArgsConstructor
@NoArgsConstructor
public class AddressPickerEntity {

    List<Country> countries;

    @Data
    @Parcel
    @Accessors(chain = true)
    @AllArgsConstructor //全参数的构造函数
    @NoArgsConstructor
    public static class Country implements IPickerViewData {
        //在Json里也要和下面的成员变量名称一致否则无法使用
        //由于设置名字时使用的是蛇形 Java我们一般使用的是骆驼形
        //所以在这里我们需要做个映射
        @SerializedName(value = "id") int id;
        @SerializedName(value = "name") String name;

        /**
         * Matched by its capitalised name exactly as written, so under Gson's default naming the
         * JSON key must be Provinces. The Country wrapper also sets this field directly.
         */
        List<Province> Provinces;

        @Override
        public String getPickerViewText() {
            // The picker text is the name; a null name yields null.
            return this.name;
        }
    }

    @Data
    @Parcel
    @Accessors(chain = true)
    @AllArgsConstructor //全参数的构造函数
    @NoArgsConstructor
    public static class Province implements IPickerViewData {

        @SerializedName(value = "country_code") String countryCode;//国家代码
        @SerializedName(value = "country_id") int countryId;//国家ID
        @SerializedName(value = "id") int id;//编号
        @SerializedName(value = "name") String name;//名称

        List<City> cities;

        @Override
        public String getPickerViewText() {
            // Same rule as the other types: the province's name is its picker text.
            return this.name;
        }
    }

    @Data
    @Parcel
    @Accessors(chain = true)
    @AllArgsConstructor //全参数的构造函数
    @NoArgsConstructor
    public static class City implements IPickerViewData {

        @SerializedName(value = "id") int id;//编号
        @SerializedName(value = "name") String name;//名称
        @SerializedName(value = "province_id") int provinceId;//省份ID

        @Override
        public String getPickerViewText() {
            return this.name;
        }
    }

    @Data
    @Parcel
    @Accessors(chain = true)
    @AllArgsConstructor //全参数的构造函数
    @NoArgsConstructor
    public static class District implements IPickerViewData {

        @SerializedName(value = "id") int id; //编号
        @SerializedName(value = "name") String name; //名称
        /**
         * District is not held in any list in this tree; it points to its city only by this id.
         */
        @SerializedName(value = "city_id") int cityId; //城市ID
        @SerializedName(value = "postcode") String postcode; //邮编

        @Override
        public String getPickerViewText() {
            return this.name;
        }
    }

}
