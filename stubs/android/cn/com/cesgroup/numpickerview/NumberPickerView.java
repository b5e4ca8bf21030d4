// Stand-in for the NumberPickerView library's quantity picker (cn.com.cesgroup.numpickerview), written from the app's callers.
package cn.com.cesgroup.numpickerview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A "-" button, the number and a "+" button. The number stays between the minimum and the lower
 * of the maximum and the inventory (-1: no inventory limit); going past a bound tells the listener.
 */
public class NumberPickerView extends LinearLayout {

    public interface OnClickInputListener {
        void onWarningForInventory(int inventory);

        void onWarningMinInput(int minNum);

        void onWarningMaxInput(int maxNum);
    }

    private final EditText number;
    private int maxValue = Integer.MAX_VALUE;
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

    private void step(int delta) {
        int next = getNumText() + delta;
        if (next < minDefaultNum) {
            if (listener != null) listener.onWarningMinInput(minDefaultNum);
        } else if (inventory >= 0 && next > inventory) {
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

    /** The number shown; an empty or unreadable entry counts as the minimum. */
    public int getNumText() {
        try {
            return Integer.parseInt(number.getText().toString().trim());
        } catch (NumberFormatException e) {
            return minDefaultNum;
        }
    }
}
