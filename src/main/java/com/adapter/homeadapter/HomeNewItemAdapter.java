/*
 * Binds the entries of one home-page section into list cells, with the layout picked once per
 * adapter by the type string given at construction. convert sends each cell to one binder. Item
 * binders draw only the entry they receive, while the header binders (window, carousel, activity
 * rows, scroll) draw several entries from the stored section at position 0. Taps are routed by
 * each entry's href_model: through initClick, through initClickQy and getActivitySet for header
 * slots, or inline. These routes start screens with Bundle extras such as "id" or "url". The
 * adapter is also its banner's click listener and forwards taps to ClassUtils with the section's
 * entries.
 */
package com.adapter.homeadapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.activity.ActivityApplyClassify;
import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityAskToBuyClassify;
import com.activity.ActivityCategoryProduct;
import com.activity.ActivityClassifyProduct;
import com.activity.ActivityCompanyAdd;
import com.activity.ActivityCompanyIntroduce;
import com.activity.ActivityFriendCicle;
import com.activity.ActivityGetCoupon;
import com.activity.ActivityInformations;
import com.activity.ActivityInformationsDetails;
import com.activity.ActivityMyTopUp;
import com.activity.ActivityMywallet;
import com.activity.ActivityProduct;
import com.activity.ActivityProductDetail;
import com.activity.ActivityShopClassify;
import com.activity.ActivityShopManagement;
import com.activity.ActivityTimelimit;
import com.activity.ActivityWeb;
import com.blankj.utilcode.utils.PhoneUtils;
import com.common.ClassUtils;
import com.common.CommonUntil;
import com.common.GoToActivity;
import com.common.ImageLoad;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.DialogTool;
import com.custom.GlideImageLoader;
import com.custom.MarqueeViewHome;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.HomeNewEntity;
import com.view.TextViewPrice;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

import org.unionapp.jidian.R;

/**
 * One instance serves one section. mType is fixed in the constructor, so every cell of this
 * adapter goes through the same binder, and a section with another type needs its own adapter.
 */
public class HomeNewItemAdapter extends BaseQuickAdapter<HomeNewEntity.ListBean.SectionBean.SectionDatasBean> implements OnBannerClickListener {

    /**
     * Compared with the constants below by exact, case-sensitive equals, so spelling and case must
     * match the section type strings.
     */
    private String mType;
    private Context mContext;
    private Activity mActivity;
    /**
     * Replaced by a new DialogTool each time a window slot whose href_model is service_phone and
     * whose number is non-empty is tapped. The field keeps only the newest dialog.
     */
    private DialogTool mDialogTool = null;
    private static final String TABLE = "table";//表格
    private static final String GRID = "grid";//图标列表
    private static final String SCROLL = "scroll";//滚动列表
    private static final String PAGE = "page";//文章列表
    private static final String PRODUCT_ROW = "product_row";//三排
    private static final String THEME = "theme";//主题变量
    private static final String CAROUSEL = "carousel";//轮播
    private static final String NEWS_COLUMN = "news_column";//三列组合
    private static final String TABLE_ROW = "table_row";//行组合
    private static final String ROW_TWO = "row_two";//二级版块
    private static final String ACTIVITY_THREE = "activity_three";//文章活动
    private static final String ACTIVITY_ROW = "activity_row";//文章活动
    /**
     * Matching uses equals, not a prefix test, so "activity_diverse" and
     * "activity_diverse_tp_three" pick different binders even though one string starts with the
     * other.
     */
    private static final String ACTIVITY_DIVERSE = "activity_diverse";
    private static final String ACTIVITY_DIVERSE_TP_THREE = "activity_diverse_tp_three";
    private static final String WINDOW = "window";//活动栏顶部
    private static final String MUBANSAN_COMPANY_RECOMMEND = "mubansan_company_recommend";//商铺推荐
    /**
     * The whole section this adapter belongs to. Header binders index its getSection_datas()
     * directly at fixed positions 0, 1 and 2, and OnBannerClick hands that list on.
     * initActivityDiverseTpThree reads the adapter's own mData list instead.
     */
    private HomeNewEntity.ListBean.SectionBean datasBeen;

    public HomeNewItemAdapter(Context context, int layoutResId, List<HomeNewEntity.ListBean.SectionBean.SectionDatasBean> data, String mType, HomeNewEntity.ListBean.SectionBean datasBeen) {
        super(context, layoutResId, data);
        this.mType = mType;
        this.mContext = context;
        // The cast requires context to be an Activity; any other Context makes construction throw
        // ClassCastException.
        mActivity = (Activity) context;
        this.datasBeen = datasBeen;
    }

