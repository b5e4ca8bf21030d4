/*
 * Callback handed the tapped view itself; ItemAdapter puts the row position in its tag.
 */
package com.example.shengnuoxun.shenghuo5g.Interface;

import android.view.View;

public interface Caclick {
    void click(View view);
}
