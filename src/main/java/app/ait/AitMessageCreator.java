package app.ait;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads an {@link AitMessage} back in the order {@code writeToParcel} wrote it: url, then control code. */
final class AitMessageCreator implements Parcelable.Creator<AitMessage> {
    @Override
    public AitMessage createFromParcel(Parcel in) {
        String url = in.readString();
        int controlCode = in.readInt();
        return new AitMessage(controlCode, url);
    }

    @Override
    public AitMessage[] newArray(int size) {
        return new AitMessage[size];
    }
}
