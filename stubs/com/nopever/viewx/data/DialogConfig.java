// Stand-in for the "viewx" UI library's dialog settings (the library is on no registry):
// bindingClassName is the ViewBinding class a ConfigDialogFragment shows, widthRatio its width as a
// share of the screen width.
package com.nopever.viewx.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DialogConfig implements Parcelable {
    public String bindingClassName;
    public float widthRatio;

    public DialogConfig() {
    }

    protected DialogConfig(Parcel in) {
        bindingClassName = in.readString();
        widthRatio = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bindingClassName);
        dest.writeFloat(widthRatio);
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
