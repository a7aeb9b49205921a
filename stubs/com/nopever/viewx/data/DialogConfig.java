// Stand-in for the "viewx" UI library's dialog settings (the library is on no registry): b is the
// ViewBinding class a ConfigDialogFragment shows, h its width as a share of the screen width.
package com.nopever.viewx.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DialogConfig implements Parcelable {
    public String b;
    public float h;

    public DialogConfig() {
    }

    protected DialogConfig(Parcel in) {
        b = in.readString();
        h = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(b);
        dest.writeFloat(h);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DialogConfig> CREATOR = new Creator<DialogConfig>() {
        @Override
        public DialogConfig createFromParcel(Parcel in) {
            return new DialogConfig(in);
        }

        @Override
        public DialogConfig[] newArray(int size) {
            return new DialogConfig[size];
        }
    };
}
