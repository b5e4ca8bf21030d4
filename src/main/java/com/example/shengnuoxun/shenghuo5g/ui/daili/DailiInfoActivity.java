/*
 * Shows an agency summary screen. When the view is set up, it builds a fixed parameter map,
 * requests the agency center data once, and fills the name, region, total and weekly earnings, and
 * new-member counts from the JSON reply. Network work runs through RxSchedulerHelper.io_main(),
 * and its Disposable is kept in a CompositeDisposable that is cleared in onDestroy, so a late
 * reply is dropped. Two clickable views either close the screen or open CkCenterActivity.
 */
package com.example.shengnuoxun.shenghuo5g.ui.daili;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.MoneyUtils;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DailiInfoActivity extends BaseActivity3 {

    @BindView(R.id.daili_img)
    ImageView dailiImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.dq)
    TextView dq;
    @BindView(R.id.all_sy)
    TextView allSy;
    @BindView(R.id.weekday_sy)
    TextView weekdaySy;
    @BindView(R.id.week_day_add)
    TextView weekDayAdd;
    @BindView(R.id.day_add)
    TextView dayAdd;
    /**
     * Holds the request subscription so onDestroy can cancel it before the views are released.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Request parameters for dailicenter; filled once in initView, just before getdaili reads it.
     */
    private Map<String, String> map = new HashMap<String, String>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_daili_info;
    }

    @Override
    protected void initView() {
        // The map must be complete before getdaili runs, because the request is built from it
        // immediately.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        getdaili();


    }


    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        // Clearing first disposes of the pending request, so accept never calls setText on the
        // views of a destroyed activity.
        disposable.clear();
        super.onDestroy();
    }

    private void getdaili() {
        disposable.add(Networks.getInstance().getApi().dailicenter(map)
                .compose(RxSchedulerHelper.io_main())
                .subscribe(new Consumer<okhttp3.ResponseBody>() {
                    @Override
                    public void accept(okhttp3.ResponseBody body) {
                        try {
                            // The reply must carry the code, status and error keys even on
                            // success. A missing key throws a JSONException, the catch below only
                            // prints it, and no view is updated.
                            JSONObject jsonObject = new JSONObject(body.string());
                            int code = jsonObject.getInt("code");
                            String status = jsonObject.getString("status");
                            String error = jsonObject.getString("error");
                            if (code == 200) {
                                // content is read as a string and parsed a second time, so it
                                // works whether it arrives as a nested object or as JSON text.
                                JSONObject jsonObject1 = new JSONObject(jsonObject.getString("content"));
                                String names = jsonObject1.getString("name");
                                String province = jsonObject1.getString("province");
                                String city = jsonObject1.getString("city");
                                String area = jsonObject1.getString("area");
                                String share_total = jsonObject1.getString("share_total");
                                String week_share_total = jsonObject1.getString("week_share_total");
                                String week_new_num = jsonObject1.getString("week_new_num");
                                String today_new_num = jsonObject1.getString("today_new_num");
                                // Amounts arrive as whole numbers in hundredths: for example,
                                // share_total "12345" gives 123.45, which MoneyUtils.Keeptwo then
                                // formats. A non-numeric value throws NumberFormatException and
                                // skips all the updates below.
                                double allsz = Double.parseDouble(share_total);
                                allsz = allsz / 100;
                                // Only the exact string "0" takes this branch. Here allsz is 0.0,
                                // and the shown text is "0" followed by Keeptwo's output for 0.0;
                                // values such as "0.0" or "00" take the else branch.
                                if ("0".equals(share_total)) {
                                    share_total = "0" + MoneyUtils.Keeptwo(allsz);
                                    allSy.setText(share_total);
                                } else {
                                    share_total = MoneyUtils.Keeptwo(allsz);
                                    allSy.setText(share_total);
                                }
                                // Same conversion and "0" branch as the total, applied to the
                                // weekly amount.
                                double weeksz = Double.parseDouble(week_share_total);
                                weeksz = weeksz / 100;
                                if ("0".equals(week_share_total)) {
                                    week_share_total = "0" + MoneyUtils.Keeptwo(weeksz);
                                    weekdaySy.setText(week_share_total);
                                } else {
                                    week_share_total = MoneyUtils.Keeptwo(weeksz);
                                    weekdaySy.setText(week_share_total);
                                }
                                name.setText(names);
                                // The three region parts are joined with no separator: for
                                // example, "A", "B" and "C" show "ABC".
                                dq.setText(province + city + area);
                                weekDayAdd.setText(week_new_num);
                                dayAdd.setText(today_new_num);
                            } else {
                                // On a non-200 code, the server's error text is shown and the
                                // views keep their previous content.
                                ToastUtils.showShortToast(error);
                                Log.e("error", error);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Hands transport failures to ErrorConsumer's shared handling; nothing
                        // here changes the views.
                        super.accept(throwable);
                    }
                }));
    }

    @OnClick({R.id.iv_login_back, R.id.ck_center})
    public void onViewClicked(View view) {
        // Both bound clicks arrive here and are told apart by view id.
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.ck_center:
                // mContext comes from BaseActivity3. The new screen is pushed on top, so going
                // back returns here.
                Intent intent = new Intent(mContext,CkCenterActivity.class);
                startActivity(intent);
                break;
        }
    }
}
