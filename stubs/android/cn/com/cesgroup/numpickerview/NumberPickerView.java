// Stand-in for cn.com.cesgroup.numpickerview.NumberPickerView (not served by Maven Central): a "-" number "+" quantity picker within a minimum, a maximum and the stock.
package cn.com.cesgroup.numpickerview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class NumberPickerView extends LinearLayout {
    /** Warnings when a step would leave the allowed range; the number then stays. */
    public interface OnClickInputListener {
        void onWarningForInventory(int inventory);

        void onWarningMinInput(int minNum);

        void onWarningMaxInput(int maxNum);
    }

    private final EditText number;
    private int maxValue = Integer.MAX_VALUE;
    /** The stock: 0 means out of stock, -1 unlimited. */
    private int inventory = -1;
    private int minDefaultNum = 1;
    private OnClickInputListener listener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        number = new EditText(context);
        number.setInputType(InputType.TYPE_CLASS_NUMBER);
        number.setGravity(Gravity.CENTER);
        number.setMinEms(3);
        Button plus = new Button(context);
        plus.setText("+");
        addView(minus);
        addView(number);
        addView(plus);
        minus.setOnClickListener(v -> step(-1));
        plus.setOnClickListener(v -> step(1));
        setCurrentNum(minDefaultNum);
    }

    private void step(int by) {
        int next = getNumText() + by;
        if (next < minDefaultNum) {
            if (listener != null) listener.onWarningMinInput(minDefaultNum);
        } else if (by > 0 && inventory >= 0 && next > inventory) {
            if (listener != null) listener.onWarningForInventory(inventory);
        } else if (next > maxValue) {
            if (listener != null) listener.onWarningMaxInput(maxValue);
        } else {
            setCurrentNum(next);
        }
    }

    public NumberPickerView setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public NumberPickerView setCurrentInventory(int inventory) {
        this.inventory = inventory;
        return this;
    }

    public NumberPickerView setMinDefaultNum(int minDefaultNum) {
        this.minDefaultNum = minDefaultNum;
        return this;
    }

    public NumberPickerView setCurrentNum(int num) {
        number.setText(String.valueOf(num));
        return this;
    }

    public NumberPickerView setmOnClickInputListener(OnClickInputListener listener) {
        this.listener = listener;
        return this;
    }

    /** The number shown; the minimum when the field is empty or not a number. */
    public int getNumText() {
        try {
            return Integer.parseInt(number.getText().toString().trim());
        } catch (NumberFormatException e) {
            return minDefaultNum;
        }
    }
}
