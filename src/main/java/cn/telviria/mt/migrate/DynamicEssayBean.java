/*
 * Holds four text fields of an essay (title, content, photo, desc) so they can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor form a matched
 * pair, and CREATOR is what the platform calls to rebuild instances.
 */
package cn.telviria.mt.migrate;

import android.os.Parcel;
import android.os.Parcelable;

public class DynamicEssayBean implements Parcelable {

    private String title;
    private String content;
    private String photo;
    private String desc;

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public int describeContents() {
        // Zero, because the object carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order title, content, photo, desc. The Parcel constructor
        // reads them back in exactly this order, so reordering either side shifts every value into
        // the wrong field.
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.photo);
        dest.writeString(this.desc);
    }

    public DynamicEssayBean(Parcel in) {

        this.title = in.readString();
        this.content = in.readString();
        this.photo = in.readString();
        this.desc = in.readString();
    }

    public static final Creator<DynamicEssayBean> CREATOR = new Creator<DynamicEssayBean>() {
        @Override
        public DynamicEssayBean createFromParcel(Parcel source) {
            return new DynamicEssayBean(source);
        }

        @Override
        public DynamicEssayBean[] newArray(int size) {
            return new DynamicEssayBean[size];
        }
    };

}
