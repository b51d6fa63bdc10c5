/*
 * Flattens a SkuInfoEntity, a product id plus a list of attribute entries, into an Android Parcel
 * and rebuilds it. Each attribute is delegated to CurrentProductAttributeEntity$$Parcelable with
 * the same IdentityCollection, so an attribute object shared across the graph is written once and
 * reread as one instance. Write emits productId and then the attribute count and records, and read
 * must consume them in that order.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SkuInfoEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.SkuInfoEntity>
{

    private com.zalrimex.app.entity.SkuInfoEntity skuInfoEntity;

    public SkuInfoEntity$$Parcelable(com.zalrimex.app.entity.SkuInfoEntity entity) {
        skuInfoEntity = entity;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        SkuInfoEntity$$Parcelable.write(skuInfoEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.SkuInfoEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 from getKey means the entity has not been recorded yet. A second reference to the
        // same SKU is written as its key alone.
        int identity = identityMap .getKey(entity);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            // The entity is recorded before the attributes are written, so a nested attribute that
            // reaches this SKU again writes its key instead of looping.
            parcel .writeInt(identityMap .put(entity));
            // productId
            parcel .writeString(entity.productId);
            // attributes
            if (entity.attributes == null) {
                // A null list is written as -1 and an empty list as 0, so read can restore each
                // one.
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(entity.attributes.size());
                java.util.Iterator<com.zalrimex.app.entity.CurrentProductAttributeEntity> iterator = entity.attributes.iterator();
                while (iterator .hasNext()) {
                    CurrentProductAttributeEntity$$Parcelable.write(iterator .next(), parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public com.zalrimex.app.entity.SkuInfoEntity getParcel() {
        return skuInfoEntity;
    }

    public static final android.os.Parcelable.Creator<com.zalrimex.app.entity.SkuInfoEntity$$Parcelable> CREATOR = new Creator<com.zalrimex.app.entity.SkuInfoEntity$$Parcelable>() {


        @Override
        public com.zalrimex.app.entity.SkuInfoEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new com.zalrimex.app.entity.SkuInfoEntity$$Parcelable(SkuInfoEntity$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public com.zalrimex.app.entity.SkuInfoEntity$$Parcelable[] newArray(int size) {
            return new com.zalrimex.app.entity.SkuInfoEntity$$Parcelable[size];
        }

    }
    ;

    public static com.zalrimex.app.entity.SkuInfoEntity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A known key returns the SKU already built from this parcel. A still reserved key means
        // it is mid-construction, and reading stops with an exception.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.SkuInfoEntity) identityMap .get(identity));
        }
        // The SKU is registered before its attributes are read, so a back reference inside them
        // yields this same object.
        int key = identityMap .reserve();
        com.zalrimex.app.entity.SkuInfoEntity entity = new com.zalrimex.app.entity.SkuInfoEntity();
        identityMap .put(key, entity);
        // productId
        entity.productId = parcel .readString();
        // attributes
        int size = parcel .readInt();
        java.util.ArrayList<com.zalrimex.app.entity.CurrentProductAttributeEntity> list;
        // A negative count gives null and a count of 0 gives an empty list. A count of 2 reads two
        // attribute records into an ArrayList presized to 2.
        if (size < 0) {
            list = null;
        } else {
            list = new java.util.ArrayList<com.zalrimex.app.entity.CurrentProductAttributeEntity>(size);
            for (int i = 0; i < size; i++) {
                list .add(CurrentProductAttributeEntity$$Parcelable.read(parcel, identityMap));
            }
        }
        // Attributes always come back as an ArrayList, whatever List type was written.
        entity.attributes = list;
        com.zalrimex.app.entity.SkuInfoEntity result = entity;
        // Stores the finished SKU under the identity read from the parcel.
        identityMap .put(identity, result);
        return result;
    }

}
