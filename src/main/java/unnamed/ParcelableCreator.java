/*
 * Serves as the Parcelable.Creator for many types at once, choosing the type by the kind given at
 * construction. createFromParcel and newArray switch on the same kind, so each value from 0 to 28
 * names one type in both methods, and any other value falls through to SavedHolder. Most cases
 * hand the parcel to the type's own parcel constructor. Cases 0, 2, 7, 14, 16, 19, 22 and 23 read
 * values here instead, and their read order must match the order in which the values were written.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;

import java.util.LinkedHashMap;

public final class ParcelableCreator implements Parcelable.Creator {

    /**
     * Fixed for each instance; a creator with kind 5, for example, reads SavedEntryList objects
     * and allocates SavedEntryList arrays.
     */
    public final int kind;

    public ParcelableCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // Reads the int code first, then an int presence flag; an Intent follows only when
                // the flag is nonzero, so a parcel holding [5, 0] yields IntentResult(null, 5).
                int code = parcel.readInt();
                Intent intent = null;
                if (parcel.readInt() != 0) {
                    intent = Intent.CREATOR.createFromParcel(parcel);
                }
                return new IntentResult(intent, code);
            case 1:
                return new SavedRecord(parcel);
            case 2:
                String text = parcel.readString();
                // The string comes before the int in the parcel, even though NamedCode takes the
                // int first; a null string throws NullPointerException here.
                text.getClass();
                return new NamedCode(parcel.readInt(), text);
            case 3:
                return new ByteBlobParcelable(parcel);
            case 4:
                return new SavedEntry(parcel);
            case 5:
                return new SavedEntryList(parcel);
            case 6:
                return new SavedValue(parcel);
            case 7:
                return new SavedInt(parcel.readInt());
            case 8:
                return new SavedItem(parcel);
            case 9:
                return new SavedItemList(parcel);
            case 10:
                return new SavedNode(parcel);
            case 11:
                return new SavedElement(parcel);
            case 12:
                return new SavedPart(parcel);
            case 13:
                return new SavedPartList(parcel);
            case 14:
                // Reads the sender, which must be non-null, then an Intent that may be null, then
                // two ints; Java evaluates arguments left to right, so the first int read becomes
                // the third constructor argument.
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                senderParcelable.getClass();
                IntentSender intentSender = (IntentSender) senderParcelable;
                return new SenderLaunchRequest(intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 15:
                return new SavedSegment(parcel);
            case 16:
                ScrollState state = new ScrollState();
                state.position = parcel.readInt();
                state.offset = parcel.readInt();
                // Reads position, offset and a flag int in that order; fromEnd is true only for
                // exactly 1, so a value of 2 reads as false.
                state.fromEnd = parcel.readInt() == 1;
                return state;
            case 17:
                return new SavedField(parcel);
            case 18:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 19:
                // Rebuilds a MediaDescriptionCompat from a framework MediaDescription; if the
                // framework creator returns null, this case returns null too.
                Object framework = MediaDescription.CREATOR.createFromParcel(parcel);
                if (framework == null) {
                    return null;
                }
                MediaDescription description = (MediaDescription) framework;
                String mediaId = MediaDescriptions.getMediaId(description);
                CharSequence title = MediaDescriptions.getTitle(description);
                CharSequence subtitle = MediaDescriptions.getSubtitle(description);
                CharSequence descriptionText = MediaDescriptions.getDescription(description);
                Bitmap icon = MediaDescriptions.getIconBitmap(description);
                Uri iconUri = MediaDescriptions.getIconUri(description);
                Bundle extras = MediaDescriptions.getExtras(description);
                if (extras != null) {
                    extras = Bundles.sanitize(extras);
                }
                // A media URI may be stored in the extras under this key; when there are no
                // extras, uri stays null.
                Uri uri = extras != null ? (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI") : null;
                if (uri != null) {
                    // When the extras hold exactly the URI and the null-bundle flag, the extras
                    // become null; otherwise both keys are removed, so {MEDIA_URI, flag, k} leaves
                    // {k}.
                    if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                        extras = null;
                    } else {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                }
                // When the extras held no URI, the URI is taken from the description itself
                // through MediaUris.
                if (uri == null) {
                    uri = MediaUris.fromDescription(description);
                }
                MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, descriptionText, icon, iconUri, extras, uri);
                // Keeps the framework description on j0 alongside the copied fields.
                mediaDescriptionCompat.j0 = description;
                return mediaDescriptionCompat;
            case 20:
                return new MediaMetadataCompat(parcel);
            case 21:
                return new MediaSessionCompat$QueueItem(parcel);
            case 22:
                // A null class loader makes Parcel use its default loader for the token.
                Parcelable token = parcel.readParcelable(null);
                return new MediaSessionCompat$Token(token);
            case 23:
                String name = parcel.readString();
                name.getClass();
                // Reads a count and then that many key and value strings. A null key or value
                // throws NullPointerException, and a negative count makes LinkedHashMap throw
                // IllegalArgumentException. The map's order follows the parcel.
                int size = parcel.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(size);
                for (int index = 0; index < size; index++) {
                    String key = parcel.readString();
                    key.getClass();
                    String value = parcel.readString();
                    value.getClass();
                    linkedHashMap.put(key, value);
                }
                return new NamedStringMap(name, linkedHashMap);
            case 24:
                return new SavedProperty(parcel);
            case 25:
                return new SavedSnapshot(parcel);
            case 26:
                return new SavedFrame(parcel);
            case 27:
                return new SavedBlock(parcel);
            case 28:
                return new SavedBlockList(parcel);
            // Every kind outside 0 to 28, negative values included, lands here.
            default:
                return new SavedHolder(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new IntentResult[i];
            case 1:
                return new SavedRecord[i];
            case 2:
                return new NamedCode[i];
            case 3:
                return new ByteBlobParcelable[i];
            case 4:
                return new SavedEntry[i];
            case 5:
                return new SavedEntryList[i];
            case 6:
                return new SavedValue[i];
            case 7:
                return new SavedInt[i];
            case 8:
                return new SavedItem[i];
            case 9:
                return new SavedItemList[i];
            case 10:
                return new SavedNode[i];
            case 11:
                return new SavedElement[i];
            case 12:
                return new SavedPart[i];
            case 13:
                return new SavedPartList[i];
            case 14:
                return new SenderLaunchRequest[i];
            case 15:
                return new SavedSegment[i];
            case 16:
                return new ScrollState[i];
            case 17:
                return new SavedField[i];
            case 18:
                return new MediaBrowserCompat$MediaItem[i];
            case 19:
                return new MediaDescriptionCompat[i];
            case 20:
                return new MediaMetadataCompat[i];
            case 21:
                return new MediaSessionCompat$QueueItem[i];
            case 22:
                return new MediaSessionCompat$Token[i];
            case 23:
                return new NamedStringMap[i];
            case 24:
                return new SavedProperty[i];
            case 25:
                return new SavedSnapshot[i];
            case 26:
                return new SavedFrame[i];
            case 27:
                return new SavedBlock[i];
            case 28:
                return new SavedBlockList[i];
            default:
                return new SavedHolder[i];
        }
    }
}
