/*
 * Wraps a SelectAttrEntity for an Android Parcel, writing an identity id, then num, then the
 * attribute count and each attribute through CurrentProductAttributeEntity$$Parcelable. One
 * IdentityCollection is passed down the whole write or read, so an instance seen twice is stored
 * once and resolved by id. writeToParcel and CREATOR each create a new collection per parcel.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SelectAttrEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.SelectAttrEntity>
{

    /**
     * The wrapped entity: written by writeToParcel and returned by getParcel.
     */
    private com.zalrimex.app.entity.SelectAttrEntity selectAttrEntity;
    public final static Creator<SelectAttrEntity$$Parcelable> CREATOR = new Creator<SelectAttrEntity$$Parcelable>() {


        public SelectAttrEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new SelectAttrEntity$$Parcelable(SelectAttrEntity$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public SelectAttrEntity$$Parcelable[] newArray(int size) {
            return new SelectAttrEntity$$Parcelable[size] ;
        }

    }
    ;

    public SelectAttrEntity$$Parcelable(com.zalrimex.app.entity.SelectAttrEntity selectAttrEntity) {
        this.selectAttrEntity = selectAttrEntity;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        SelectAttrEntity$$Parcelable.write(selectAttrEntity, parcel, flags, new IdentityCollection());
    }

    /**
     * A known id returns the instance built earlier, while a known but only reserved id signals a
     * reference loop and throws ParcelerRuntimeException.
     */
    public static com.zalrimex.app.entity.SelectAttrEntity read(Parcel parcel, IdentityCollection identityMap) {
        com.zalrimex.app.entity.SelectAttrEntity selectAttrEntity;
        int temp = parcel.readInt();
        if (identityMap .containsKey(temp)) {
            if (identityMap.isReserved(temp)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            selectAttrEntity = ((com.zalrimex.app.entity.SelectAttrEntity) identityMap.get(temp));
        } else {
            int identity = identityMap.reserve();
            // The constructor's defaults (num 1, empty attrs) are overwritten below by the values
            // read, so they never survive a read.
            selectAttrEntity = new com.zalrimex.app.entity.SelectAttrEntity();
            identityMap.put(identity, selectAttrEntity);
            selectAttrEntity.setNum(parcel.readInt());
            ArrayList<com.zalrimex.app.entity.CurrentProductAttributeEntity> list;
            com.zalrimex.app.entity.CurrentProductAttributeEntity currentProductAttributeEntity;
            // -1 restores null attrs and 0 an empty ArrayList; a count of 2 reads two attribute
            // entries.
            int count = parcel.readInt();
            if (count < 0) {
                list = null;
            } else {
                list = new ArrayList<com.zalrimex.app.entity.CurrentProductAttributeEntity>();
            }
            if (count>=0) {
                for (int i=0;i<count;i++) {
                    currentProductAttributeEntity = CurrentProductAttributeEntity$$Parcelable.read(parcel, identityMap);
                    list.add(currentProductAttributeEntity);
                }
            }
            selectAttrEntity.setAttrs(list);
            // Keying the finished object by the parcel's id makes later occurrences of that id
            // return this same instance.
            identityMap.put(temp, selectAttrEntity);
            return selectAttrEntity;
        }
        return selectAttrEntity;
    }

    /**
     * An unseen instance gets a new id followed by num and the attrs; a repeat is written as its
     * existing id alone.
     */
    public static void write(com.zalrimex.app.entity.SelectAttrEntity selectAttrEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int temp = identityMap.getKey(selectAttrEntity);
        if (temp == -1) {
            parcel.writeInt(identityMap.put(selectAttrEntity));
            parcel.writeInt(selectAttrEntity.getNum());
            List<com.zalrimex.app.entity.CurrentProductAttributeEntity> list;
            int count;
            list = selectAttrEntity.getAttrs();
            // Null attrs become -1 so read can restore null instead of an empty list; elements are
            // written only for a positive count.
            count = ((list == null)?-1:selectAttrEntity.getAttrs().size());
            parcel.writeInt(count);
            if (count>0) {
                for (com.zalrimex.app.entity.CurrentProductAttributeEntity i: selectAttrEntity.getAttrs()) {
                    CurrentProductAttributeEntity$$Parcelable .write(i, parcel, flags, identityMap);
                }
            }
        } else {
            parcel.writeInt(temp);
        }
    }

    public com.zalrimex.app.entity.SelectAttrEntity getParcel() {
        return selectAttrEntity;
    }


}
