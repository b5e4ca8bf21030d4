package com.example.shengnuoxun.shenghuo5g.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.ui.home.homecaidan.chaxunweizhang.ChaxunweizhangActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homecaidan.hezuoshangjia.HezuoshangjiaActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homecaidan.qichebaoyang.QichebaoyangActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homecaidan.qicheshangcheng.QicheshangchengActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homecaidan.tuangoushangcheng.TuangoushangchengActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homecaidan.youhuichexian.YouhuichexianActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homecaidan.youhuixiche.YouhuixicheActivity;
import com.example.shengnuoxun.shenghuo5g.ui.home.homecaidan.youzhandaohang.YouzhandaohangActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens that nothing in the running tabs opens, started directly. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {
    @Test
    public void theCarServicePagesShowTheirLayouts() {
        for (Class<? extends Activity> page : List.of(ChaxunweizhangActivity.class, HezuoshangjiaActivity.class,
                QichebaoyangActivity.class, QicheshangchengActivity.class, TuangoushangchengActivity.class,
                YouhuichexianActivity.class, YouhuixicheActivity.class, YouzhandaohangActivity.class)) {
            ViewGroup content = Robolectric.buildActivity(page).setup().get().findViewById(android.R.id.content);
            assertEquals(1, content.getChildCount());
        }
    }

    @Test
    public void theMultiInstanceCheckFindsTheAppInItsOwnFolder() {
        CheckDoubleActivity activity = Robolectric.buildActivity(CheckDoubleActivity.class).setup().get();
        assertEquals("privatePath-OK", ((TextView) activity.findViewById(R.id.jc)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.jc1)).getText().toString().endsWith(activity.getFilesDir().getPath()));
    }
}
