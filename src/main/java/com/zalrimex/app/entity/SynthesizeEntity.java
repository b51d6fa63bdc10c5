/*
 * Pairs a name with a code as two public strings, with Lombok chained accessors and equality, and
 * moves between components through Parceler.
 */
package com.zalrimex.app.entity;

import org.parceler.Parcel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Parcel
@EqualsAndHashCode
@ToString
@Accessors(chain = true)
@Getter
@Setter
public class SynthesizeEntity {

    /**
     * Public fields are set directly by SynthesizeEntity$$Parcelable, bypassing the Lombok
     * setters.
     */
    public String name;
    public String code;

    public SynthesizeEntity() {
    }

    /**
     * Takes name first and code second, while the parcel stores code first.
     */
    public SynthesizeEntity(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
