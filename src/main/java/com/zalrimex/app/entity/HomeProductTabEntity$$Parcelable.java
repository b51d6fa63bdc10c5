/*
 * Writes a HomeProductTabEntity into an Android Parcel and rebuilds it for the Parceler library.
 * writeToParcel and CREATOR each begin with a fresh IdentityCollection and delegate to the static
 * write and read, which other wrappers can also call with a shared collection. Repeated instances
 * are written once and then referenced by id. Each tab goes through HomeTabOnlyEntity$$Parcelable
 * and the button goes through HomeProductBtnEntity$$Parcelable, both with the same collection.
 * read must consume fields in exactly the order write emits them.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeProductTabEntity$$Parcelable
        implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.HomeProductTabEntity>
{

    /**
     * Entity that this Parcelable wraps; getParcel returns it unchanged and writeToParcel
     * serializes it.
     */
    private com.zalrimex.app.entity.HomeProductTabEntity homeProductTabEntity;

    public HomeProductTabEntity$$Parcelable(com.zalrimex.app.entity.HomeProductTabEntity entity)
    {
        homeProductTabEntity = entity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(homeProductTabEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.HomeProductTabEntity entity, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // -1 means this instance has not been written yet. Any other id means it already appears
        // in this parcel, so only that id is emitted.
        int identity = identityMap .getKey(entity);
        if (identity != -1)
        {
            parcel.writeInt(identity);
            
        } else
        {
            // After registering the instance and writing its id, the fields follow as showNum,
            // backgroundColor, tabSelectedColor, showDiscount, tabs, tabStyle, then the button.
            // This order differs from the product-only wrapper, and read depends on it.
            identity = identityMap.put(entity);
            parcel.writeInt(identity);
            parcel.writeInt(entity.getShowNum());
            parcel.writeString(entity.getBackgroundColor());
            parcel.writeString(entity.getTabSelectedColor());
            // The boolean is stored as 1 for true and 0 for false.
            parcel.writeInt(entity.isShowDiscount() ? 1 : 0);
            // Null tabs are written as -1. Otherwise the count comes first: three tabs write 3
            // followed by three tab records. A tab instance that repeats is shrunk to its id by
            // the shared identityMap.
            if (entity.getTabs() == null)
            {
                parcel.writeInt(-1);
                
            } else
            {
                parcel.writeInt(entity.getTabs().size());
                Iterator iterator = entity.getTabs().iterator();
                do
                {
                    if (!iterator.hasNext())
                    {
                        break;
                    }
                    com.zalrimex.app.entity.HomeTabOnlyEntity tabEntity = (com.zalrimex.app.entity.HomeTabOnlyEntity)iterator.next();
                    HomeTabOnlyEntity$$Parcelable.write(tabEntity, parcel, flags, identityMap);
                    
                } while (true);
            }
            parcel.writeInt(entity.getTabStyle());
            // The button is written last, with the same identityMap, so a button object shared
            // with other entities in this parcel is not duplicated.
            HomeProductBtnEntity$$Parcelable.write(entity .getIsShowButton(), parcel, flags, identityMap);
        }
    }

    @Override
    public com.zalrimex.app.entity.HomeProductTabEntity getParcel()
    {
        return homeProductTabEntity;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static com.zalrimex.app.entity.HomeProductTabEntity read(Parcel parcel, IdentityCollection identityMap)
    {
        com.zalrimex.app.entity.HomeProductTabEntity entity = null;
        int identity = parcel.readInt();
        // A known id that is still only reserved means its object is not finished, so a loop was
        // found and the read throws. A completed id returns the very instance built earlier.
        if (identityMap.containsKey(identity))
        {
            if (identityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                
            } else
            {
                return (com.zalrimex.app.entity.HomeProductTabEntity)identityMap.get(identity);
            }
        } else
        {
            // The new instance is placed under a reserved slot before its fields are read. It is
            // mapped to the parcel's id only after every field is set.
            int reservedId = identityMap.reserve();
            entity = new com.zalrimex.app.entity.HomeProductTabEntity();
            identityMap.put(reservedId, entity);
            entity .setShowNum(parcel.readInt());
            entity .setBackgroundColor(parcel.readString());
            entity .setTabSelectedColor(parcel.readString());
            entity .setShowDiscount(parcel.readInt() == 1);
            ArrayList<HomeTabOnlyEntity> list;
            // A negative count restores null tabs, and 0 gives an empty list.
            int size = parcel.readInt();
            if (size < 0)
            {
                list = null;
                
            } else
            {
                list = new ArrayList<HomeTabOnlyEntity>(size);
                int index = 0;
                while (index < size) {
                    index++;
                    // Each tab read consumes that tab's id first. An id already built returns the
                    // existing HomeTabOnlyEntity instead of reading a new copy.
                    list.add(HomeTabOnlyEntity$$Parcelable.read(parcel, identityMap));
                }
            }
            entity .setTabs(list);
            entity .setTabStyle(parcel.readInt());
            entity .setIsShowButton((HomeProductBtnEntity)HomeProductBtnEntity$$Parcelable.read(parcel, identityMap));
            // The finished entity is registered under the id that was read, so later references to
            // it resolve to this same object.
            identityMap.put(identity, entity);
        }
        return entity;
    }

    /**
     * Android calls CREATOR to rebuild the wrapper. Every createFromParcel call starts with an
     * empty IdentityCollection.
     */
    public static final Parcelable.Creator<com.zalrimex.app.entity.HomeProductTabEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.zalrimex.app.entity.HomeProductTabEntity$$Parcelable>()
    {

        @Override
        public com.zalrimex.app.entity.HomeProductTabEntity$$Parcelable createFromParcel(Parcel parcel)
        {
            return new com.zalrimex.app.entity.HomeProductTabEntity$$Parcelable(HomeProductTabEntity$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public com.zalrimex.app.entity.HomeProductTabEntity$$Parcelable[] newArray(int size)
        {
            return new com.zalrimex.app.entity.HomeProductTabEntity$$Parcelable[size];
        }

    };

}
