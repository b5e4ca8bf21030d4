/*
 * Shows nearby shops in a vertical list with pull-to-refresh, above a paged grid of fixed product
 * entries and a drop-down filter. initData builds 20 product entries, spreads them over GridView
 * pages in the ViewPager with one indicator dot per page, wires the shop adapter, and prepares the
 * drop-down menu and its three-item list. Shop data is fetched in onResume and onRefresh, and each
 * request is held in disposable, which onPause clears so pending callbacks are dropped while the
 * fragment is paused. Tapping a shop opens ShangjiahuiActivity with that shop's id, and the
 * order_info view opens ShangjiahuiInfoActivity.
 */
package com.example.shengnuoxun.shenghuo5g.fragment.mainfragment.shangjiahui;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shengnuoxun.shenghuo5g.Interface.Caclick;
import com.example.shengnuoxun.shenghuo5g.R;
import com.example.shengnuoxun.shenghuo5g.adapter.Madapter;
import com.example.shengnuoxun.shenghuo5g.adapter.MyGridViewAdapter;
import com.example.shengnuoxun.shenghuo5g.adapter.MyViewPagerAdapter;
import com.example.shengnuoxun.shenghuo5g.adapter.SearchAdapter;
import com.example.shengnuoxun.shenghuo5g.adapter.ShangjiahuiAdapter;
import com.example.shengnuoxun.shenghuo5g.common.Constants;
import com.example.shengnuoxun.shenghuo5g.common.fragment.BaseFragment2;
import com.example.shengnuoxun.shenghuo5g.entity.Dic;
import com.example.shengnuoxun.shenghuo5g.entity.ProductListBean;
import com.example.shengnuoxun.shenghuo5g.entity.ShangjianhuiListBean;
import com.example.shengnuoxun.shenghuo5g.retrofit.Networks;
import com.example.shengnuoxun.shenghuo5g.ui.shangjiahui.ShangjiahuiActivity;
import com.example.shengnuoxun.shenghuo5g.utils.DropDownMenu;
import com.example.shengnuoxun.shenghuo5g.utils.ErrorConsumer;
import com.example.shengnuoxun.shenghuo5g.utils.RxSchedulerHelper;
import com.example.shengnuoxun.shenghuo5g.utils.ScreenUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Shangjiahui1Fragment extends BaseFragment2 implements Caclick, SwipeRefreshLayout.OnRefreshListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.shangjaihui_recy)
    RecyclerView shangjaihuiRecy;
    @BindView(R.id.shop_refresh)
    SwipeRefreshLayout shopRefresh;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.noData)
    LinearLayout noData;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private LinearLayoutManager mLayoutManager;
    private int currentPage;
    private ShangjiahuiAdapter shangjiahuiAdapter;
    /**
     * Backing list of ShangjiahuiAdapter; getData changes it in place and then notifies the
     * adapter.
     */
    private List<ShangjianhuiListBean.ContentBean> list = new ArrayList<>();
    /**
     * Holds each running shop request until onPause clears it.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Request map reused across fetches; each fetch puts the same four keys again, overwriting the
     * old values.
     */
    private Map<String, String> map = new HashMap<>();

    private int totalPage; //总的页数
    private int mPageSize = 8; //每页显示的最大的数量

    /**
     * Fixed entries built from proName by setDatas; initview needs them in place to count pages.
     */
    private List<ProductListBean> listDatas;
    private String proName[] = {"名称0", "名称1", "名称2", "名称3", "名称4",
            "名称5", "名称6", "名称7", "名称8", "名称9",
            "名称10", "名称11", "名称12", "名称13", "名称14",
            "名称15", "名称16", "名称17", "名称18", "名称19"};

    private List<View> viewPagerList;//GridView作为一个View对象添加到ViewPager集合中
    //小圆点的容器
    @BindView(R.id.points)
    LinearLayout points;
    @BindView(R.id.sex_text)
    TextView sexText;
    @BindView(R.id.sex)
    LinearLayout sex;
    private DropDownMenu dropDownMenu;
    private SearchAdapter sexAdapter;
    private View listItem;
    private View listView;
    private ImageView[] ivPoints;//小圆点图片的集合

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_shangjiahui1;
    }

    @Override
    protected void initData() {

        // setDatas must run before initview, which reads listDatas to work out the page count.
        setDatas();
        initview();
        shopRefresh.setColorSchemeColors(getResources().getColor(R.color.iosBottomDialogBlueText));
        shopRefresh.setOnRefreshListener(this);
        mLayoutManager = new LinearLayoutManager(mContext);
        shangjaihuiRecy.setLayoutManager(mLayoutManager);
        shangjaihuiRecy.setHasFixedSize(true);

        shangjiahuiAdapter = new ShangjiahuiAdapter(mContext, list);
        shangjiahuiAdapter.setOnItemClickListener1(this);
        shangjaihuiRecy.setAdapter(shangjiahuiAdapter);
        // The spinner stays on until the first fetch, started from onResume, answers.
        shopRefresh.setRefreshing(true);
        //筛选的滑动界面
        dropDownMenu = DropDownMenu.getInstance(mContext, new DropDownMenu.OnListCkickListence() {
            @Override
            public void search(String id, String name) {
                Log.e("TAG", "======" + id + "=========" + name);
            }

            @Override
            public void changeSelectPanel(Madapter adapter, View text) {
                Log.e("eeeeeee111", "2222222222");

            }
        });
        //索引颜色
        dropDownMenu.setIndexColor(R.color.colorAccent);
        dropDownMenu.setShowShadow(true);
        dropDownMenu.setShowName("name");
        dropDownMenu.setSelectName("code");

        // Prepares the adapter and popup views that onViewClicked passes to showSelectList.
        initDatas();
    }

    private void initDatas() {
        sexAdapter = new SearchAdapter(mContext);
        List<Dic> cyrylbList = new ArrayList<>();
        // Each Dic pairs a code with a label: all, male and female.
        cyrylbList.add(new Dic("000", "全部"));
        cyrylbList.add(new Dic("001", "男"));
        cyrylbList.add(new Dic("002", "女"));
        sexAdapter.setItems(cyrylbList);

        // Both views are inflated once here and reused on every showSelectList call.
        listItem = getLayoutInflater().inflate(R.layout.item_listview, null, false);
        listView = getLayoutInflater().inflate(R.layout.pup_selectlist, null, false);

    }

    private void initview() {
        //GridView作为一个View对象添加到ViewPager集合中
        //计算屏幕总共多少页
        totalPage = (int) Math.ceil(listDatas.size() * 1.0 / mPageSize);
        viewPagerList = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (int i = 0; i < totalPage; i++) {
            // Each page is its own GridView; MyGridViewAdapter receives the full list together
            // with the page index i and mPageSize.
            GridView gridView = (GridView) inflater.inflate(R.layout.gridview_layout, viewPager, false);
            MyGridViewAdapter myGridViewAdapter = new MyGridViewAdapter(mContext, listDatas, i, mPageSize);
            gridView.setAdapter(myGridViewAdapter);
            viewPagerList.add(gridView);
        }
        viewPager.setAdapter(new MyViewPagerAdapter(viewPagerList));
        // Dots are added only after totalPage is known; the page listener then keeps them in step
        // with swipes.
        addPoint();
        viewPager.addOnPageChangeListener(this);
    }

    private void addPoint() {
        // One dot per page; the first starts red because the pager opens on page 0.
        ivPoints = new ImageView[totalPage];
        for (int i = 0; i < ivPoints.length; i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.shape_red1_yuan);
            } else {
                imageView.setBackgroundResource(R.drawable.shape_white1_yuan);
            }
            ivPoints[i] = imageView;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            // Margins are in pixels: 20 on each side puts 40 px between neighbouring dots.
            layoutParams.leftMargin = 20;
            layoutParams.rightMargin = 20;
            points.addView(imageView, layoutParams);
        }
    }


    private void setDatas() {
        listDatas = new ArrayList<>();
        for (int i = 0; i < proName.length; i++) {
            // Every entry uses the same logo image, with its name taken from proName.
            listDatas.add(new ProductListBean(proName[i], R.mipmap.logo_y));
        }
    }

    @Override
    public void click(View view) {
        // The position comes from the Integer tag the adapter sets on the clicked view.
        int pos = (int) view.getTag();
        String pid = list.get(pos).getId();

        Intent intent = new Intent(mContext, ShangjiahuiActivity.class);
        // The shop id is passed on as the pid extra.
        intent.putExtra("pid", pid);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here reloads the list each time the fragment returns to the foreground,
        // matching the clear in onPause.
        getData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposes pending requests so their callbacks do not touch views while the fragment is
        // paused.
        disposable.clear();
    }

    private void getData() {

        // Token and other values are read again on every fetch, so later changes reach the next
        // request.
        map.put("token", Constants.getToken());
        map.put("version", Constants.getversion());
        map.put("appid", Constants.getmatchcode());
        map.put("platform", "android");
        // The current longitude and latitude from Constants are sent along with the map.
        disposable.add( Networks.getInstance().getApi().fujinshoplist(map,
                Constants.getLng(),Constants.getLat()).compose(RxSchedulerHelper.io_main()).subscribe(bean -> {
            // The spinner stops on any response, whatever its code.
            shopRefresh.setRefreshing(false);
            if (bean.getCode() == 200) {
                list.clear();
                list.addAll(bean.getContent());
                // A successful but empty result shows the noData view; a non-empty one hides it.
                if(list.size()==0){
                    noData.setVisibility(View.VISIBLE);
                } else {
                    noData.setVisibility(View.GONE);
                }
                shangjiahuiAdapter.notifyDataSetChanged();
            } else {
                // A non-200 code empties the list.
                list.clear();
                shangjiahuiAdapter.notifyDataSetChanged();
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                // Errors only stop the spinner; the list keeps what it had.
                shopRefresh.setRefreshing(false);
            }
        }));
    }

    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * @param position 当前滑动到第几页
     */
    @Override
    public void onPageSelected(int position) {
        //调用设置图片的背景
        setImageBackground(position);
        currentPage = position;
    }

    private void setImageBackground(int currentPage) {
        // Only the dot at currentPage turns red and every other one white; ivPoints has one entry
        // per page, so the selected position is always in range.
        for (int i = 0; i < ivPoints.length; i++) {
            if (i == currentPage) {
                ivPoints[i].setBackgroundResource(R.drawable.shape_red1_yuan);
            } else {
                ivPoints[i].setBackgroundResource(R.drawable.shape_white1_yuan);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int position) {
        //viewpager滚动状态改变时调用

    }

    @OnClick({R.id.sex, R.id.order_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sex:
                // Opens the drop-down sized to the full screen, with the three-item sex adapter
                // and the views made in initDatas, passing sex and sexText along.
                dropDownMenu.showSelectList(ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenHeight(mContext), sexAdapter, listView, listItem, sex, sexText, "cyry.xbdm", false);
                break;

            case R.id.order_info:
                startActivity(new Intent(mContext, ShangjiahuiInfoActivity.class));
                break;
        }
    }
}
