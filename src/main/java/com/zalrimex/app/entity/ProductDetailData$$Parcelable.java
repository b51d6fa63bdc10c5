/*
 * Serializes a ProductDetailData, together with every object it holds, into an Android Parcel and
 * back. write walks the fields in a fixed order: store settings, product, operation categories,
 * bundle selection, activities, SPU info, then brand. It hands each nested object to that type's
 * own static write, and read mirrors the order exactly. That order differs from the field
 * declarations in the class, and only the parcel order matters. One IdentityCollection is threaded
 * through every nested call, so an object reached twice is written once and referred to afterwards
 * by its identity int.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class  ProductDetailData$$Parcelable  implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.ProductDetailData>  {

    /**
     * The held detail object. writeToParcel serializes it and getParcel returns it.
     */
    private com.zalrimex.app.entity.ProductDetailData productDetailData$$0;

    public ProductDetailData$$Parcelable(com.zalrimex.app.entity.ProductDetailData data) {
        productDetailData$$0 = data;
    }

    public static final Parcelable.Creator<ProductDetailData$$Parcelable>

            CREATOR = new Parcelable.Creator<ProductDetailData$$Parcelable>() {

        @SuppressWarnings("unchecked")
        @Override
        public ProductDetailData$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh collection per top-level read, matching the fresh one that writeToParcel
            // creates.
            return new ProductDetailData$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override

        public ProductDetailData$$Parcelable[] newArray(int size) {
            return new ProductDetailData$$Parcelable[size];
        }
    };

    public static com.zalrimex.app.entity.ProductDetailData read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // This identity was already rebuilt earlier in the record, so the existing instance is
        // returned without reading any fields.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.ProductDetailData) identityCollection.get(identity));
        } else {
            int reservation = identityCollection.reserve();
            com.zalrimex.app.entity.ProductDetailData data = new com.zalrimex.app.entity.ProductDetailData();
            // Registering the empty object under a reserved slot before the nested reads means a
            // nested record that points back here throws instead of recursing without end.
            identityCollection.put(reservation, data);
            data.storeSettings = StoreSettingEntity$$Parcelable.read(parcel, identityCollection);
            data.product = ProductDetailEntity$$Parcelable.read(parcel, identityCollection);
            // The count comes from write. A value of -1 stands for a null list, and any other
            // value is the number of element records that follow.
            int categoryCount = parcel.readInt();
            java.util.ArrayList<ProductOperationCategoryEntity> categories;
            // A negative count restores null, while zero yields an empty list, so null and empty
            // stay distinct across the round trip.
            if (categoryCount < 0) {
                categories = null;
            } else {
                // For example, a count of 3 preallocates capacity 3 and reads three category
                // records in sequence.
                categories = new java.util.ArrayList<ProductOperationCategoryEntity>(categoryCount);
                for (int index = 0;
                     index < categoryCount;
                     index++) {
                    categories.add((ProductOperationCategoryEntity) ProductOperationCategoryEntity$$Parcelable.read(parcel, identityCollection));
                }
            }
            data.operationCategories = categories;
            data.bundleSelection = BundleSelectionEntity$$Parcelable.read(parcel, identityCollection);
            // Activities use the same count scheme, with -1 for null and the size otherwise.
            int activityCount = parcel.readInt();
            java.util.ArrayList<ActivityEntity> activities;
            if (activityCount < 0) {
                activities = null;
            } else {
                activities = new java.util.ArrayList<ActivityEntity>(activityCount);
                for (int index = 0;
                     index < activityCount;
                     index++) {
                    activities.add((ActivityEntity) ActivityEntity$$Parcelable.read(parcel, identityCollection));
                }
            }
            data.activities = activities;
            data.spuInfo = SpuInfoEntity$$Parcelable.read(parcel, identityCollection);
            data.brand = ProductBrandEntity$$Parcelable.read(parcel, identityCollection);
            // The finished object is registered under the parcel's identity only once all of its
            // fields are set.
            identityCollection.put(identity, data);
            return data;
        }
    }

    public static void write(com.zalrimex.app.entity.ProductDetailData data, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        int key = identityCollection.getKey(data);
        // A key other than -1 means this object was already written in this call, so only its
        // identity goes out.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(data));
            StoreSettingEntity$$Parcelable.write(data.storeSettings, parcel, flags, identityCollection);
            ProductDetailEntity$$Parcelable.write(data.product, parcel, flags, identityCollection);
            // -1 marks a null list, and read turns any negative count back into null.
            if (data.operationCategories == null) {
                parcel.writeInt(-1);
            } else {
                // The size comes first so read knows how many element records to consume. For
                // example, two categories write 2 and then two category records. If both entries
                // are the same object, the second record is just its identity int.
                parcel.writeInt(data.operationCategories.size());
                for (com.zalrimex.app.entity.ProductOperationCategoryEntity category : data.operationCategories) {
                    ProductOperationCategoryEntity$$Parcelable.write(category, parcel, flags, identityCollection);
                }
            }
            BundleSelectionEntity$$Parcelable.write(data.bundleSelection, parcel, flags, identityCollection);
            // Same null-or-size scheme as the categories list.
            if (data.activities == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(data.activities.size());
                for (com.zalrimex.app.entity.ActivityEntity activity : data.activities) {
                    ActivityEntity$$Parcelable.write(activity, parcel, flags, identityCollection);
                }
            }
            SpuInfoEntity$$Parcelable.write(data.spuInfo, parcel, flags, identityCollection);
            ProductBrandEntity$$Parcelable.write(data.brand, parcel, flags, identityCollection);
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new collection for each top-level write, so identities are numbered per parcel record.
        write(productDetailData$$0, parcel, flags, new org.parceler.IdentityCollection());
    }

    @SuppressWarnings("unchecked")

    @Override
    public com.zalrimex.app.entity.ProductDetailData getParcel() {
        return productDetailData$$0;
    }

}
