/*
 * Wraps a ProductEntity so it can travel through an Android Parcel, writing and reading its fields
 * in one fixed order. writeToParcel and CREATOR.createFromParcel are the entry points; both start
 * a fresh IdentityCollection and hand off to the static write and read. The nested category list
 * goes through ProductOperationCategoryEntity$$Parcelable with the same IdentityCollection, so an
 * object seen twice in one parcel is written once and read back as one instance. write and read
 * must list the fields in the same order and with the same types, or every later value is misread.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.ProductEntity>
{

    /**
     * The wrapped product, set by the constructor and returned unchanged by getParcel.
     */
    private com.zalrimex.app.entity.ProductEntity productEntity;

    public ProductEntity$$Parcelable(com.zalrimex.app.entity.ProductEntity entity) {
        productEntity = entity;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per top-level write means shared instances are only tracked
        // within this one parcel.
        write(productEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.ProductEntity entity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this exact instance was already written earlier in this
        // parcel, so only its key is emitted and read resolves it to the same object.
        int key = identityMap .getKey(entity);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        } else {
            // The new key is written before the fields so read can register the instance before it
            // reads any nested objects.
            parcel.writeInt(identityMap.put(entity));
            parcel.writeDouble(entity.finalPrice);
            parcel.writeString(entity.shortTitle);
            parcel.writeString(entity.merchantSku);
            parcel.writeString(entity.activityDesc);
            parcel.writeString(entity.referencePrice);
            // A null list is written as -1, which is distinct from an empty list written as 0, so
            // read can restore null and empty as they were.
            if (entity.operationCategories == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(entity.operationCategories.size());
                for (ProductOperationCategoryEntity category : entity.operationCategories) {
                    // Passing the same identityMap lets categories that are shared, or that point
                    // back to this product, be written as keys instead of duplicates.
                    ProductOperationCategoryEntity$$Parcelable.write(category, parcel, flags, identityMap);
                }
            }
            parcel.writeString(entity.foreignName);
            parcel.writeString(entity.merchantId);
            parcel.writeDouble(entity.price);
            parcel.writeString(entity.imageUrl);
            parcel.writeString(entity.spuTitle);
            parcel.writeString(entity.currency);
            parcel.writeString(entity.storeName);
            parcel.writeString(entity.id);
            parcel.writeInt(entity.productType);
            parcel.writeString(entity.brandName);
            parcel.writeString(entity.referenceCurrency);
            // The same length-prefix rule applies: tags ["a","b"] become 2, "a", "b", and null
            // becomes -1.
            if (entity.saleTags == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(entity.saleTags.size());
                for (String tag : entity.saleTags) {
                    parcel.writeString(tag);
                }
            }
            parcel.writeString(entity.brandAliasName);
            parcel.writeString(entity.storeId);
            parcel.writeInt(entity.isShowSkuImage);
            parcel.writeString(entity.brandId);
            parcel.writeString(entity.salePercent);
            parcel.writeString(entity.name);
            parcel.writeString(entity.spu);
            parcel.writeString(entity.shortDesc);
            parcel.writeString(entity.saleDiscount);
            parcel.writeInt(entity.isInStock);
            parcel.writeString(entity.spuImage);
            parcel.writeString(entity.brandNameCn);
            parcel.writeString(entity.productTags);
            return;
        }
    }

    @Override
    public com.zalrimex.app.entity.ProductEntity getParcel() {
        return productEntity;
    }


    /**
     * Android calls createFromParcel to rebuild the wrapper; the actual decoding happens in read
     * with a new IdentityCollection for this parcel.
     */
    public static final Parcelable.Creator<com.zalrimex.app.entity.ProductEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.zalrimex.app.entity.ProductEntity$$Parcelable>() {
        @Override
        public com.zalrimex.app.entity.ProductEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new com.zalrimex.app.entity.ProductEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.zalrimex.app.entity.ProductEntity$$Parcelable[] newArray(int size) {
            return new com.zalrimex.app.entity.ProductEntity$$Parcelable[size];
        }
    };

    /**
     * Mirrors write step for step: it reads the identity key and then the fields in the order
     * write produced them.
     */
    public static com.zalrimex.app.entity.ProductEntity read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();

        if (identityMap.containsKey(key)) {
            // A reserved key belongs to an instance that is still being built, so handing it out
            // would expose a half-made object, and reading stops with an exception.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.zalrimex.app.entity.ProductEntity) identityMap.get(key);
            }
        }
        // The new entity is stored under a reserved key right after construction, so a nested
        // category that refers back to this product gets this same instance.
        int realKey = identityMap.reserve();
        com.zalrimex.app.entity.ProductEntity entity = new com.zalrimex.app.entity.ProductEntity();
        identityMap.put(realKey, entity);
        entity.finalPrice = parcel.readDouble();
        entity.shortTitle = parcel.readString();
        entity.merchantSku = parcel.readString();
        entity.activityDesc = parcel.readString();
        entity.referencePrice = parcel.readString();
        // A count below zero restores null; for example, -1 gives null, 0 gives an empty list, and
        // 3 reads three categories.
        int categoryCount = parcel.readInt();
        ArrayList<ProductOperationCategoryEntity> categories;
        if ( categoryCount < 0 ) {
            categories = null;
        } else {
            categories = new ArrayList<ProductOperationCategoryEntity>(categoryCount);
            for (int i = 0; i < categoryCount; i++)
                categories .add((ProductOperationCategoryEntity)ProductOperationCategoryEntity$$Parcelable.read(parcel, identityMap));
        }
        entity.operationCategories = categories;
        entity.foreignName = parcel.readString();
        entity.merchantId = parcel.readString();
        entity.price = parcel.readDouble();
        entity.imageUrl = parcel.readString();
        entity.spuTitle = parcel.readString();
        entity.currency = parcel.readString();
        entity.storeName = parcel.readString();
        entity.id = parcel.readString();
        entity.productType = parcel.readInt();
        entity.brandName = parcel.readString();
        entity.referenceCurrency = parcel.readString();
        int tagCount = parcel.readInt();
        ArrayList<String> tags;
        if ( tagCount < 0 ) {
            tags = null;
        } else {
            tags = new ArrayList<String>(tagCount);
            for (int j = 0; j < tagCount; j++)
                tags .add((String)parcel.readString());
        }
        entity.saleTags = tags;
        entity.brandAliasName = parcel.readString();
        entity.storeId = parcel.readString();
        entity.isShowSkuImage = parcel.readInt();
        entity.brandId = parcel.readString();
        entity.salePercent = parcel.readString();
        entity.name = parcel.readString();
        entity.spu = parcel.readString();
        entity.shortDesc = parcel.readString();
        entity.saleDiscount = parcel.readString();
        entity.isInStock = parcel.readInt();
        entity.spuImage = parcel.readString();
        entity.brandNameCn = parcel.readString();
        entity.productTags = parcel.readString();
        // The entity is registered under the key taken from the parcel, which is the key that
        // later back-references in the same parcel will carry.
        identityMap.put(key, entity);
        return entity;
    }
}
