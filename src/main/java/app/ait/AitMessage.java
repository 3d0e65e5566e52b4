package app.ait;

import android.os.Parcel;
import android.os.Parcelable;

import x7.d1_2;
import x7.p1_2;

@Deprecated
public final class AitMessage implements q8.a_2.b_2 {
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
    public byte[] O() {
        return null;
    }

    @Override
    public d1_2 o() {
        return null;
    }

    @Override
    public void g(p1_2.a_2 builder) {
    }

    @Override
    public String toString() {
        return "Ait(controlCode=" + this.controlCode + ",url=" + this.url + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.url);
        parcel.writeInt(this.controlCode);
    }

    public final int controlCode;
    public final String url;
}
