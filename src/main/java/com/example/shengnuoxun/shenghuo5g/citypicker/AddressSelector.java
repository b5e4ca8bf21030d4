/*
 * Keeps each tab's picked state in its TextView's tag, Boolean.TRUE once picked and null
 * otherwise, and keeps the open level in current; refreshTabs redraws every tab from these two.
 * The list shows whatever setCities last received, so after each pick or tab change the listener
 * must supply that level's entries. The constructor builds three tabs, and setTabAmount rebuilds
 * them and starts again at the first.
 */
package com.example.shengnuoxun.shenghuo5g.citypicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名：AddressSelector
 * Region picker laid out as a row of tabs (province, city, district...) over one list. Picking a
 * row names the current tab after it, clears the tabs after it, moves to the next tab and tells
 * the item listener, which loads the next level with {@link #setCities}. Tapping a tab goes back
 * to that level and tells the tab listener, which hands that level's list back.
 */
public class AddressSelector extends LinearLayout {
    /**
     * The text a tab shows until a row has been picked for it.
     */
    private static final String EMPTY = "请选择";

    public interface OnItemClickListener {
        void itemClick(AddressSelector selector, CityInterface city, int tabPosition, int position);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(AddressSelector selector, Tab tab);

        void onTabReselected(AddressSelector selector, Tab tab);
    }

    /** One tab of the top row; its index is the level it picks. */
    public class Tab {
        private final int index;
        final TextView text;

        Tab(int index) {
            this.index = index;
            text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setPadding(dp(12), dp(10), dp(12), dp(10));
            // Taps always count as user actions, so they reach the tab listener.
            text.setOnClickListener(v -> selectTab(this.index, true));
        }

        public int getIndex() {
            return index;
        }
    }

    private final LinearLayout tabRow;
    private final View line;
    private final ListView listView;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<CityInterface> cities = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Index of the tab whose list is showing, which is also the tab coloured as selected.
     */
    private int current;
    private int lineColor = Color.RED;
    private int textEmptyColor = Color.BLACK;
    private int textSelectedColor = Color.RED;
    private int listTextSelectedColor = Color.RED;
    private OnItemClickListener itemClickListener;
    private OnTabSelectedListener tabSelectedListener;

    public AddressSelector(Context context) {
        this(context, null);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabRow = new LinearLayout(context);
        addView(tabRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        line = new View(context);
        addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(2)));
        listView = new ListView(context);
        // A height of 0 with weight 1 gives the list the space left under the tabs and the line.
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this::onRowClick);
        setTabAmount(3);
    }

    public void setTabAmount(int amount) {
        // Rebuilding drops every picked name, because the new tabs start with no tag.
        tabs.clear();
        tabRow.removeAllViews();
        for (int i = 0; i < amount; i++) {
            Tab tab = new Tab(i);
            tabs.add(tab);
            tabRow.addView(tab.text);
        }
        current = 0;
        refreshTabs();
    }

    /** Shows this list on the current tab. */
    public void setCities(ArrayList<? extends CityInterface> list) {
        cities.clear();
        if (list != null) {
            cities.addAll(list);
        }
        adapter.clear();
        for (CityInterface city : cities) {
            adapter.add(city.getCityName());
        }
        adapter.notifyDataSetChanged();
    }

    public void setLineColor(int color) {
        lineColor = color;
        line.setBackgroundColor(color);
    }

    public void setTextEmptyColor(int color) {
        textEmptyColor = color;
        refreshTabs();
    }

    public void setTextSelectedColor(int color) {
        textSelectedColor = color;
        refreshTabs();
    }

    public void setListTextSelectedColor(int color) {
        listTextSelectedColor = color;
        // ANDs the alpha byte with 0x33: an opaque 0xFFFF0000 becomes 0x33FF0000, a faint red,
        // while an alpha of 0x80 would become 0.
        listView.setSelector(new android.graphics.drawable.ColorDrawable(color & 0x33FFFFFF));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    private void onRowClick(AdapterView<?> parent, View view, int position, long id) {
        // Saved before current moves, so the listener learns which level the row belonged to.
        int tabPosition = current;
        CityInterface city = cities.get(position);
        Tab tab = tabs.get(tabPosition);
        tab.text.setText(city.getCityName().trim());
        tab.text.setTag(Boolean.TRUE);
        for (int i = tabPosition + 1; i < tabs.size(); i++) {
            // Clearing the later tags hides those tabs and blanks their text on refresh, so
            // changing the pick at level 0 drops the old city and district.
            tabs.get(i).text.setTag(null);
        }
        if (tabPosition + 1 < tabs.size()) {
            // On the last tab current stays where it is, so with three tabs a pick at index 2
            // leaves index 2 open.
            current = tabPosition + 1;
        }
        refreshTabs();
        if (itemClickListener != null) {
            // Called after the tabs redraw; the list still shows the old level until the listener
            // calls setCities.
            itemClickListener.itemClick(this, city, tabPosition, position);
        }
    }

    /** Goes to a tab that has been reached (picked, or the first one not picked yet). */
    private void selectTab(int index, boolean fromUser) {
        // Index 0 is always open, but any later index needs the tab before it to be picked, or the
        // call does nothing.
        if (index > 0 && tabs.get(index - 1).text.getTag() == null) {
            return;
        }
        // Worked out before current changes, so tapping the tab that is already open reports a
        // reselect.
        boolean reselected = index == current;
        current = index;
        refreshTabs();
        if (tabSelectedListener != null && fromUser) {
            if (reselected) {
                tabSelectedListener.onTabReselected(this, tabs.get(index));
            } else {
                tabSelectedListener.onTabSelected(this, tabs.get(index));
            }
        }
    }

    private void refreshTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            TextView text = tabs.get(i).text;
            boolean picked = text.getTag() != null;
            // A tab shows once the tab before it is picked, so the row grows by one tab per pick:
            // after a province is picked, the city tab appears showing 请选择.
            boolean reached = i == 0 || tabs.get(i - 1).text.getTag() != null;
            text.setVisibility(reached ? VISIBLE : GONE);
            if (!picked) {
                text.setText(EMPTY);
            }
            // Only the current tab gets textSelectedColor; picked and empty tabs alike get
            // textEmptyColor.
            text.setTextColor(i == current ? textSelectedColor : textEmptyColor);
        }
        line.setBackgroundColor(lineColor);
    }

    private int dp(int value) {
        // Converts dp to pixels using the display density; at density 2.0, 12 dp gives 24 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
