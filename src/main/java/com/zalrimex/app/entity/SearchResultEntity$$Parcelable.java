/*
 * Wraps a SearchResultEntity so it can travel through an Android Parcel. Its fields are written
 * and read in one fixed order: operation categories, pagination, word warning, aggregations, then
 * products. The static write and read methods pass one IdentityCollection down to the nested
 * entity writers and readers. An object reached twice within one top-level write is therefore sent
 * once and afterwards referenced by its integer id. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, so this sharing only spans one parcel round trip.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchResultEntity$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.SearchResultEntity>
{

    private com.zalrimex.app.entity.SearchResultEntity searchResultEntity;
    /**
     * Android looks up this static field to rebuild the wrapper; each call reads with a new
     * IdentityCollection, matching the fresh one used by writeToParcel.
     */
    public final static Creator<SearchResultEntity$$Parcelable> CREATOR = new Creator<SearchResultEntity$$Parcelable>() {


        public SearchResultEntity$$Parcelable createFromParcel(Parcel parcel) {
            return new SearchResultEntity$$Parcelable(SearchResultEntity$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public SearchResultEntity$$Parcelable[] newArray(int size) {
            return new SearchResultEntity$$Parcelable[size] ;
        }

    }
    ;

    public SearchResultEntity$$Parcelable(com.zalrimex.app.entity.SearchResultEntity searchResultEntity) {
        this.searchResultEntity = searchResultEntity;
    }

    public int describeContents() {
        // Zero declares no special contents such as file descriptors.
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        SearchResultEntity$$Parcelable.write(searchResultEntity, parcel, flags, new IdentityCollection());
    }

    /**
     * Reads the id that write put first. A known id returns the instance already built; otherwise
     * a new entity is filled field by field in exactly the order write used, so any change to one
     * side must be mirrored on the other.
     */
    public static com.zalrimex.app.entity.SearchResultEntity read(Parcel parcel, IdentityCollection identityMap) {
        com.zalrimex.app.entity.SearchResultEntity searchResultEntity;
        int temp = parcel.readInt();
        if (identityMap .containsKey(temp)) {
            // A known id that is still only reserved means the instance is mid-construction and
            // refers back to itself, so reading stops with ParcelerRuntimeException.
            if (identityMap.isReserved(temp)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            searchResultEntity = ((com.zalrimex.app.entity.SearchResultEntity) identityMap.get(temp));
        } else {
            // The new instance is registered under a reserved slot before its fields are read, so
            // nested readers sharing identityMap can find it.
            int identity = identityMap.reserve();
            searchResultEntity = new com.zalrimex.app.entity.SearchResultEntity();
            identityMap.put(identity, searchResultEntity);
            ArrayList<com.zalrimex.app.entity.ProductOperationCategoryEntity> list;
            com.zalrimex.app.entity.ProductOperationCategoryEntity productOperationCategoryEntity;
            // A count of -1 restores a null list and 0 an empty ArrayList; a count of 3 reads
            // three category entries in a row.
            int count = parcel.readInt();
            if (count < 0) {
                list = null;
            } else {
                list = new ArrayList<com.zalrimex.app.entity.ProductOperationCategoryEntity>();
            }
            if (count>=0) {
                for (int i=0;i<count;i++) {
                    productOperationCategoryEntity = ProductOperationCategoryEntity$$Parcelable.read(parcel, identityMap);
                    list.add(productOperationCategoryEntity);
                }
            }
            searchResultEntity.setOperationCategories(list);
            com.zalrimex.app.entity.PaginationEntity paginationEntity;
            paginationEntity = PaginationEntity$$Parcelable.read(parcel, identityMap);
            searchResultEntity.setPagination(paginationEntity);
            com.zalrimex.app.entity.WordWarningEntity wordWarningEntity;
            wordWarningEntity = WordWarningEntity$$Parcelable.read(parcel, identityMap);
            searchResultEntity.setWordWarning(wordWarningEntity);
            com.zalrimex.app.entity.AggregationsEntity aggregationsEntity;
            aggregationsEntity = AggregationsEntity$$Parcelable.read(parcel, identityMap);
            searchResultEntity.setAggregations(aggregationsEntity);
            ArrayList<com.zalrimex.app.entity.ProductEntity> list1;
            com.zalrimex.app.entity.ProductEntity productEntity;
            int count1 = parcel.readInt();
            if (count1 < 0) {
                list1 = null;
            } else {
                list1 = new ArrayList<com.zalrimex.app.entity.ProductEntity>();
            }
            if (count1>=0) {
                for (int i1=0;i1<count1;i1++) {
                    productEntity = ProductEntity$$Parcelable.read(parcel, identityMap);
                    list1 .add(productEntity);
                }
            }
            searchResultEntity.setProducts(list1);
            // Storing the finished instance under the parcel's id lets later occurrences of that
            // id resolve to this same object.
            identityMap.put(temp, searchResultEntity);
            return searchResultEntity;
        }
        return searchResultEntity;
    }

    /**
     * Writes an unseen entity as a new id followed by its fields. An entity already in identityMap
     * is written as just its existing id, which read resolves back to the shared instance.
     */
    public static void write(com.zalrimex.app.entity.SearchResultEntity searchResultEntity, Parcel parcel, int flags, IdentityCollection identityMap) {
        int temp = identityMap.getKey(searchResultEntity);
        if (temp == -1) {
            parcel.writeInt(identityMap.put(searchResultEntity));
            List<com.zalrimex.app.entity.ProductOperationCategoryEntity> list;
            int count;
            list = searchResultEntity.getOperationCategories();
            // Null is encoded as -1 so read can tell it apart from an empty list; elements are
            // only written when the count is above zero.
            count = ((list == null)?-1:searchResultEntity.getOperationCategories().size());
            parcel.writeInt(count);
            if (count>0) {
                for (com.zalrimex.app.entity.ProductOperationCategoryEntity i: searchResultEntity.getOperationCategories()) {
                    ProductOperationCategoryEntity$$Parcelable.write(i, parcel, flags, identityMap);
                }
            }
            // Each nested writer receives the same identityMap, so references shared across these
            // fields are written once.
            PaginationEntity$$Parcelable .write(searchResultEntity .getPagination(), parcel, flags, identityMap);
            WordWarningEntity$$Parcelable .write(searchResultEntity .getWordWarning(), parcel, flags, identityMap);
            AggregationsEntity$$Parcelable .write(searchResultEntity .getAggregations(), parcel, flags, identityMap);
            List<com.zalrimex.app.entity.ProductEntity> list1;
            int count1;
            list1 = searchResultEntity.getProducts();
            count1 = ((list1 == null)?-1:searchResultEntity.getProducts().size());
            parcel.writeInt(count1);
            if (count1>0) {
                for (com.zalrimex.app.entity.ProductEntity i1: searchResultEntity.getProducts()) {
                    ProductEntity$$Parcelable .write(i1, parcel, flags, identityMap);
                }
            }
        } else {
            parcel.writeInt(temp);
        }
    }

    public com.zalrimex.app.entity.SearchResultEntity getParcel() {
        return searchResultEntity;
    }


}
