/*
 * Plain holder of ten int and six boolean settings, kept package-private, which lets the wrapper
 * in this package read and write them directly. Lombok supplies getters, chainable setters,
 * equals, hashCode, toString and both constructors.
 */
package com.zalrimex.app.entity;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
@Parcel
public class HomeSmallProductParamEntity {
    boolean isOriginPriceVisible;
    int width;
    int coverSize;
    int coverDivider;
    int nameSize;
    int cartHeight;
    int tagMaxWidthRes;
    int tagFontSize;
    int tagMaxNum;
    int padding;
    boolean isActivityVisible;
    boolean isCartVisible;
    int cartBtnColor;
    boolean isDiscountVisible;
    boolean isBackgroundStrokeVisible;
    boolean isRoundStyle;
}
