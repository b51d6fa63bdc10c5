/*
 * Moves a VersionEntity into and out of an Android Parcel with Parceler's identity tracking.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read. These two must move the fields in the same order: updateInfo, updateUrl, force,
 * currentVersion.
 */
package com.zalrimex.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VersionEntity$$Parcelable implements Parcelable, ParcelWrapper<com.zalrimex.app.entity.VersionEntity> {

	private com.zalrimex.app.entity.VersionEntity versionEntity$$0;

	public VersionEntity$$Parcelable(com.zalrimex.app.entity.VersionEntity versionEntity$$2) {
		versionEntity$$0 = versionEntity$$2;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
		write(versionEntity$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(com.zalrimex.app.entity.VersionEntity versionEntity$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		// getKey gives -1 for an instance not yet written in this pass; otherwise only its
		// existing key is written, so a shared instance is stored once.
		int identity$$1 = identityMap$$0.getKey(versionEntity$$1);
		if (identity$$1 != -1) {
			parcel$$1.writeInt(identity$$1);
		} else {
			// put assigns a new key, written before the fields so read can register the rebuilt
			// object under the same number.
			parcel$$1.writeInt(identityMap$$0.put(versionEntity$$1));
			parcel$$1.writeString(versionEntity$$1.updateInfo);
			parcel$$1.writeString(versionEntity$$1.updateUrl);
			parcel$$1.writeInt(versionEntity$$1.force);
			parcel$$1.writeString(versionEntity$$1.currentVersion);
		}
	}

	@Override
	public int describeContents() {
		// 0 means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public com.zalrimex.app.entity.VersionEntity getParcel() {
		return versionEntity$$0;
	}

	public static com.zalrimex.app.entity.VersionEntity read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
		int identity$$0 = parcel$$2.readInt();
		if (identityMap$$1.containsKey(identity$$0)) {
			// A reserved key belongs to an object still being built, so a reference back to it
			// cannot be resolved.
			if (identityMap$$1.isReserved(identity$$0)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return (com.zalrimex.app.entity.VersionEntity)identityMap$$1.get(identity$$0);
			}
		} else {
			// Reserving a slot before reading fields lets a nested reference during construction
			// be caught as a loop.
			int key$$2 = identityMap$$1.reserve();
			com.zalrimex.app.entity.VersionEntity versionEntity$$3 = new com.zalrimex.app.entity.VersionEntity();
			identityMap$$1.put(key$$2, versionEntity$$3);
			versionEntity$$3.updateInfo = parcel$$2.readString();
			versionEntity$$3.updateUrl = parcel$$2.readString();
			versionEntity$$3.force = parcel$$2.readInt();
			versionEntity$$3.currentVersion = parcel$$2.readString();
			// The finished object is stored under the key read from the parcel, so later repeats
			// of that key return it.
			identityMap$$1.put(identity$$0, versionEntity$$3);
			return versionEntity$$3;
		}
	}

	public static final Parcelable.Creator<com.zalrimex.app.entity.VersionEntity$$Parcelable> CREATOR = new Parcelable.Creator<com.zalrimex.app.entity.VersionEntity$$Parcelable>() {
		@Override
		public com.zalrimex.app.entity.VersionEntity$$Parcelable[] newArray(int size) {
			return new com.zalrimex.app.entity.VersionEntity$$Parcelable[size];
		}

		@Override
		public com.zalrimex.app.entity.VersionEntity$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
			return new com.zalrimex.app.entity.VersionEntity$$Parcelable(com.zalrimex.app.entity.VersionEntity$$Parcelable.read(parcel$$3, new IdentityCollection()));
		}
	};
}
