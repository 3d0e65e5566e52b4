/*
 * Holds one control code and URL pair as a media metadata entry, built by AitParser for each entry
 * that has both URL parts. It wraps no other metadata format and adds nothing to MediaMetadata.
 */
package app.ait;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

@Deprecated
public final class AitMessage implements Metadata.Entry {
    public static final Parcelable.Creator<AitMessage> CREATOR = new AitMessageCreator();

    public AitMessage(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public Format getWrappedMetadataFormat() {
        return null;
    }

    @Override
    public void populateMediaMetadata(MediaMetadata.Builder builder) {
    }

    @Override
    public String toString() {
        return "Ait(controlCode=" + this.controlCode + ",url=" + this.url + ")";
    }

    /**
     * Writes the URL before the control code, so anything that rebuilds this object from a parcel
     * must read a string first and then an int.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.url);
        parcel.writeInt(this.controlCode);
    }

    public final int controlCode;
    public final String url;
}
