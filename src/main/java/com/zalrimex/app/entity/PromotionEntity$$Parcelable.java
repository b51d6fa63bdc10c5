/*
 * Wraps a PromotionEntity so it can be sent through an Android Parcel, writing its single
 * promotion and its list of items by handing each one to the matching per-type parcelable helper.
 * The static write and read methods share one IdentityCollection for each top-level call, so an
 * instance already handled in that pass is stored as its integer key alone and is read back as the
 * same object. Read must consume values in exactly the order write emits them: the identity key,
 * the single entity, then a size (or -1) followed by each item in turn.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PromotionEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.PromotionEntity>
{

    /**
     * The wrapped entity, returned unchanged by getParcel and written by writeToParcel.
     */
    private PromotionEntity promotionEntity;


    public PromotionEntity getParcel()
    {
        return promotionEntity;
    }


    public PromotionEntity$$Parcelable(PromotionEntity promotionEntity)
    {
        this.promotionEntity = promotionEntity;
    }


    public int describeContents()
    {
        return 0;
    }


    public void writeToParcel(Parcel parcel, int flags)
    {
        // A fresh IdentityCollection per top-level write means identity keys only have meaning
        // within this one parcel.
        write(promotionEntity, parcel, flags, new IdentityCollection());
    }


    public static void write(PromotionEntity promotionEntity, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // getKey gives -1 for an object not yet written in this pass; otherwise only its key is
        // written, and read resolves that key back to the earlier instance.
        int i1 = identitycollection.getKey(promotionEntity);
        if (i1 != -1) {
            parcel.writeInt(i1);
        } else {
            // put registers the entity and returns its new key, which is written first so read can
            // look it up before reading any fields.
            parcel.writeInt(identitycollection.put(promotionEntity));  
            SinglePromotionEntity$$Parcelable.write(promotionEntity.single, parcel, i, identitycollection);
            // A null list is written as -1 so read can restore null rather than an empty list; for
            // example, null writes -1, while an empty list writes 0 and no items.
            if (promotionEntity.items == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(promotionEntity.items.size());
                MultiplyPromotionEntity multiplypromotionentity;
                // The loop's update clause writes each item after the body has cast it, so items
                // go out in the list's iteration order.
                for (Iterator iterator = promotionEntity.items.iterator(); iterator.hasNext(); MultiplyPromotionEntity$$Parcelable.write(multiplypromotionentity, parcel, i, identitycollection)) {
                    multiplypromotionentity = (MultiplyPromotionEntity)iterator.next();
                }

            }
        }
    }

    public static final android.os.Parcelable.Creator<PromotionEntity$$Parcelable> CREATOR = new android.os.Parcelable.Creator<PromotionEntity$$Parcelable>() {


        public PromotionEntity$$Parcelable createFromParcel(Parcel parcel)
        {
            // Reading also starts its own IdentityCollection, mirroring writeToParcel so the keys
            // line up.
            return new PromotionEntity$$Parcelable(read(parcel, new IdentityCollection()));
        }

            public com.zalrimex.app.entity.PromotionEntity$$Parcelable[] newArray(int i)
            {
                return new PromotionEntity$$Parcelable[i];
            }

        }
;

    public static PromotionEntity read(Parcel parcel, IdentityCollection identitycollection)
    {
        int i = parcel.readInt();
        MultiplyPromotionEntity multiplypromotionentity;
        // A key already in the collection means this instance was read before; if its slot is
        // still reserved, the object is only partly built, so the data loops back on itself and
        // reading stops with an exception.
        if (identitycollection.containsKey(i)) {
            if (identitycollection.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (PromotionEntity)identitycollection.get(i);
            }
        }

        // The new object is registered before its children are read, so the single entity and
        // items are read while this object's slot is already taken.
        int j = identitycollection.reserve();
        PromotionEntity promotionEntity = new PromotionEntity();
        identitycollection.put(j, promotionEntity);
        promotionEntity.single = SinglePromotionEntity$$Parcelable.read(parcel, identitycollection);
        int k = parcel.readInt();
        ArrayList<MultiplyPromotionEntity> arraylist;
        // A negative count can only come from the -1 written for a null list, so the field is
        // restored as null.
        if (k < 0) {
            arraylist = null;
        } else {
            arraylist = new ArrayList<MultiplyPromotionEntity>(k);
            for (int l = 0; l < k; l++) {
                multiplypromotionentity = MultiplyPromotionEntity$$Parcelable.read(parcel, identitycollection);
                arraylist.add(multiplypromotionentity);
            }

        }
        promotionEntity.items = arraylist;
        // Storing the finished entity under the key read from the parcel lets any later occurrence
        // of that key return this same object.
        identitycollection.put(i, promotionEntity);
        return promotionEntity;
    }



}
