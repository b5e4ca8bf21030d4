package com.example.shengnuoxun.shenghuo5g.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.Madapter;
import com.example.shengnuoxun.shenghuo5g.adapter.SearchAdapter;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件名：DropDownMenu
 * A filter menu: a list that drops down under its tab. Choosing a row writes the row's showName
 * property into the tab's text and hands its selectName property and its name to
 * OnListCkickListence.search. The choice is kept per key, and shown in the index colour.
 */
public class DropDownMenu {
    public interface OnListCkickListence {
        void search(String code, String name);

        void changeSelectPanel(Madapter adapter, View view);
    }

    private final Context context;
    private final OnListCkickListence listener;
    private final Map<String, Integer> selections = new HashMap<>();
    private int indexColor = R.color.colorAccent;
    private boolean showShadow;
    private String showName = "name";
    private String selectName = "code";
    private PopupWindow popupWindow;

    private DropDownMenu(Context context, OnListCkickListence listener) {
        this.context = context;
        this.listener = listener;
    }

    public static DropDownMenu getInstance(Context context, OnListCkickListence listener) {
        return new DropDownMenu(context, listener);
    }

    /** The colour resource of the open tab and of the chosen row. */
    public void setIndexColor(int colorRes) {
        this.indexColor = colorRes;
    }

    /** Whether the screen under the list is dimmed while it is open. */
    public void setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
    }

    /** The property of a row that is shown in the tab. */
    public void setShowName(String showName) {
        this.showName = showName;
    }

    /** The property of a row that is handed to search as its code. */
    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    /**
     * Opens the list under the tab (or closes it when open). listView is the panel (pup_selectlist),
     * listItem one row (item_listview), by which the list's height is measured: at most half the
     * screen. key names the choice kept for this tab; clearSelect forgets it first.
     */
    public void showSelectList(int width, int height, SearchAdapter adapter, View listView, View listItem,
                               LinearLayout tab, TextView text, String key, boolean clearSelect) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        if (clearSelect) {
            selections.remove(key);
        }
        Integer chosen = selections.get(key);
        adapter.setSelected(chosen == null ? -1 : chosen, indexColor);
        ListView list = listView.findViewById(R.id.select_list);
        list.setAdapter(adapter);
        listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        ViewGroup.LayoutParams params = list.getLayoutParams();
        params.height = Math.min(height / 2, listItem.getMeasuredHeight() * adapter.getCount());
        list.setLayoutParams(params);
        listView.setBackgroundColor(showShadow ? Color.parseColor("#80000000") : Color.TRANSPARENT);
        final int textColor = text.getCurrentTextColor();
        text.setTextColor(ContextCompat.getColor(context, indexColor));
        popupWindow = new PopupWindow(listView, width, height, true);
        popupWindow.setOnDismissListener(() -> text.setTextColor(textColor));
        listView.setOnClickListener(v -> popupWindow.dismiss());
        list.setOnItemClickListener((parent, view, position, id) -> {
            selections.put(key, position);
            Object item = adapter.getItem(position);
            text.setText(property(item, showName));
            popupWindow.dismiss();
            listener.search(property(item, selectName), property(item, showName));
        });
        listener.changeSelectPanel(adapter, text);
        popupWindow.showAsDropDown(tab);
    }

    private static String property(Object item, String name) {
        try {
            Method getter = item.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
            return String.valueOf(getter.invoke(item));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(item.getClass().getSimpleName() + " has no property " + name, e);
        }
    }
}
