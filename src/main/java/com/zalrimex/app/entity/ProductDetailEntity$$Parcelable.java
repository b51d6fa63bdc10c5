/*
 * Carries a ProductDetailEntity across an Android Parcel: writeToParcel passes the wrapped entity
 * to write, and CREATOR passes the parcel to read, each with a fresh IdentityCollection. Every
 * entity starts with an int identity. When an instance repeats, write emits only that int and read
 * returns the object it already stored. The remaining fields follow in one fixed order that write
 * and read must share exactly. The nested specifications and promotion go through their own
 * wrappers with the same identity collection, and each list is prefixed by its size, or -1 for
 * null.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductDetailEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.ProductDetailEntity>
{

    /**
     * Android rebuilds a Parcelable through this static CREATOR, and each createFromParcel starts
     * a new IdentityCollection, so identities only match within one parcel.
     */
    public static final Parcelable.Creator<ProductDetailEntity$$Parcelable> CREATOR = new Parcelable.Creator<ProductDetailEntity$$Parcelable>() {


        public ProductDetailEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new ProductDetailEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ProductDetailEntity$$Parcelable[] newArray(int size) {
            return new ProductDetailEntity$$Parcelable[size] ;
        }

    }
    ;
    /**
     * The wrapped entity, written by writeToParcel and returned by getParcel.
     */
    private ProductDetailEntity productDetailEntity;

    public ProductDetailEntity$$Parcelable(com.zalrimex.app.entity.ProductDetailEntity entity) {
        productDetailEntity = entity;
    }

    public int describeContents() {
        return 0;
    }

    public static com.zalrimex.app.entity.ProductDetailEntity read(Parcel parcel, IdentityCollection identityCollection) {
        // This is the int that write put first, either a key seen earlier in this parcel or the
        // new key from put.
        int identity = parcel .readInt();
        // A known identity means this instance was already read in this parcel, so the stored
        // object is returned and no fields are consumed.
        if (identityCollection .containsKey(identity)) {
            if (identityCollection .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ProductDetailEntity) identityCollection .get(identity) );
        }
        // The empty entity is stored under a reserved slot before any field is read, and at the
        // end it is stored again under the parcel identity.
        int reservation = identityCollection .reserve();
        ProductDetailEntity entity = new ProductDetailEntity();
        identityCollection .put(reservation, entity);
        // Every read below must match write's order and types one for one, or each later value
        // lands in the wrong field.
        entity .baseImageUrl = parcel .readString();
        entity .salesPercent = parcel .readString();
        entity .finalPrice = parcel .readDouble();
        entity .freightRule = parcel .readString();
        int specificationsSize = parcel .readInt();
        ArrayList<SpecificationEntity> specificationList = null;
        // A negative size is write's null marker (-1) and gives a null list, while 0 gives an
        // empty list.
        if (specificationsSize < 0) {
            specificationList = null;
        } else {
            specificationList = new ArrayList<SpecificationEntity>(specificationsSize);
            for (int i = 0; i < specificationsSize; i++) {
                // Nested reads share identityCollection, so a specification written twice comes
                // back as one object.
                specificationList .add(SpecificationEntity$$Parcelable.read(parcel, identityCollection));
            }
        }
        entity .specifications = specificationList;
        entity .referencePrice = parcel .readDouble();
        entity .buyLimit = parcel .readInt();
        entity .foreignName = parcel .readString();
        entity .foreignShortDesc = parcel .readString();
        entity .price = parcel .readDouble();
        entity .id = parcel .readString();
        entity .sku = parcel .readString();
        entity .detailFaq = parcel .readString();
        entity .foreignDesc = parcel .readString();
        int imagesSize = parcel .readInt();
        ArrayList<String> imageList = null;
        if (imagesSize < 0) {
            imageList = null;
        } else {
            imageList = new ArrayList<String>(imagesSize);
            for (int i = 0; i < imagesSize; i++) {
                imageList .add(parcel .readString());
            }
        }
        entity .images = imageList;
        entity .referenceCurrency = parcel .readString();
        entity .currencySymbol = parcel .readString();
        entity .salesDiscount = parcel .readString();
        // The promotion is read by its own wrapper, which reads its own identity int first.
        entity .promotionEntity = PromotionEntity$$Parcelable.read(parcel, identityCollection);
        entity .url = parcel .readString();
        entity .nutrition = parcel .readString();
        entity .name = parcel .readString();
        entity .spu = parcel .readString();
        entity .shortDesc = parcel .readString();
        entity .isInStock = parcel .readInt();
        entity .shortName = parcel .readString();
        entity .desc = parcel .readString();
        // Registering under the parcel identity lets any later reference with the same int return
        // this instance.
        identityCollection .put(identity, entity);
        return entity;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per call means repeats are found only inside this one parcel.
        write(productDetailEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.ProductDetailEntity entity, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an entity not yet written, and any other key means only that int is
        // written.
        int key = identityCollection .getKey(entity);
        if (key != -1) {
            parcel .writeInt(key);
        } else {
            // put assigns the new key that read will see as the identity, so it must come before
            // the fields.
            parcel .writeInt(identityCollection .put(entity));
            parcel .writeString(entity .baseImageUrl);
            parcel .writeString(entity .salesPercent);
            parcel .writeDouble(entity .finalPrice);
            parcel .writeString(entity .freightRule);
            // -1 marks a null list so read can tell it apart from an empty one, which writes 0.
            if (entity .specifications == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(entity .specifications .size());
                for (SpecificationEntity specificationEntity : entity .specifications) {
                    SpecificationEntity$$Parcelable.write(specificationEntity, parcel, flags, identityCollection);
                }
            }
            parcel .writeDouble(entity .referencePrice);
            parcel .writeInt(entity .buyLimit);
            parcel .writeString(entity .foreignName);
            parcel .writeString(entity .foreignShortDesc);
            parcel .writeDouble(entity .price);
            parcel .writeString(entity .id);
            parcel .writeString(entity .sku);
            parcel .writeString(entity .detailFaq);
            parcel .writeString(entity .foreignDesc);
            if (entity .images == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(entity .images .size());
                for (String string : entity .images) {
                    parcel .writeString(string);
                }
            }
            parcel .writeString(entity .referenceCurrency);
            parcel .writeString(entity .currencySymbol);
            parcel .writeString(entity .salesDiscount);
            // The promotion gets its own identity int, so a shared promotion is written once.
            PromotionEntity$$Parcelable.write(entity .promotionEntity, parcel, flags, identityCollection);
            parcel .writeString(entity .url);
            parcel .writeString(entity .nutrition);
            parcel .writeString(entity .name);
            parcel .writeString(entity .spu);
            parcel .writeString(entity .shortDesc);
            parcel .writeInt(entity .isInStock);
            parcel .writeString(entity .shortName);
            parcel .writeString(entity .desc);
        }
    }

    /**
     * After createFromParcel this is the entity built by read.
     */
    public com.zalrimex.app.entity.ProductDetailEntity getParcel() {
        return productDetailEntity;
    }

}
