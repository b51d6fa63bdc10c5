/*
 * Lets a PaymentIdentityParam cross an Android Parcel as two strings, identityNo then paymentName.
 * The static write emits an identity int and then the fields. The static read takes that identity
 * first, then either returns a known instance or builds a new one. Both sides share one
 * IdentityCollection per pass, and writeToParcel and the CREATOR each supply a new one, so
 * identities only match within a single Parcel operation.
 */
package com.zalrimex.app.entity.param;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaymentIdentityParam$$Parcelable
    implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.param.PaymentIdentityParam>
{

  /**
   * The held instance, which getParcel hands back as the same reference.
   */
  private com.zalrimex.app.entity.param.PaymentIdentityParam paymentIdentityParam$$0;

  public static final Parcelable.Creator<PaymentIdentityParam$$Parcelable> CREATOR = new Creator<PaymentIdentityParam$$Parcelable>() {


    @Override
    public PaymentIdentityParam$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new PaymentIdentityParam$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public PaymentIdentityParam$$Parcelable[] newArray(int size) {
      return new PaymentIdentityParam$$Parcelable[size];
    }
  };

  public PaymentIdentityParam$$Parcelable(com.zalrimex.app.entity.param.PaymentIdentityParam paymentIdentityParam$$2) {
    paymentIdentityParam$$0 = paymentIdentityParam$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(paymentIdentityParam$$0, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(com.zalrimex.app.entity.param.PaymentIdentityParam paymentIdentityParam$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$0) {
    int identity$$1 = identityMap$$0 .getKey(paymentIdentityParam$$1);
    if (identity$$1 != -1) {
      // This instance was seen earlier in the pass, so only its identity is written and no fields
      // follow.
      parcel$$2.writeInt(identity$$1);
    } else {
      int identity$$2 = identityMap$$0 .put(paymentIdentityParam$$1);
      parcel$$2.writeInt(identity$$2);
      // Either string may be null, and Parcel's writeString and readString carry null through.
      parcel$$2.writeString(paymentIdentityParam$$1.getIdentityNo());
      parcel$$2.writeString(paymentIdentityParam$$1.getPaymentName());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.zalrimex.app.entity.param.PaymentIdentityParam getParcel() {
    return paymentIdentityParam$$0;
  }

  public static com.zalrimex.app.entity.param.PaymentIdentityParam read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
    int identity$$3 = parcel$$3 .readInt();
    if (identityMap$$2.containsKey(identity$$3)) {
      if (identityMap$$2.isReserved(identity$$3)) {
        // The identity is still reserved, so the object refers back to itself before its
        // construction finished.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return ((com.zalrimex.app.entity.param.PaymentIdentityParam) identityMap$$2.get(identity$$3));
      }
    } else {
      int key$$5 = identityMap$$2.reserve();
      com.zalrimex.app.entity.param.PaymentIdentityParam paymentIdentityParam$$3;
      paymentIdentityParam$$3 = new com.zalrimex.app.entity.param.PaymentIdentityParam();
      // Reserving a key before the field reads lets a back reference be detected instead of
      // resolving to a half-built object.
      identityMap$$2.put(key$$5, paymentIdentityParam$$3);
      paymentIdentityParam$$3 .setIdentityNo(parcel$$3 .readString());
      paymentIdentityParam$$3 .setPaymentName(parcel$$3 .readString());
      // Mapping the Parcel's identity to this instance lets later occurrences in the same read
      // return it directly.
      identityMap$$2.put(identity$$3, paymentIdentityParam$$3);
      return paymentIdentityParam$$3;
    }
  }
}
