/*
 * Search entry screen that keeps a history of past queries. initView opens a RecordsDao, and
 * initData loads up to DEFAULT_RECORD_NUMBER records on an io thread and delivers them on the main
 * thread. The delivered list toggles the history panel and refreshes the tag adapter. iniView
 * builds that adapter and every listener. Submitting through the search button or the keyboard's
 * search action stores the query and starts RearchResultActivity with it as "type". RecordsDao's
 * change callback reruns initData, so additions and deletions refresh the tags. onDestroy closes
 * the database and drops that callback.
 */
package com.example.shengnuoxun.shenghuo5g.ui.home.homesearch;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.Sqlite.RecordsDao;
import com.example.shengnuoxun.shenghuo5g.common.base.BaseActivity3;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity3 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edit_query)
    EditText editText;
    @BindView(R.id.iv_clear_search)
    ImageView clearSearch;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout clToolbar;
    @BindView(R.id.tv_history_hint)
    TextView tvHistoryHint;
    @BindView(R.id.clear_all_records)
    ImageView clearAllRecords;
    @BindView(R.id.fl_search_records)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.iv_arrow)
    ImageView moreArrow;
    @BindView(R.id.ll_history_content)
    LinearLayout mHistoryContent;
    private TagAdapter mRecordsAdapter;
    private RecordsDao mRecordsDao;
    /**
     * Upper bound on how many history records are loaded for display.
     */
    private final int DEFAULT_RECORD_NUMBER = 10;
    /**
     * Replaced with each loaded list, and click handlers index into whichever list it currently
     * points at.
     */
    private List<String> recordList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        mRecordsDao = new RecordsDao(this, "a");
    }

    @Override
    protected void initData() {
        // Emits a single list and never completes. The result is observed on the main thread
        // because it updates views.
        Observable.create((ObservableOnSubscribe<List<String>>) e -> e.onNext(mRecordsDao.getRecordsByNumber(DEFAULT_RECORD_NUMBER)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            // Clearing empties the previous list object, which the adapter may still hold. The
            // field is then pointed at the new list and handed to the adapter through setData.
            recordList.clear();
            recordList = list;
            // The check allows for a null list as well as an empty one, and both hide the history
            // panel.
            if (recordList != null && recordList.size() != 0) {
                mHistoryContent.setVisibility(View.VISIBLE);
            } else {
                mHistoryContent.setVisibility(View.GONE);
            }
            //数据适配器变化
            if (mRecordsAdapter != null) {
                mRecordsAdapter.setData(recordList);
                mRecordsAdapter.notifyDataChanged();
            }
        });
        // Runs right away on the main thread, so the adapter already exists, built on the earlier
        // list, by the time the loaded list is posted back.
        iniView();
    }

    private void iniView() {
        /*标签适配器*/
        mRecordsAdapter = new TagAdapter<String>(recordList) {
            @Override
            public View getView(FlowLayout parent, int position, String info) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.tv_history, tagFlowLayout, false);
                tv.setText(info);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(mRecordsAdapter);
        /*标签点击监听,拿到要搜索的标签名称*/
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            editText.setText("");
            //edit显示数值
            editText.setText(recordList.get(position));
            //光标移到结尾
            editText.setSelection(editText.length());
            return true;
        });
        //标签长按删除
        tagFlowLayout.setOnLongClickListener((v, position) -> {
            // The position is captured at long-press time, and the record is deleted only if the
            // dialog is confirmed.
            showDialog("确定要删除该条历史记录？", (dialog, which) -> mRecordsDao.deleteRecord(recordList.get(position)));
            return true;
        });
        // Called after every layout pass. The arrow shows only while tags are limited and some of
        // them overflow.
        tagFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            boolean isOverFlow = tagFlowLayout.isOverFlow();
            if (tagFlowLayout.isLimit() && isOverFlow) {  //展示成伸缩状态
                moreArrow.setVisibility(View.VISIBLE);
            } else {  //展示成不伸缩状态
                moreArrow.setVisibility(View.GONE);
            }
        });
        //右箭头，展开标签
        moreArrow.setOnClickListener(v -> {
            // Expanding removes the limit. Clearing all records puts the limit back.
            tagFlowLayout.setLimit(false);
            mRecordsAdapter.notifyDataChanged();
        });
        clearAllRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("确定要删除全部历史记录？", (dialog, which) -> {
                    tagFlowLayout.setLimit(true);
                    mRecordsDao.deleteUsernameAllRecords();
                });

            }
        });
        ivSearch.setOnClickListener(v -> {
            final String str = editText.getText().toString();
            // Empty text is ignored. The text is not trimmed, so input made only of spaces still
            // searches.
            if (!TextUtils.isEmpty(str)) {
                mRecordsDao.addRecords(str);
                Log.e("搜索", str);
                Intent intent = new Intent(mContext, RearchResultActivity.class);
                intent.putExtra("type",str);
                startActivity(intent);
            }
        });
        /*清除按钮*/
        clearSearch.setOnClickListener(v -> {
            /*将搜索框里面的搜索记录清除*/
            editText.setText("");
        });
        // Registers initData as the DAO's change callback. onDestroy removes it.
        mRecordsDao.setNotifyDataChanged(() -> initData());

        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is consumed. Other actions return false and keep their
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(editText);
                final String str = editText.getText().toString();
                //非空判断
                if (!TextUtils.isEmpty(str)) {
                    mRecordsDao.addRecords(str);
                    Log.e("搜索1", str);
                    Intent intent = new Intent(mContext, RearchResultActivity.class);
                    intent.putExtra("type",str);
                    startActivity(intent);
                }
                return true;
            }
            return false;
        });
    }

    /*隐藏软键盘*/
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private void showDialog(String info, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(info);
        dialog.setPositiveButton("确定", listener);
        // A null listener on the negative button just dismisses the dialog.
        dialog.setNegativeButton("取消", null);
        dialog.create().show();
    }

    @Override
    protected void setListener() {
        ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        // Closes the database, then unregisters the change callback, before the base class is
        // destroyed.
        mRecordsDao.closeDatabase();
        mRecordsDao.removeNotifyDataChanged();
        super.onDestroy();
    }
}
