// Plain stand-in for the CityPickerView library's wheel picker (com.lljjcoder), whose built-in region data is not had here.
package com.lljjcoder.citypickerview.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Offers the province, city and district it was built with in a dialog; confirming hands them
 * back as (province, city, district, postcode "").
 */
public class CityPicker {

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    private final Builder builder;
    private OnCityItemClickListener listener;

    private CityPicker(Builder builder) {
        this.builder = builder;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setMessage(builder.province + " " + builder.city + " " + builder.district)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        // The real picker passes the chosen region's code as the fourth value, but
                        // this stub always passes an empty string. The three names are the ones
                        // given to the Builder, since no wheel lets the user change them.
                        listener.onSelected(builder.province, builder.city, builder.district, "");
                    }
                })
                .show();
    }

    public static class Builder {
        private final Context context;
        private String title = "";
        private String province = "";
        private String city = "";
        private String district = "";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        /**
         * This and the options below are ignored, whereas the real picker applies them to its
         * wheels.
         */
        public Builder textSize(int size) {
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            return this;
        }

        public Builder confirTextColor(String color) {
            return this;
        }

        public Builder cancelTextColor(String color) {
            return this;
        }

        public Builder textColor(int color) {
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder itemPadding(int padding) {
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
