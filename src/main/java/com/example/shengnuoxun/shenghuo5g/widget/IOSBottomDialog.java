/*
 * Builds a bottom sheet of tappable text rows from an ordered map of label to a flag that turns
 * the row red. A cancel view below the rows dismisses the sheet. An optional title row sits on
 * top. Each row gets a top, center or bottom background according to its place in the stack. Rows
 * carry their 1-based position as a tag, and a tap hands that number to the listener from
 * addOnItemClicked, so the listener must be set before any row can be tapped.
 */
package com.example.shengnuoxun.shenghuo5g.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.shengnuoxun.shenghuo5g.Interface.OnClicked;
import com.example.shengnuoxun.shenghuo5g.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class IOSBottomDialog extends BottomSheetDialog implements View.OnClickListener {

    /**
     * Gets the 1-based position of the tapped row; it stays null until addOnItemClicked is called.
     */
    private OnClicked mClicked;

    public IOSBottomDialog(Context context, LinkedHashMap<String, Boolean> listContent) {
        // An empty title sends init down the no-title path.
        this(context, listContent, "");
    }

    public IOSBottomDialog(Context context, LinkedHashMap<String, Boolean> listContent, String content) {
        super(context, R.style.IOSBottomDialog);
        init(listContent, content);


    }

    private void init(LinkedHashMap<String, Boolean> listContent, String content) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ios_bottom_dialog, null);
        LinearLayout container = view.findViewById(R.id.container);
        TextView btCancel = view.findViewById(R.id.tv_cancel);

        // TextUtils.isEmpty treats both null and "" as no title.
        if (!TextUtils.isEmpty(content)) {
            TextView title = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.dialog_ios_bottom_dialog_title, null);
            title.setText(content);
            // With no entries the title is the only row, so it takes the single-row background.
            // Otherwise it takes the top background, and the rows below start at center.
            if (listContent.size() == 0) {
                title.setBackground(getContext().getResources().getDrawable(R.drawable.selector_ios_bottom_dialog_cancel));
            } else {
                title.setBackground(getContext().getResources().getDrawable(R.drawable.selector_ios_bottom_dialog_content_top));
            }
            container.addView(title);
            isShowTitleAndMsg(container, listContent);
        } else {
            isShowMsg(container, listContent);
        }
        // Cancel only dismisses the sheet; it never reaches mClicked.
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(view);
        // Back presses and taps outside the sheet also close it, without calling mClicked.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }


    /**
     * 带标题，带正文
     */
    private void isShowTitleAndMsg(LinearLayout container, LinkedHashMap<String, Boolean> listContent) {
        // The title already holds the top slot, so no row here uses the top background. The last
        // row (position equal to size) gets bottom, and all others get center; three entries give
        // center, center, bottom.
        int position = 1;
        Iterator iterator = listContent.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Boolean> next = (Map.Entry<String, Boolean>) iterator.next();
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ios_bottom_dialog_content, null);
            TextView content = itemView.findViewById(R.id.button);
            content.setText(next.getKey());
            // The Boolean is unboxed here, so map values must be non-null.
            if (next.getValue()) {
                content.setTextColor(Color.RED);
            }
            if (position == listContent.size()) {
                //底部
                content.setBackground(getContext().getResources().getDrawable(R.drawable.selector_ios_bottom_dialog_content_bottom));
            } else {
                //中间
                content.setBackground(getContext().getResources().getDrawable(R.drawable.selector_ios_bottom_dialog_content_center));
            }
            // onClick casts this tag back to Integer, so the tag must stay an Integer position.
            content.setTag(position);
            content.setOnClickListener(this);
            container.addView(itemView);
            position++;
        }
    }

    /**
     * 不带标题，单行/多行正文
     */
    private void isShowMsg(LinearLayout container, LinkedHashMap<String, Boolean> listContent) {
        // A lone row with no title takes the cancel view's background and tag 1; the loop runs
        // just once.
        if (listContent.size() == 1) {
            Iterator iterator = listContent.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Boolean> next = (Map.Entry<String, Boolean>) iterator.next();
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ios_bottom_dialog_content, null);
                TextView content = contentView.findViewById(R.id.button);
                content.setText(next.getKey());
                if (next.getValue()) {
                    content.setTextColor(Color.RED);
                }
                content.setBackground(getContext().getResources().getDrawable(R.drawable.selector_ios_bottom_dialog_cancel));
                content.setTag(1);
                content.setOnClickListener(this);
                container.addView(contentView);
            }
        } else {
            // With an empty map nothing is added and only the cancel view shows.
            int position = 1;
            Iterator iterator = listContent.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Boolean> next = (Map.Entry<String, Boolean>) iterator.next();
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ios_bottom_dialog_content, null);
                TextView content = contentView.findViewById(R.id.button);
                content.setText(next.getKey());
                if (next.getValue()) {
                    content.setTextColor(Color.RED);
                }
                // Position 1 is tested first, so with two entries the result is top then bottom,
                // and with three it is top, center, bottom. Only the first row hides its cut line.
                if (position == 1) {
                    //顶部
                    contentView.findViewById(R.id.cutLine).setVisibility(View.GONE);
                    content.setBackground(getContext().getResources().getDrawable(R.drawable.selector_ios_bottom_dialog_content_top));
                } else if (position == listContent.size()) {
                    //底部
                    content.setBackground(getContext().getResources().getDrawable(R.drawable.selector_ios_bottom_dialog_content_bottom));
                } else {
                    //中间
                    content.setBackground(getContext().getResources().getDrawable(R.drawable.selector_ios_bottom_dialog_content_center));
                }
                // The same tag scheme is used as with a title, so listener positions always count
                // from 1.
                content.setTag(position);
                content.setOnClickListener(this);
                container.addView(contentView);
                position++;
            }
        }

    }


    /**
     * Holds a single listener; a new call replaces the old one.
     */
    public void addOnItemClicked(OnClicked mClicked) {
        this.mClicked = mClicked;
    }

    @Override
    public void onClick(View view) {
        // Reads back the position tag set when the row was built; this needs mClicked to be
        // non-null or the tap throws.
        mClicked.onViewClick((Integer) view.getTag());
    }
}
