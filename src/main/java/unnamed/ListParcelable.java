/*
 * Parcelable holding an int id and a list, written as one header-framed block: field 1 is the id
 * with a four-byte header, field 2 is the list, and finishHeader closes the block that
 * writeHeaderStart opened.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ListParcelable extends ParcelableBase {
    public static final Parcelable.Creator<ListParcelable> CREATOR = new ListParcelableCreator(25);
    public final int id;
    public List items;

    public ListParcelable(int i, List list) {
        this.id = i;
        items = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position is kept because finishHeader needs it to close this block.
        int pos = ComposeViewUtils.writeHeaderStart(parcel, 20293);
        ComposeViewUtils.writeIntHeader(parcel, 1, 4);
        parcel.writeInt(id);
        ComposeViewUtils.writeParcelableList(parcel, 2, items);
        ComposeViewUtils.finishHeader(parcel, pos);
    }
}
