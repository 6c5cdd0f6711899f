/*
 * Holds one delivery address so views can bind to it and screens can pass it on inside a Parcel.
 * Setters for name, phone, detailed address and region text call notifyPropertyChanged so bound
 * views refresh; the other setters only store the value. The Parcel constructor reads the nine
 * strings in exactly the order writeToParcel writes them, and CREATOR routes unparcelling through
 * that constructor.
 */
package com.zaldario.integralstore.data.databindingBean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.zaldario.integralstore.BR;

/**
 * 我的 - 收货地址
 */
public class AddressResBean extends BaseObservable implements Parcelable {

    /** 地址ID */
    private String id;
    /** 收货人 */
    private String user_name;
    /** 收货人电话 */
    private String user_phone;
    /** 省 */
    private String province;
    /** 市 */
    private String city;
    /** 区 */
    private String area;
    /** 详细地址 */
    private String detailed;
    /** 是否默认 1默认 2非默认 */
    private String status;
    /** 所在地区（省市区） */
    private String detailReceivAddress;

    /**
     * Empty instance with every field null, for filling through setters.
     */
    public AddressResBean() {
    }

    /**
     * Field order must match writeToParcel exactly; adding a field means adding it at the same
     * position in both, or later reads shift into the wrong fields.
     */
    protected AddressResBean(Parcel in) {
        id = in.readString();
        user_name = in.readString();
        user_phone = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        detailed = in.readString();
        status = in.readString();
        detailReceivAddress = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(user_name);
        dest.writeString(user_phone);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(detailed);
        dest.writeString(status);
        dest.writeString(detailReceivAddress);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Used by the Parcelable machinery to rebuild instances and arrays; without it the class can't
     * be read back from a Parcel.
     */
    public static final Creator<AddressResBean> CREATOR = new Creator<AddressResBean>() {
        @Override
        public AddressResBean createFromParcel(Parcel in) {
            return new AddressResBean(in);
        }

        @Override
        public AddressResBean[] newArray(int size) {
            return new AddressResBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
        // Makes views bound to getUser_name re-read it; the BR constant is generated from the
        // @Bindable getter's name.
        notifyPropertyChanged(BR.user_name);
    }

    @Bindable
    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
        notifyPropertyChanged(BR.user_phone);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        // Not observable: there is no notify call and no @Bindable getter, and detailReceivAddress
        // is not recomputed here, so it must be set on its own to stay consistent.
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    @Bindable
    public String getDetailed() {
        return detailed;
    }

    public void setDetailed(String detailed) {
        this.detailed = detailed;
        notifyPropertyChanged(BR.detailed);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        // Plain string code, "1" for default or "2" for not, stored with no change notification.
        this.status = status;
    }

    @Bindable
    public String getDetailReceivAddress() {
        return detailReceivAddress;
    }

    public void setDetailReceivAddress(String detailReceivAddress) {
        this.detailReceivAddress = detailReceivAddress;
        notifyPropertyChanged(BR.detailReceivAddress);
    }
}
