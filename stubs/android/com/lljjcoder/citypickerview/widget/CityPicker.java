// Stand-in for the citypickerview library's CityPicker (com.lljjcoder), which no registry serves: a plain dialog asking for province, city and district.
package com.lljjcoder.citypickerview.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The library's wheels and region database are not rebuilt: the dialog holds three fields,
 * filled with the given defaults; confirming reports province, city, district and an empty
 * postcode (the city is left out when onlyShowProvinceAndCity is set, as is the district).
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
        LinearLayout fields = new LinearLayout(builder.context);
        fields.setOrientation(LinearLayout.VERTICAL);
        EditText province = field(builder.province, "省");
        EditText city = field(builder.city, "市");
        EditText district = field(builder.district, "区/县");
        fields.addView(province);
        fields.addView(city);
        if (!builder.onlyShowProvinceAndCity) {
            fields.addView(district);
        }
        new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setView(fields)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        listener.onSelected(province.getText().toString(), city.getText().toString(),
                                builder.onlyShowProvinceAndCity ? "" : district.getText().toString(), "");
                    }
                })
                .show();
    }

    private EditText field(String value, String hint) {
        EditText text = new EditText(builder.context);
        text.setText(value);
        text.setHint(hint);
        text.setTextSize(builder.textSize);
        text.setTextColor(builder.textColor);
        return text;
    }

    public static class Builder {
        private final Context context;
        private int textSize = 14;
        private int textColor = Color.BLACK;
        private String title = "";
        private String province = "";
        private String city = "";
        private String district = "";
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int size) {
            textSize = size;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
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

        public Builder textColor(int color) {
            textColor = color;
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
            onlyShowProvinceAndCity = only;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
