/*
 * Moves a WordWarningEntity into and out of an Android Parcel with Parceler's identity tracking.
 * writeToParcel and CREATOR each create a new IdentityCollection and call the static write or
 * read. These two must keep one field order: originKeyword, newKeyword, isShow. A mismatch would
 * shift every later value.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WordWarningEntity$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.WordWarningEntity> {

	private com.zalrimex.app.entity.WordWarningEntity wordWarningEntity$$0;

	public WordWarningEntity$$Parcelable(com.zalrimex.app.entity.WordWarningEntity wordWarningEntity$$2) {
		wordWarningEntity$$0 = wordWarningEntity$$2;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
		write(wordWarningEntity$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(com.zalrimex.app.entity.WordWarningEntity wordWarningEntity$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		// A result other than -1 means this instance was already written in this pass, so only its
		// key goes out.
		int identity$$1 = identityMap$$0.getKey(wordWarningEntity$$1);
		if (identity$$1 != -1) {
			parcel$$1.writeInt(identity$$1);
		} else {
			// The key from put precedes the fields so that read can map the rebuilt object to it.
			parcel$$1.writeInt(identityMap$$0.put(wordWarningEntity$$1));
			parcel$$1.writeString(wordWarningEntity$$1.originKeyword);
			parcel$$1.writeString(wordWarningEntity$$1.newKeyword);
			parcel$$1.writeInt(wordWarningEntity$$1.isShow);
		}
	}

	@Override
	public int describeContents() {
		// 0 means no file descriptors are carried.
		return 0;
	}

	@Override
	public com.zalrimex.app.entity.WordWarningEntity getParcel() {
		return wordWarningEntity$$0;
	}

	public static com.zalrimex.app.entity.WordWarningEntity read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
		int identity$$0 = parcel$$2.readInt();
		if (identityMap$$1.containsKey(identity$$0)) {
			// A reserved key means the object is still mid-construction, so the reference forms a
			// loop.
			if (identityMap$$1.isReserved(identity$$0)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return (com.zalrimex.app.entity.WordWarningEntity)identityMap$$1.get(identity$$0);
			}
		} else {
			// The slot is reserved before the fields are read so that a self-reference met
			// meanwhile is detected.
			int key$$2 = identityMap$$1.reserve();
			com.zalrimex.app.entity.WordWarningEntity wordWarningEntity$$3 = new com.zalrimex.app.entity.WordWarningEntity();
			identityMap$$1.put(key$$2, wordWarningEntity$$3);
			wordWarningEntity$$3.originKeyword = parcel$$2.readString();
			wordWarningEntity$$3.newKeyword = parcel$$2.readString();
			wordWarningEntity$$3.isShow = parcel$$2.readInt();
			// Storing the object under the parcel's key makes later repeats of that key return
			// this same instance.
			identityMap$$1.put(identity$$0, wordWarningEntity$$3);
			return wordWarningEntity$$3;
		}
	}

	public static final Parcelable.Creator<com.zalrimex.app.entity.WordWarningEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.zalrimex.app.entity.WordWarningEntity$$Parcelable>() {
		@Override
		public com.zalrimex.app.entity.WordWarningEntity$$Parcelable[] newArray(int size) {
			return new com.zalrimex.app.entity.WordWarningEntity$$Parcelable[size];
		}

		@Override
		public com.zalrimex.app.entity.WordWarningEntity$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
			// Each call starts a new IdentityCollection, so keys from one parcel never match
			// another's.
			return new com.zalrimex.app.entity.WordWarningEntity$$Parcelable(com.zalrimex.app.entity.WordWarningEntity$$Parcelable.read(parcel$$3, new IdentityCollection()));
		}
	};
}
