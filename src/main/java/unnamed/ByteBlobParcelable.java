/*
 * Pairs a string key with a byte array for parceling. The Parcel constructor reads the key and
 * then the bytes, which is the order writeToParcel writes them, and CREATOR rebuilds instances
 * from parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ByteBlobParcelable extends KeyedParcelable {
    public static final Parcelable.Creator<ByteBlobParcelable> CREATOR = new MetadataCreator(3);
    public final byte[] data;

    public ByteBlobParcelable(Parcel parcel) {
        super(parcel.readString());
        int level = PlatformInfo.level;
        this.data = parcel.createByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this class, so a subclass instance never compares equal; the bytes are
        // compared by content, not by reference.
        if (obj != null && ByteBlobParcelable.class == obj.getClass()) {
            ByteBlobParcelable byteBlobParcelable = (ByteBlobParcelable) obj;
            return this.key.equals(byteBlobParcelable.key) && Arrays.equals(this.data, byteBlobParcelable.data);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the key into the hash and adds the content hash of the bytes, so objects that are
        // equal get equal hashes.
        return Arrays.hashCode(this.data) + HashUtils.mix(this.key, 527, 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeByteArray(this.data);
    }

    public ByteBlobParcelable(String str, byte[] data) {
        super(str);
        this.data = data;
    }
}
