package com.example.shengnuoxun.shenghuo5g.citypicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名：AddressSelector
 * Picks a region level by level: a row of tabs (one per level, "请选择" until picked) over the list
 * of the current level. Picking an item names its tab and moves to the next one; the listeners
 * hand in each level's list with setCities.
 */
public class AddressSelector extends LinearLayout {

    public interface OnItemClickListener {
        void itemClick(AddressSelector addressSelector, CityInterface city, int tabPosition, int index);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(AddressSelector addressSelector, Tab tab);

        void onTabReselected(AddressSelector addressSelector, Tab tab);
    }

    /** One level's tab. */
    public class Tab {
        private final int index;
        private final TextView view;

        Tab(int index, TextView view) {
            this.index = index;
            this.view = view;
        }

        public int getIndex() {
            return index;
        }
    }

    private final LinearLayout tabBar;
    private final View line;
    private final ListView list;
    private final List<Tab> tabs = new ArrayList<>();
    private List<? extends CityInterface> cities = new ArrayList<>();
    private int current;
    private int textEmptyColor = Color.BLACK;
    private int textSelectedColor = Color.RED;
    private int listTextSelectedColor = Color.RED;
    private OnItemClickListener onItemClickListener;
    private OnTabSelectedListener onTabSelectedListener;

    public AddressSelector(Context context) {
        this(context, null);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        addView(tabBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        line = new View(context);
        line.setBackgroundColor(Color.RED);
        addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
        list = new ListView(context);
        addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        list.setOnItemClickListener((parent, view, position, id) -> {
            CityInterface city = cities.get(position);
            int tab = current;
            tabs.get(tab).view.setText(city.getCityName());
            tabs.get(tab).view.setTextColor(listTextSelectedColor);
            for (int i = tab + 1; i < tabs.size(); i++) {
                tabs.get(i).view.setText("");
            }
            if (tab + 1 < tabs.size()) {
                select(tab + 1);
            }
            if (onItemClickListener != null) {
                onItemClickListener.itemClick(this, city, tab, position);
            }
        });
        setTabAmount(3);
    }

    /** How many levels (tabs) there are. */
    public void setTabAmount(int amount) {
        tabBar.removeAllViews();
        tabs.clear();
        for (int i = 0; i < amount; i++) {
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setPadding(8, 24, 8, 24);
            int index = i;
            view.setOnClickListener(v -> {
                if (index == current) {
                    if (onTabSelectedListener != null) {
                        onTabSelectedListener.onTabReselected(this, tabs.get(index));
                    }
                } else if (index == 0 || !tabs.get(index - 1).view.getText().toString().isEmpty()) {
                    select(index);
                    if (onTabSelectedListener != null) {
                        onTabSelectedListener.onTabSelected(this, tabs.get(index));
                    }
                }
            });
            tabBar.addView(view, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tabs.add(new Tab(i, view));
        }
        select(0);
    }

    private void select(int index) {
        current = index;
        for (Tab tab : tabs) {
            boolean picked = !tab.view.getText().toString().isEmpty() && !"请选择".contentEquals(tab.view.getText());
            if (tab.index == index && !picked) {
                tab.view.setText("请选择");
            }
            tab.view.setTextColor(tab.index == index ? textSelectedColor : textEmptyColor);
        }
    }

    /** The list of the current level. */
    public void setCities(ArrayList<? extends CityInterface> cities) {
        this.cities = cities;
        List<String> names = new ArrayList<>();
        for (CityInterface city : cities) {
            names.add(city.getCityName());
        }
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }

    public void setLineColor(int color) {
        line.setBackgroundColor(color);
    }

    public void setTextEmptyColor(int color) {
        textEmptyColor = color;
        select(current);
    }

    public void setTextSelectedColor(int color) {
        textSelectedColor = color;
        select(current);
    }

    public void setListTextSelectedColor(int color) {
        listTextSelectedColor = color;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        onTabSelectedListener = listener;
    }
}
