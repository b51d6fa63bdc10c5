/*
 * Holds a single captcha string, with Lombok chained accessors and Parceler support for Parcel
 * transfer.
 */
package com.zalrimex.app.entity;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
@Data
@Parcel
public class ImageCodeEntity {

    String captcha;

}