    /**
     * Called for each cell. The branches are tried in order and at most one runs, because each
     * compares mType with a different constant. Carousel, activity_three, activity_row and window
     * pass only the position, since those binders read their entries from datasBeen and not from
     * item.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item, int position) {
        // mType must not be null, because equals is called on it. Unknown types bind nothing.
        if (mType.equals(NEWS_COLUMN)) {
            initNewsColumn(helper, item);
        } else if (mType.equals(TABLE_ROW)) {
            initTableRow(helper, item);
        } else if (mType.equals(MUBANSAN_COMPANY_RECOMMEND)) {
            initMUBANSAN_COMPANY_RECOMMEND(helper, item);
        } else if (mType.equals(PAGE)) {
            initPage(helper, item);
        } else if (mType.equals(SCROLL)) {
            initScroll(helper, position, item);
        } else if (mType.equals(TABLE)) {
            initTable(helper, item);
        } else if (mType.equals(GRID)) {
            initGrid(helper, item);
        } else if (mType.equals(CAROUSEL)) {
            initCarousel(helper, position);
        } else if (mType.equals(THEME)) {
            initTheme(helper, item);
        } else if (mType.equals(PRODUCT_ROW)) {
            initProductROW(helper, item);
        } else if (mType.equals(ACTIVITY_THREE)) {
            initActivityThree(helper, position);
        } else if (mType.equals(ACTIVITY_ROW)) {
            initActivityRow(helper, position);
        } else if (mType.equals(ACTIVITY_DIVERSE_TP_THREE)) {
            initActivityDiverseTpThree(helper, position, item);
        } else if (mType.equals(ROW_TWO)) {
            initRowTwo(helper, item);
        } else if (mType.equals(WINDOW)) {
            initWindow(helper, position);
        } else if (mType.equals(ACTIVITY_DIVERSE)) {
            initActivityDiverse(helper, item);
        }

    }

    private void initActivityDiverseTpThree(BaseViewHolder helper, int position, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        // An empty mData list binds nothing, so no header or countdown appears.
        if (mData.size() > 0) {

            LinearLayout ll_item = helper.getView(R.id.ll_item);
            TextView tv = helper.getView(R.id.tv_title);
            // Cell 0 draws the whole block: entry 0 as the main panel with its product strip,
            // entry 1 in side slot ll_item1 and entry 2 in side slot ll_item2. ll_item2 is looked
            // up here because the size checks below set its visibility.
            if (position == 0) {
                LinearLayout ll_item2 = helper.getView(R.id.ll_item2);
                ll_item.setVisibility(View.VISIBLE);
                tv.setVisibility(View.VISIBLE);
                tv.setText(mData.get(0).getTitle());
                CountdownView tv_time = helper.getView(R.id.tv_time);
                // getTime() holds seconds as a decimal string and is multiplied into milliseconds
                // for the countdown; for example, "3600" starts at 3,600,000 ms. An empty string
                // skips start. A non-numeric string makes Long.valueOf throw
                // NumberFormatException, and a null time throws at equals.
                if (!mData.get(0).getTime().equals("")) {
                    tv_time.start(Long.valueOf(mData.get(0).getTime()) * 1000L);
                }
                RecyclerView recyclerView = helper.getView(R.id.rv);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                // Every bind of cell 0 creates a new horizontal layout manager and a new nested
                // adapter. The nested adapter lists the bound item's product_list using the
                // product-row item layout.
                BaseQuickAdapter mAdapter = new BaseQuickAdapter<HomeNewEntity.ListBean.SectionBean.SectionDatasBean.ProductListBean>(mContext, R.layout.rv_home_new_product_row_item, item.getProduct_list()) {
                    @Override
                    protected void convert(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean.ProductListBean item, int position) {
                        helper.setText(R.id.tvTitle, item.getTitle());
                        TextViewPrice tv = helper.getView(R.id.tvmName);
                        tv.setmPrice(item.getPrice());
                        ImageView iv = helper.getView(R.id.iv_image);
                        // The image loads only when radius is present and non-empty. The radius
                        // string is parsed with Integer.valueOf, so a non-numeric value throws
                        // NumberFormatException during binding.
                        if (item.getRadius() != null)
                            if (!item.getRadius().equals(""))
                                ImageLoad.glideLoader(mContext, helper.getView(R.id.iv_image), item.getImg(), Integer.valueOf(item.getRadius()));
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only product_detail reacts. href_type "2" opens the native
                                // detail with data_id as "id"; any other href_type opens the web
                                // screen with href as "url". Other models ignore the tap.
                                if (item.getHref_model().equals("product_detail")) {
                                    if (item.getHref_type().equals("2")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", item.getData_id());
                                        StartActivity(ActivityProductDetail.class, bundle);
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", item.getHref());
                                        StartActivity(ActivityWeb.class, bundle);
                                    }
                                }
                            }
                        });
                    }
                };
                recyclerView.setAdapter(mAdapter);
                // With two entries, ll_item1 is shown and ll_item2 is made INVISIBLE, so the
                // second slot keeps its space but stays empty. With three entries, the check below
                // makes ll_item2 VISIBLE again. With only one entry neither branch runs, and both
                // slots keep whatever visibility they had.
                if (mData.size() > 1) {
                    LinearLayout ll_item1 = helper.getView(R.id.ll_item1);
                    ll_item1.setVisibility(View.VISIBLE);
                    ll_item2.setVisibility(View.INVISIBLE);
                    helper.setText(R.id.tv_title1, mData.get(1).getTitle());
                    CountdownView tv_time1 = helper.getView(R.id.tv_time1);
                    if (!mData.get(1).getTime().equals(""))
                        tv_time1.start(Long.valueOf(mData.get(1).getTime()) * 1000L);
                    ImageLoad.glideLoader(mContext, helper.getView(R.id.iv_image1), mData.get(1).getImg());
                    ll_item1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Side slots respond only to weburl. They take the URL from data_id,
                            // not href, and send an empty "flag". The entry is read again from
                            // mData when the tap happens.
                            if (mData.get(1).getHref_model().equals("weburl")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", mData.get(1).getData_id());
                                bundle.putString("flag", "");
                                CommonUntil.StartActivity(mContext, ActivityWeb.class, bundle);
                            }

                        }
                    });
                }
                if (mData.size() > 2) {
                    ll_item2.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_title2, mData.get(2).getTitle());
                    CountdownView tv_time2 = helper.getView(R.id.tv_time2);
                    if (!mData.get(2).getTime().equals(""))
                        tv_time2.start(Long.valueOf(mData.get(2).getTime()) * 1000L);
                    ImageLoad.glideLoader(mContext, helper.getView(R.id.iv_image2), mData.get(2).getImg());
                    ll_item2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mData.get(2).getHref_model().equals("weburl")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", mData.get(2).getData_id());
                                bundle.putString("flag", "");
                                CommonUntil.StartActivity(mContext, ActivityWeb.class, bundle);
                            }
                        }
                    });
                }

            }
            // Cells 1 and 2 hide their copies of the header views because cell 0 already shows
            // those entries. Cells from position 3 on are not changed here.
            if (position == 1 || position == 2) {
                ll_item.setVisibility(View.GONE);
                tv.setVisibility(View.GONE);
            }

        }
    }

    private void initMUBANSAN_COMPANY_RECOMMEND(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        // Shows only the title and image. As in most other binders, the tap runs initClick only
        // when CommonUntil.onClick() returns false.
        helper.setText(R.id.tv_title, item.getTitle());
        ImageLoad.glideLoader(mContext, helper.getView(R.id.iv_image), item.getImg());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUntil.onClick())
                    initClick(item);
            }
        });
    }

    private void initActivityDiverse(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        // The countdown starts only for a non-empty seconds string. The image is requested at full
        // screen width by half the width less 6 dp, as converted by dip2px. For example, a 1080 px
        // screen where that conversion gives 18 px asks for 1080 × 522.
        CountdownView tv_time = helper.getView(R.id.tv_time);
        helper.setText(R.id.tv_title, item.getTitle());
        if (!item.getTime().equals(""))
            tv_time.start(Long.valueOf(item.getTime()) * 1000L);
        ImageLoad.getInstance().displayImage(helper.getView(R.id.iv_image), item.getImg(), CommonUntil.getScreenWidth(mContext), (CommonUntil.getScreenWidth(mContext) / 2) - (CommonUntil.dip2px(mContext, 6)));
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUntil.onClick())
                    initClick(item);
            }
        });

    }

    /**
     * 活动栏顶部
     * @param helper
     * @param position
     */
    private void initWindow(BaseViewHolder helper, int position) {
        // Only cell 0 binds, drawing three slots from entries 0, 1 and 2 of datasBeen. The section
        // needs at least three entries, or get throws IndexOutOfBoundsException. Other positions
        // change nothing here, so their lllayout keeps whatever visibility it had.
        if (position == 0) {
            LinearLayout layout = helper.getView(R.id.lllayout);
            layout.setVisibility(View.VISIBLE);
            LinearLayout layout1 = helper.getView(R.id.ll_item1);
            LinearLayout layout2 = helper.getView(R.id.ll_item2);
            LinearLayout layout3 = helper.getView(R.id.ll_item3);
            ImageView iv_image1 = helper.getView(R.id.iv_image1);
            ImageView iv_image2 = helper.getView(R.id.iv_image2);
            ImageView iv_image3 = helper.getView(R.id.iv_image3);
            helper.setText(R.id.tv_name1, datasBeen.getSection_datas().get(0).getTitle()).setText(R.id.tv_name2, datasBeen.getSection_datas().get(1).getTitle()).setText(R.id.tv_name3, datasBeen.getSection_datas().get(2).getTitle());
            LoadImage(iv_image1, datasBeen.getSection_datas().get(0).getImg());
            LoadImage(iv_image2, datasBeen.getSection_datas().get(1).getImg());
            LoadImage(iv_image3, datasBeen.getSection_datas().get(2).getImg());
            // Each slot passes its fixed index to initClickQy, which reads the entry again at tap
            // time, so a slot always maps to the same section index.
            layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!CommonUntil.onClick()) {
                        initClickQy(0);

                    }
                }
            });
            layout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!CommonUntil.onClick()) {
                        initClickQy(1);

                    }
                }
            });
            layout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!CommonUntil.onClick()) {
                        initClickQy(2);

                    }
                }
            });
        }

    }

    /**
     * 活动栏顶部点击
     *
     * @param position
     */
    private void initClickQy(int position) {
        // The four href_model checks are separate ifs, not an else-if chain. They compare against
        // distinct strings, so at most one matches, and any other model ignores the tap.
        if (datasBeen.getSection_datas().get(position).getHref_model().equals("service_phone")) {
            // An empty number shows a toast and returns before any dialog is built. Otherwise the
            // confirmation text is the resource string followed directly by the number.
            if (datasBeen.getSection_datas().get(position).getData_id().equals("")) {
                Toast(mContext.getString(R.string.No_contact));
                return;
            }
            mDialogTool = new DialogTool(mContext);
            mDialogTool.dialogShow(mContext.getString(R.string.Review_tips), mContext.getString(R.string.Determine_the_call) + datasBeen.getSection_datas().get(position).getData_id());
            mDialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                @Override
                public void onDialogOkClick() {

                    // Runs only on OK; the cancel callback does nothing. The number is read from
                    // the entry when OK is pressed, not when the dialog opened.
                    PhoneUtils.call(mContext, datasBeen.getSection_datas().get(position).getData_id());

                }

                @Override
                public void onDialogCancelClick() {
                }
            });
        }
        if (datasBeen.getSection_datas().get(position).getHref_model().equals("recruitment")) {
            // Here the native-or-web choice tests href, not href_type as in initClick. In both
            // cases the value sent on is data_id: as "id" when href is "2", and as "url"
            // otherwise.
            if (datasBeen.getSection_datas().get(position).getHref().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", datasBeen.getSection_datas().get(position).getData_id());
                StartActivity(ActivityInformationsDetails.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", datasBeen.getSection_datas().get(position).getData_id());
                StartActivity(ActivityWeb.class, bundle);
            }

        }
        if (datasBeen.getSection_datas().get(position).getHref_model().equals("company_introduce")) {
            if (datasBeen.getSection_datas().get(position).getHref().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", datasBeen.getSection_datas().get(position).getData_id());
                StartActivity(ActivityCompanyIntroduce.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", datasBeen.getSection_datas().get(position).getData_id());
                StartActivity(ActivityWeb.class, bundle);
            }

        }
        // For weburl with href "2", the id goes to ActivityCompanyIntroduce, the same target as
        // company_introduce. Any other href opens the web screen with data_id as the URL.
        if (datasBeen.getSection_datas().get(position).getHref_model().equals("weburl")) {
            if (datasBeen.getSection_datas().get(position).getHref().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", datasBeen.getSection_datas().get(position).getData_id());
                StartActivity(ActivityCompanyIntroduce.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", datasBeen.getSection_datas().get(position).getData_id());
                StartActivity(ActivityWeb.class, bundle);
            }

        }

    }

    /**
     * 评率双排
     * @param helper
     * @param item
     */
    private void initRowTwo(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        // The image loads only for a present, non-empty radius, parsed as an integer. The title is
        // set either way, and the tap goes through the CommonUntil.onClick check to initClick.
        if (item.getRadius() != null)
            if (!item.getRadius().equals(""))
                ImageLoad.glideLoader(mContext, helper.getView(R.id.iv_image), item.getImg(), Integer.valueOf(item.getRadius()));
        helper.setText(R.id.tv_name, item.getTitle());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUntil.onClick())
                    initClick(item);
            }
        });
    }

    /**
     * 轮播图
     *
     * @param helper
     * @param position
     */
    private void initCarousel(BaseViewHolder helper, int position) {
        // Only cell 0 builds the banner, so it shows every entry of datasBeen in list order, not
        // just the bound one. Its height is half the screen width, e.g. 540 px on a 1080 px
        // screen. This adapter becomes its click listener, so taps arrive in OnBannerClick.
        if (position == 0) {
            Banner banner = helper.getView(R.id.banner);
            banner.setOnBannerClickListener(this);
            banner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (CommonUntil.getScreenWidth(mContext) / 2)));
            List<String> mlist = new ArrayList<>();
            for (int i = 0; i < datasBeen.getSection_datas().size(); i++) {
                mlist.add(datasBeen.getSection_datas().get(i).getImg());
            }
            banner.setImages(mlist)
                    .setImageLoader(new GlideImageLoader())
                    .start();
        }
    }

    /**
     * 底部三大按钮点击
     *
     * @param helper
     * @param position
     */
    private void initActivityRow(BaseViewHolder helper, int position) {
        // Cell 0 draws two entries from datasBeen, so the section needs at least two. Titles,
        // subtitles and images come from entries 0 and 1, and each image loads only when its URL
        // is non-empty.
        if (position == 0) {
            LinearLayout llrusp3 = helper.getView(R.id.llrusp3);
            llrusp3.setVisibility(View.VISIBLE);
            TextView tv_title1_rusp3 = helper.getView(R.id.tv_title1_rusp3);
            TextView tv_title2_rusp3 = helper.getView(R.id.tv_title2_rusp3);
            LinearLayout rl_1_rusp3 = helper.getView(R.id.rl_1_rusp3);
            LinearLayout rl_2_rusp3 = helper.getView(R.id.rl_2_rusp3);
            LinearLayout rl_3_rusp3 = helper.getView(R.id.rl_3_rusp3);
            LinearLayout rl_4_rusp3 = helper.getView(R.id.rl_4_rusp3);
            TextView tv_desc3_rusp3 = helper.getView(R.id.tv_desc3_rusp3);
            TextView tv_desc2_rusp3 = helper.getView(R.id.tv_desc2_rusp3);
            TextView tv_desc1_rusp3 = helper.getView(R.id.tv_desc1_rusp3);
            ImageView iv_iamge2_rusp3 = helper.getView(R.id.iv_iamge2_rusp3);
            ImageView iv_iamge1_rusp3 = helper.getView(R.id.iv_iamge1_rusp3);
            TextView tv_time2_rusp3 = helper.getView(R.id.tv_time2_rusp3);
            TextView tv_time3_rusp3 = helper.getView(R.id.tv_time3_rusp3);
            CountdownView tv_time1_rusp3 = helper.getView(R.id.tv_time1_rusp3);
            tv_title1_rusp3.setText(datasBeen.getSection_datas().get(0).getTitle());
            tv_title2_rusp3.setText(datasBeen.getSection_datas().get(1).getTitle());
            // Entry 0 picks one of two panels by href_model. flash_list shows rl_4 with a live
            // countdown from seconds; anything else shows rl_3 with whole days. Only the chosen
            // panel is set VISIBLE here, and the other is not touched.
            if (datasBeen.getSection_datas().get(0).getHref_model().equals("flash_list")) {
                rl_4_rusp3.setVisibility(View.VISIBLE);
                tv_desc1_rusp3.setText(datasBeen.getSection_datas().get(0).getSub_title());
                tv_time1_rusp3.start(Long.valueOf(datasBeen.getSection_datas().get(0).getTime()) * 1000L);
            } else {
                rl_3_rusp3.setVisibility(View.VISIBLE);
                // Seconds are cut to whole days by dividing by 60, 60 and 24; for example,
                // "172800" gives 2 and "100000" gives 1. Entry 1 always uses this day count. An
                // empty or non-numeric time makes Long.valueOf throw NumberFormatException.
                int time1 = (int) (Long.valueOf(datasBeen.getSection_datas().get(0).getTime()) / 60 / 60 / 24);
                tv_time3_rusp3.setText(String.valueOf(time1));
                tv_desc3_rusp3.setText(datasBeen.getSection_datas().get(0).getSub_title());
            }
            tv_desc2_rusp3.setText(datasBeen.getSection_datas().get(1).getSub_title());
            int time2 = (int) (Long.valueOf(datasBeen.getSection_datas().get(1).getTime()) / 60 / 60 / 24);
            tv_time2_rusp3.setText(String.valueOf(time2));
            if (!datasBeen.getSection_datas().get(0).getImg().equals(""))
                ImageLoad.glideLoader(mContext, iv_iamge1_rusp3, datasBeen.getSection_datas().get(0).getImg());
            if (!datasBeen.getSection_datas().get(1).getImg().equals(""))
                ImageLoad.glideLoader(mContext, iv_iamge2_rusp3, datasBeen.getSection_datas().get(1).getImg());
            // Both taps go through the CommonUntil.onClick check and then call getActivitySet with
            // indexes 0 and 1.
            rl_1_rusp3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!CommonUntil.onClick()) {
                        getActivitySet(0);
                    }
                }
            });

            rl_2_rusp3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!CommonUntil.onClick()) {
                        getActivitySet(1);
                    }
                }
            });

        }
    }

    /**
     * Picks a screen by the href_model of the entry at the given index. mine_wallet opens the
     * wallet, coupon_receive_list opens coupons with an empty "companyid", and any other value
     * opens ActivityTimelimit. Each branch starts a screen only when UserUntil.isLogin returns
     * true; otherwise nothing starts here.
     */
    private void getActivitySet(int position) {
        if (datasBeen.getSection_datas().get(position).getHref_model().equals("mine_wallet")) {
            if (UserUntil.isLogin(mContext)) {
                StartActivity(ActivityMywallet.class);
            }
        } else if (datasBeen.getSection_datas().get(position).getHref_model().equals("coupon_receive_list")) {
            if (UserUntil.isLogin(mContext)) {
                Bundle bundle = new Bundle();
                bundle.putString("companyid", "");
                StartActivity(ActivityGetCoupon.class, bundle);
            }
        } else {
            if (UserUntil.isLogin(mContext)) {
                StartActivity(ActivityTimelimit.class);
            }
        }
    }


    /**
     * 底部三按钮
     *
     * @param helper
     * @param position
     */
    private void initActivityThree(BaseViewHolder helper, int position) {
        // Cell 0 draws three entries from datasBeen, so the section needs at least three. Unlike
        // initActivityRow, entry 0 always gets the countdown whatever its href_model. These taps
        // call getActivitySet directly, with no CommonUntil.onClick check.
        if (position == 0) {
            LinearLayout llrusp5 = helper.getView(R.id.llrusp5);
            LinearLayout rl_1_rusp5 = helper.getView(R.id.rl_1_rusp5);
            RelativeLayout rl_3_rusp5 = helper.getView(R.id.rl_3_rusp5);
            RelativeLayout rl_2_rusp5 = helper.getView(R.id.rl_2_rusp5);

            TextView tv_title1_rusp5 = helper.getView(R.id.tv_title1_rusp5);
            TextView tv_title2_rusp5 = helper.getView(R.id.tv_title2_rusp5);
            TextView tv_title3_rusp5 = helper.getView(R.id.tv_title3_rusp5);

            TextView tv_desc3_rusp5 = helper.getView(R.id.tv_desc3_rusp5);
            TextView tv_desc2_rusp5 = helper.getView(R.id.tv_desc2_rusp5);
            TextView tv_desc1_rusp5 = helper.getView(R.id.tv_desc1_rusp5);

            ImageView iv_iamge3_rusp5 = helper.getView(R.id.iv_iamge3_rusp5);
            ImageView iv_iamge2_rusp5 = helper.getView(R.id.iv_iamge2_rusp5);
            ImageView iv_iamge1_rusp5 = helper.getView(R.id.iv_iamge1_rusp5);

            CountdownView tv_time1_rusp5 = helper.getView(R.id.tv_time1_rusp5);
            TextView tv_time2_rusp5 = helper.getView(R.id.tv_time2_rusp5);
            TextView tv_time3_rusp5 = helper.getView(R.id.tv_time3_rusp5);

            llrusp5.setVisibility(View.VISIBLE);
            tv_title1_rusp5.setText(datasBeen.getSection_datas().get(0).getTitle());
            tv_title2_rusp5.setText(datasBeen.getSection_datas().get(1).getTitle());
            tv_title3_rusp5.setText(datasBeen.getSection_datas().get(2).getTitle());

            tv_desc1_rusp5.setText(datasBeen.getSection_datas().get(0).getSub_title());
            tv_desc2_rusp5.setText(datasBeen.getSection_datas().get(1).getSub_title());
            tv_desc3_rusp5.setText(datasBeen.getSection_datas().get(2).getSub_title());

            // Note the offsets: time1 comes from entry 1 and fills tv_time2, and time2 comes from
            // entry 2 and fills tv_time3. Both are whole days; for example, "90000" seconds shows
            // 1.
            int time1 = (int) (Long.valueOf(datasBeen.getSection_datas().get(1).getTime()) / 60 / 60 / 24);
            tv_time2_rusp5.setText(String.valueOf(time1));
            int time2 = (int) (Long.valueOf(datasBeen.getSection_datas().get(2).getTime()) / 60 / 60 / 24);
            tv_time3_rusp5.setText(String.valueOf(time2));

            // Entry 0's seconds string must be numeric here. For example, "7200" starts a
            // 7,200,000 ms countdown.
            tv_time1_rusp5.start(Long.valueOf(datasBeen.getSection_datas().get(0).getTime()) * 1000L);

            if (!datasBeen.getSection_datas().get(0).getImg().equals(""))
                ImageLoad.glideLoader(mContext, iv_iamge1_rusp5, datasBeen.getSection_datas().get(0).getImg());
            if (!datasBeen.getSection_datas().get(1).getImg().equals(""))
                ImageLoad.glideLoader(mContext, iv_iamge2_rusp5, datasBeen.getSection_datas().get(1).getImg());
            if (!datasBeen.getSection_datas().get(2).getImg().equals(""))
                ImageLoad.glideLoader(mContext, iv_iamge3_rusp5, datasBeen.getSection_datas().get(2).getImg());
            rl_1_rusp5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivitySet(0);

                }
            });

            rl_2_rusp5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivitySet(1);
                }
            });

            rl_3_rusp5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivitySet(2);
                }
            });

        }
    }

    /**
     * 多排商铺
     *
     * @param helper
     * @param item
     */
    private void initProductROW(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        // Title and price are set first, and the image loads only for a present, non-empty radius.
        // Taps go straight to initClick with no CommonUntil.onClick check.
        helper.setText(R.id.tvTitle, item.getTitle());
        TextViewPrice tv = helper.getView(R.id.tvmName);
        tv.setmPrice(item.getPrice());
        if (item.getRadius() != null)
            if (!item.getRadius().equals(""))
                ImageLoad.glideLoader(mContext, helper.getView(R.id.iv_image), item.getImg(), Integer.valueOf(item.getRadius()));
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initClick(item);
            }
        });
    }

    /**
     * The recharge model loads the image as-is. Every other model requests screen width by half
     * the width less 6 dp, as in initActivityDiverse.
     */
    private void initTheme(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        if (item.getHref_model().equals("recharge")) {
            ImageLoad.glideLoader(mContext, helper.getView(R.id.iv_image), item.getImg());
        } else {
            ImageLoad.getInstance().displayImage(helper.getView(R.id.iv_image), item.getImg(), CommonUntil.getScreenWidth(mContext), (CommonUntil.getScreenWidth(mContext) / 2) - (CommonUntil.dip2px(mContext, 6)));
        }
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUntil.onClick())
                    initClick(item);
            }
        });
    }


    /**
     * 表格
     */
    private void initTable(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        // The parsed radius is used only when radius is present and non-empty. A non-numeric
        // radius throws NumberFormatException while binding.
        if (item.getRadius() != null)
            if (!item.getRadius().equals(""))
                ImageLoad.glideLoader(mContext, helper.getView(R.id.ivImage), item.getImg(), Integer.valueOf(item.getRadius()));
        helper.setText(R.id.tvName, item.getTitle());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUntil.onClick())
                    initClick(item);
            }
        });

    }

    /**
     * 滚动新闻
     */
    private void initScroll(BaseViewHolder helper, int position, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        // Only cell 0 of a non-empty section shows llTop, an icon plus a marquee cycling through
        // every entry of datasBeen. Every other cell, and every cell of an empty section, hides
        // llTop, so the section shows as one header row.
        LinearLayout layout = helper.getView(R.id.llTop);
        if (datasBeen.getSection_datas().size() > 0) {
            if (position == 0) {
                ImageView imageView = helper.getView(R.id.iv_image);
                // The icon comes from the section's title icon, not from an entry.
                ImageLoad.getInstance().displayImage(mContext, imageView, datasBeen.getSection_title_icon());
                MarqueeViewHome viewfli = helper.getView(R.id.viewfli);
                viewfli.startWithList(datasBeen.getSection_datas());
                // The clicked entry's data_id is passed on as the news id, but href_model,
                // href_type and href are read from the item bound at position 0.
                viewfli.setOnItemClickLitener((dataId) -> {
                    if (item.getHref_model().equals("news_detail")) {
                        if (item.getHref_type().equals("2")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", dataId);
                            StartActivity(ActivityInformationsDetails.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", item.getHref());
                            StartActivity(ActivityWeb.class, bundle);
                        }
                    } else {
                        // If the position-0 item's href_model is anything but news_detail, the
                        // news list opens, whichever marquee entry was tapped.
                        StartActivity(ActivityInformations.class);
                    }

                });
            } else {
                layout.setVisibility(View.GONE);
            }
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * 文章列表
     */
    private void initPage(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        // Besides title, subtitle and price, href is used here as an image URL for the label view,
        // loaded only when non-empty. The main image gets a fixed 6 in the argument where other
        // binders pass the parsed radius.
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent, item.getSub_title());
        TextViewPrice view = helper.getView(R.id.tvmPrice);
        view.setmPrice(item.getPrice());
        ImageLoad.glideLoader(mContext, helper.getView(R.id.ivImage), item.getImg(), 6);
        if (!item.getHref().equals("")) {
            ImageLoad.getInstance().displayImage(mContext, helper.getView(R.id.iv_image_label), item.getHref());
        }
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUntil.onClick())
                    initClick(item);
            }
        });
    }

    /**
     * 图标 宽高比1:1
     */
    private void initGrid(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        // Width and height are both half the screen width less 6 dp, giving a square tile; for
        // example, 522 × 522 on a 1080 px screen where 6 dp is 18 px. The tap calls initClick with
        // no CommonUntil.onClick check.
        LoadImage(helper.getView(R.id.ivImage), item.getImg(), (CommonUntil.getScreenWidth(mContext) / 2) - (CommonUntil.dip2px(mContext, 6)), (CommonUntil.getScreenWidth(mContext) / 2) - (CommonUntil.dip2px(mContext, 6)));
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initClick(item);
            }
        });
    }

    /**
     * 图片组合一
     */
    private void initTableRow(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        // Same shape as initTable: an image loaded only for a present, non-empty radius, the
        // title, and a tap that runs initClick only when CommonUntil.onClick() returns false.
        if (item.getRadius() != null)
            if (!item.getRadius().equals(""))
                ImageLoad.glideLoader(mContext, helper.getView(R.id.ivImage), item.getImg(), Integer.valueOf(item.getRadius()));
        helper.setText(R.id.tvName, item.getTitle());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUntil.onClick())
                    initClick(item);
            }
        });
    }

    /**
     * 列表样式一
     */
    private void initNewsColumn(BaseViewHolder helper, HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        // The parsed radius is multiplied by 100 before use; for example, "3" becomes 300. A null
        // or empty radius skips the image.
        if (item.getRadius() != null)
            if (!item.getRadius().equals(""))
                ImageLoad.glideLoader(mContext, helper.getView(R.id.ivImage), item.getImg(), Integer.valueOf(item.getRadius()) * 100);
        // tvTime shows the raw time string, unlike the countdown binders, which treat it as
        // seconds.
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvStitle, item.getSub_title())
                .setText(R.id.tvTime, item.getTime());
        TextViewPrice mPrice = helper.getView(R.id.tvmPrice);
        mPrice.setmPrice(item.getPrice());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUntil.onClick())
                    initClick(item);
            }
        });
    }

    /**
     * 点击实现跳转
     */
    private void initClick(HomeNewEntity.ListBean.SectionBean.SectionDatasBean item) {
        // The href_model checks are separate ifs on distinct strings, so at most one branch runs.
        // An unknown model does nothing, and a null href_model throws NullPointerException. Where
        // href_type is tested, "2" opens a native screen and sends data_id when an id is passed;
        // any other value opens the web screen with href as "url".
        if (item.getHref_model().equals("weburl")) {
            // weburl breaks the href_type pattern: the URL is taken from data_id, and "flag" is
            // sent empty.
            Bundle bundle = new Bundle();
            bundle.putString("url", item.getData_id());
            bundle.putString("flag", "");
            CommonUntil.StartActivity(mContext, ActivityWeb.class, bundle);
        }
        // flash_list, company_member, company_apply, mine_wallet and coupon_receive_list start
        // their screen only when UserUntil.isLogin returns true. The other models open without
        // that check.
        if (item.getHref_model().equals("flash_list"))
            if (UserUntil.isLogin(mContext)) {
                CommonUntil.StartActivity(mContext, ActivityTimelimit.class);
            }
        if (item.getHref_model().equals("news_detail")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getData_id());
                StartActivity(ActivityInformationsDetails.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }

        }
        if (item.getHref_model().equals("news_list")) {
            if (item.getHref_type().equals("2")) {
                StartActivity(ActivityInformations.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }

        }
        // artcategory_category and news_category both open ActivityInformations with data_id as
        // "id". news_list with href_type "2" opens the same screen with no extras.
        if (item.getHref_model().equals("artcategory_category")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getData_id());
            StartActivity(ActivityInformations.class, bundle);
        }
        if (item.getHref_model().equals("news_category")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getData_id());
            StartActivity(ActivityInformations.class, bundle);
        }
        if (item.getHref_model().equals("circle_list")) {
            StartActivity(ActivityFriendCicle.class);
        }
        if (item.getHref_model().equals("need_detail")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getData_id());
                StartActivity(ActivityAsToBuyDetail.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }

        }
        if (item.getHref_model().equals("need_list")) {
            if (item.getHref_type().equals("2")) {
                StartActivity(ActivityAskToBuyClassify.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }

        }

        if (item.getHref_model().equals("company_home")) {

            // An empty data_id shows a toast and starts nothing, even for web links. A non-empty
            // one goes to GoToActivity.gotoCompany, or to the web screen when href_type is not
            // "2".
            if (item.getData_id().equals("")) {
                CommonUntil.Toast(mContext, "暂无企业");
            } else {
                if (item.getHref_type().equals("2")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getData_id());
                    GoToActivity.gotoCompany(mContext, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", item.getHref());
                    StartActivity(ActivityWeb.class, bundle);
                }
            }
        }
        if (item.getHref_model().equals("company_list")) {
            StartActivity(ActivityShopClassify.class);
        }

        if (item.getHref_model().equals("company_member")) {
            if (UserUntil.isLogin(mContext)) {
                // The three company models write "onRefresh1" under the "onRefresh" preference key
                // before starting their screen. Member and apply write it only after the login
                // check passes; status always writes it.
                LSharePreference.getInstance(mContext).setString("onRefresh", "onRefresh1");
                StartActivity(ActivityShopManagement.class);
            }
        }
        if (item.getHref_model().equals("company_apply")) {
            if (UserUntil.isLogin(mContext)) {
                LSharePreference.getInstance(mContext).setString("onRefresh", "onRefresh1");
                Bundle bund = new Bundle();
                // ActivityCompanyAdd receives its mode in the "company_apply" extra:
                // "company_apply" here and "company_status" for the status model.
                bund.putString("company_apply", "company_apply");
                StartActivity(ActivityCompanyAdd.class, bund);
            }
        }
        if (item.getHref_model().equals("company_status")) {
            LSharePreference.getInstance(mContext).setString("onRefresh", "onRefresh1");
            Bundle bund = new Bundle();
            bund.putString("company_apply", "company_status");
            StartActivity(ActivityCompanyAdd.class, bund);
        }

        if (item.getHref_model().equals("product_detail")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getData_id());
                StartActivity(ActivityProductDetail.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }

        }
        if (item.getHref_model().equals("product_list")) {
            if (item.getHref_type().equals("2")) {
                StartActivity(ActivityProduct.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }

        }
        if (item.getHref_model().equals("product_category")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                // product_category sends data_id as "cid" along with the entry title, unlike the
                // other native branches, which send only "id".
                bundle.putString("cid", item.getData_id());
                bundle.putString("title", item.getTitle());
                StartActivity(ActivityCategoryProduct.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }

        }
        if (item.getHref_model().equals("category_detail")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getData_id());
                StartActivity(ActivityClassifyProduct.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }

        }
        if (item.getHref_model().equals("company_category")) {
            if (item.getHref_type().equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getData_id());
                StartActivity(ActivityShopClassify.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }

        }
        if (item.getHref_model().equals("apply_list")) {
            if (item.getHref_type().equals("2")) {
                StartActivity(ActivityApplyClassify.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getHref());
                StartActivity(ActivityWeb.class, bundle);
            }

        }
        if (item.getHref_model().equals("recharge")) {
            // recharge opens the top-up screen with no login check and no extras.
            StartActivity(ActivityMyTopUp.class);
        }
        if (item.getHref_model().equals("mine_wallet")) {
            if (UserUntil.isLogin(mContext))
                StartActivity(ActivityMywallet.class);
        }
        if (item.getHref_model().equals("coupon_receive_list")) {
            if (UserUntil.isLogin(mContext)) {
                Bundle bundle = new Bundle();
                bundle.putString("companyid", "");
                CommonUntil.StartActivity(mContext, ActivityGetCoupon.class, bundle);
            }
        }
        // Unlike the window header, the call starts with no confirmation dialog.
        if (item.getHref_model().equals("service_phone")) {
            PhoneUtils.call(mContext, item.getData_id());
        }
    }

    /**
     * 轮播图点击监听
     *
     * @param position
     */
    @Override
    public void OnBannerClick(int position) {
        // Passes the full entry list and the reported position minus one, so a reported 1 becomes
        // index 0 into getSection_datas().
        ClassUtils.ivCarouselHome(mContext, datasBeen.getSection_datas(), position - 1);
    }
}
