/*
 * Flattens a HomeProductOnlyEntity into an Android Parcel and rebuilds it for the Parceler
 * library. writeToParcel and CREATOR each start a fresh IdentityCollection and call the static
 * write or read. Other wrappers can call those static methods with a shared collection, so an
 * instance already written in the same parcel is sent as its id alone. read must consume values in
 * exactly the order write emits them. The nested button object is handed to
 * HomeProductBtnEntity$$Parcelable with the same collection.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeProductOnlyEntity$$Parcelable
        implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.HomeProductOnlyEntity>
{

    /**
     * Entity that this Parcelable wraps; getParcel returns it unchanged and writeToParcel
     * serializes it.
     */
    private com.zalrimex.app.entity.HomeProductOnlyEntity homeProductOnlyEntity;

    public HomeProductOnlyEntity$$Parcelable(com.zalrimex.app.entity.HomeProductOnlyEntity entity)
    {
        homeProductOnlyEntity = entity;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(homeProductOnlyEntity, parcel, flags, new IdentityCollection());
    }

    public static void write(com.zalrimex.app.entity.HomeProductOnlyEntity entity, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // getKey returns -1 for an instance not yet written. Any other value means this object
        // already went into this parcel, so only its id is written and read resolves it back to
        // the same shared instance.
        int identity = identityMap .getKey(entity);
        if (identity != -1)
        {
            parcel.writeInt(identity);
            
        } else
        {
            // On first sight the instance is registered to get a new id, the id is written, and
            // then every field follows in the fixed order that read mirrors.
            identity = identityMap.put(entity);
            parcel.writeInt(identity);
            parcel.writeInt(entity.getShowNum());
            parcel.writeString(entity.getBackgroundColor());
            parcel.writeString(entity.getProductCategoryId());
            // A null list is written as count -1 and an empty list as 0, so read can restore each
            // one exactly. For example ["a","b"] writes 2, "a", "b".
            if (entity.getProductIds() == null)
            {
                parcel.writeInt(-1);
                
            } else
            {
                parcel.writeInt(entity.getProductIds().size());
                Iterator iterator = entity.getProductIds().iterator();
                do
                {
                    if (!iterator.hasNext())
                    {
                        break;
                    }
                    parcel.writeString((String)iterator.next());
                    
                } while (true);
            }
            // The boolean travels as an int, 1 for true and 0 for false; read treats only 1 as
            // true.
            parcel.writeInt(entity.isShowDiscount() ? 1 : 0);
            parcel.writeInt(entity.getSetType());
            // Passing the same identityMap means a button object referenced twice within one
            // parcel is written in full only once.
            HomeProductBtnEntity$$Parcelable.write(entity .getIsShowBtn(), parcel, flags, identityMap);
        }
    }

    @Override
    public com.zalrimex.app.entity.HomeProductOnlyEntity getParcel()
    {
        return homeProductOnlyEntity;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static com.zalrimex.app.entity.HomeProductOnlyEntity read(Parcel parcel, IdentityCollection identityMap)
    {
        com.zalrimex.app.entity.HomeProductOnlyEntity entity = null;
        int identity = parcel.readInt();
        // A known id is either finished, in which case the same instance is returned, or only
        // reserved, meaning its object is still being built. Reaching a reserved id again is an
        // instance loop, which this path cannot resolve, so it throws.
        if (identityMap.containsKey(identity))
        {
            if (identityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                
            } else
            {
                return (com.zalrimex.app.entity.HomeProductOnlyEntity)identityMap.get(identity);
            }
        } else
        {
            // The empty instance is stored under a reserved slot before any field is read. It is
            // stored under the id taken from the parcel only at the end, once every field has been
            // set.
            int reservedId = identityMap.reserve();
            entity = new com.zalrimex.app.entity.HomeProductOnlyEntity();
            identityMap.put(reservedId, entity);
            entity .setShowNum(parcel.readInt());
            entity .setBackgroundColor(parcel.readString());
            entity .setProductCategoryId(parcel.readString());
            ArrayList<String> list;
            // A negative count restores null. Otherwise exactly size strings follow, so a count of
            // 0 gives an empty list rather than null.
            int size = parcel.readInt();
            if (size < 0)
            {
                list = null;
                
            } else
            {
                list = new ArrayList<String>(size);
                int index = 0;
                while (index < size) {
                    index++;
                    list.add((String)parcel.readString());
                }
            }
            entity .setProductIds(list);
            entity .setShowDiscount(parcel.readInt() == 1);
            entity .setSetType(parcel.readInt());
            // The nested read consumes the button's own id and fields from the same position in
            // the parcel.
            entity .setIsShowBtn((HomeProductBtnEntity)HomeProductBtnEntity$$Parcelable.read(parcel, identityMap));
            identityMap.put(identity, entity);
        }
        return entity;
    }

    /**
     * Android calls CREATOR to rebuild the wrapper. Each call starts a new IdentityCollection, so
     * ids from one parcel never resolve against objects from another.
     */
    public static final Parcelable.Creator<com.zalrimex.app.entity.HomeProductOnlyEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.zalrimex.app.entity.HomeProductOnlyEntity$$Parcelable>()
    {

        @Override
        public com.zalrimex.app.entity.HomeProductOnlyEntity$$Parcelable createFromParcel(Parcel parcel)
        {
            return new com.zalrimex.app.entity.HomeProductOnlyEntity$$Parcelable(HomeProductOnlyEntity$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public com.zalrimex.app.entity.HomeProductOnlyEntity$$Parcelable[] newArray(int size)
        {
            return new com.zalrimex.app.entity.HomeProductOnlyEntity$$Parcelable[size];
        }

    };

}
