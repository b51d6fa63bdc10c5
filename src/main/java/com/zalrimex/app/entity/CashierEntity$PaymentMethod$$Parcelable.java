/*
 * Carries one CashierEntity.PaymentMethod across a Parcel. The fields are sent in the order
 * isDefault, orgCode, describe, sort, title, methodCode, isHide, which differs from their
 * declaration order in CashierEntity; only the order used here has to match between write and
 * read. CashierEntity's write and read call the static methods once for each list element, passing
 * their shared IdentityCollection, so a method object listed twice comes back as one object
 * referenced twice.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CashierEntity$PaymentMethod$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.CashierEntity.PaymentMethod>
{

    private com.zalrimex.app.entity.CashierEntity.PaymentMethod paymentMethod$$0;
    /**
     * createFromParcel begins with an empty IdentityCollection, so it is only for a PaymentMethod
     * parcelled on its own.
     */
    public final static Parcelable.Creator<CashierEntity$PaymentMethod$$Parcelable> CREATOR = new Parcelable.Creator<CashierEntity$PaymentMethod$$Parcelable>() {


        public CashierEntity$PaymentMethod$$Parcelable createFromParcel(Parcel parcel$$35) {
            return new CashierEntity$PaymentMethod$$Parcelable(read(parcel$$35, new IdentityCollection()));
        }

        public CashierEntity$PaymentMethod$$Parcelable[] newArray(int size) {
            return new CashierEntity$PaymentMethod$$Parcelable[size] ;
        }
    }
    ;

    public CashierEntity$PaymentMethod$$Parcelable(com.zalrimex.app.entity.CashierEntity.PaymentMethod paymentMethod$$2) {
        this.paymentMethod$$0 = paymentMethod$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$36, int flags) {
        write(paymentMethod$$0, parcel$$36, flags, new IdentityCollection());
    }

    /**
     * A repeated instance is written as its id only; a new one gets an id from put, followed by
     * seven values.
     */
    public static void write(com.zalrimex.app.entity.CashierEntity.PaymentMethod paymentMethod$$3, Parcel parcel$$37, int flags$$8, IdentityCollection identityMap$$4) {
        int identity$$5 = identityMap$$4 .getKey(paymentMethod$$3);
        if (identity$$5 != (-1)) {
            parcel$$37 .writeInt(identity$$5);
        } else {
            parcel$$37 .writeInt(identityMap$$4 .put(paymentMethod$$3));
            // Two ints bracket five strings: with isDefault 1 and isHide 0 the stream holds the
            // id, 1, the five strings from orgCode to methodCode, then 0.
            parcel$$37 .writeInt(paymentMethod$$3 .isDefault);
            parcel$$37 .writeString(paymentMethod$$3 .orgCode);
            parcel$$37 .writeString(paymentMethod$$3 .describe);
            parcel$$37 .writeString(paymentMethod$$3 .sort);
            parcel$$37 .writeString(paymentMethod$$3 .title);
            parcel$$37 .writeString(paymentMethod$$3 .methodCode);
            parcel$$37 .writeInt(paymentMethod$$3 .isHide);
        }
    }

    public com.zalrimex.app.entity.CashierEntity.PaymentMethod getParcel() {
        return paymentMethod$$0;
    }

    /**
     * A known id returns the PaymentMethod built earlier, and a reserved one throws because that
     * instance is still being built; a new id yields an object whose seven fields are read in
     * write's order.
     */
    public static com.zalrimex.app.entity.CashierEntity.PaymentMethod read(Parcel parcel$$38, IdentityCollection identityMap$$5) {
        int identity$$6 = parcel$$38 .readInt();
        if (identityMap$$5 .containsKey(identity$$6)) {
            if (identityMap$$5 .isReserved(identity$$6)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalrimex.app.entity.CashierEntity.PaymentMethod) identityMap$$5 .get(identity$$6));
        } else {
            // The empty PaymentMethod is stored in the collection first, and the final put binds
            // the id from the stream once all seven fields are set.
            int identity$$7 = identityMap$$5 .reserve();
            com.zalrimex.app.entity.CashierEntity.PaymentMethod paymentMethod$$1 = new com.zalrimex.app.entity.CashierEntity.PaymentMethod();
            identityMap$$5 .put(identity$$7, paymentMethod$$1);
            com.zalrimex.app.entity.CashierEntity.PaymentMethod paymentMethod$$0 = paymentMethod$$1;
            // isDefault and isHide are read with readInt to match writeInt; a type change on
            // either side shifts every following value.
            paymentMethod$$0.isDefault = parcel$$38 .readInt();
            com.zalrimex.app.entity.CashierEntity.PaymentMethod paymentMethod$$2 = paymentMethod$$1;
            paymentMethod$$2.orgCode = parcel$$38 .readString();
            com.zalrimex.app.entity.CashierEntity.PaymentMethod paymentMethod$$3 = paymentMethod$$1;
            paymentMethod$$3.describe = parcel$$38 .readString();
            com.zalrimex.app.entity.CashierEntity.PaymentMethod paymentMethod$$4 = paymentMethod$$1;
            paymentMethod$$4.sort = parcel$$38 .readString();
            com.zalrimex.app.entity.CashierEntity.PaymentMethod paymentMethod$$5 = paymentMethod$$1;
            paymentMethod$$5.title = parcel$$38 .readString();
            com.zalrimex.app.entity.CashierEntity.PaymentMethod paymentMethod$$6 = paymentMethod$$1;
            paymentMethod$$6.methodCode = parcel$$38 .readString();
            com.zalrimex.app.entity.CashierEntity.PaymentMethod paymentMethod$$7 = paymentMethod$$1;
            paymentMethod$$7.isHide = parcel$$38 .readInt();
            identityMap$$5 .put(identity$$6, paymentMethod$$1);
            return paymentMethod$$1;
        }
    }
}
