/*
 * Drives ActivityHome under Robolectric and checks the home page through its rendered views. setUp
 * builds the activity; section and item find a section's RecyclerView by its position in TYPES
 * inside llSections; tap clicks a view and reads back the next intent the activity started. The
 * first group of tests reads the sections the activity loads for itself. The later group builds
 * single sections with bind, which parses hand-written JSON with Gson and binds one view holder of
 * HomeNewItemAdapter, to reach routes and edge cases the loaded data lacks. Login-gated paths are
 * unlocked by writing a token into LSharePreference.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.adapter.homeadapter.HomeNewItemAdapter;
import com.common.CommonUntil;
import com.common.LSharePreference;
import com.custom.MarqueeViewHome;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.HomeNewEntity;
import com.google.gson.Gson;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.unionapp.jidian.R;

/**
 * What the home page does, one test each, on the shipped home.json; then the rules it rests on,
 * on sections written here.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityHomeTest {

    /** The section types of home.json, in its order. */
    static final List<String> TYPES = Arrays.asList("carousel", "window", "scroll", "grid", "table", "table_row",
            "row_two", "theme", "activity_row", "activity_three", "activity_diverse", "activity_diverse_tp_three",
            "product_row", "news_column", "page", "mubansan_company_recommend");

    /**
     * A fresh instance for each test, built by setUp.
     */
    ActivityHome home;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start, resume and visible, so item views are
        // laid out before the tests read them or their heights.
        home = Robolectric.buildActivity(ActivityHome.class).setup().get();
    }

    RecyclerView section(String type) {
        // Relies on llSections holding one child per type, in TYPES order. An unknown type gives
        // indexOf -1, getChildAt returns null, and the caller fails with a NullPointerException.
        return (RecyclerView) ((LinearLayout) home.findViewById(R.id.llSections)).getChildAt(TYPES.indexOf(type));
    }

    View item(String type, int position) {
        // getChildAt reaches only item views the RecyclerView has attached, so position must be
        // one of those on screen.
        return section(type).getChildAt(position);
    }

    /** Taps the view more than a second after any earlier tap, and returns the intent it started. */
    Intent tap(View view) {
        // Without this advance, a second click at the same simulated instant starts nothing, as
        // entryOpensItsScreenOnceAndEmptyCompanyShowsToast checks by clicking without it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
        // Work the click posts to the main looper runs only once the looper is idled, so the
        // intent is read after that.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the tap started nothing, which the login and toast tests assert. Each
        // call consumes the intent, so the next tap does not see it.
        return shadowOf(home).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, String key, String value, Intent intent) {
        // Only the target class is compared. A null intent, or one with no component, fails here
        // with a NullPointerException.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A null key skips the extra check. An empty value still needs the extra to be present,
        // because getStringExtra returns null for a missing key and null does not equal "".
        if (key != null)
            assertEquals(value, intent.getStringExtra(key));
    }

    static String text(View parent, int id) {
        // id must name a TextView inside parent, or the cast fails.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Glide decodes on its own threads: idles the main looper until the image is set. */
    static void awaitImage(ImageView view) throws InterruptedException {
        // Polls up to 500 rounds of 20 ms, about ten seconds. Each round idles the main looper so
        // the callback that sets the drawable can run.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(view.getDrawable());
    }

    static void idleFor(int seconds) {
        // Advances the clock by the given seconds and runs every task scheduled in that span, so
        // countdown views tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void homeShowsEverySectionThroughItsAdapter() throws InterruptedException {
        LinearLayout sections = home.findViewById(R.id.llSections);
        // One child for each type in TYPES, no more and no fewer.
        assertEquals(TYPES.size(), sections.getChildCount());
        // Waiting for the first grid image also idles the main looper before the section heights
        // are read.
        awaitImage((ImageView) item("grid", 0));
        for (String type : TYPES) {
            assertTrue(type, section(type).getAdapter() instanceof HomeNewItemAdapter);
            // The type is the assertion message, so a failure names the section. A zero height
            // would mean the section was added but laid out empty.
            assertTrue(type, section(type).getHeight() > 0);
        }
    }

    @Test
    public void tilesShowTheirEntryAndOpenItsScreen() throws InterruptedException {
        View news = item("news_column", 0);
        assertEquals("行业资讯", text(news, R.id.tvTitle));
        assertEquals("每日更新", text(news, R.id.tvStitle));
        assertEquals("2026-12-01", text(news, R.id.tvTime));
        // The price is expected with a currency sign and two decimals.
        assertEquals("¥0.00", text(news, R.id.tvmPrice));
        ImageView rounded = item("table", 0).findViewById(R.id.ivImage);
        awaitImage(rounded);
        // The loaded table image is expected as a RoundedBitmapDrawable with an 8-pixel corner
        // radius.
        assertEquals(8f, ((RoundedBitmapDrawable) rounded.getDrawable()).getCornerRadius(), 0f);
        // The second table tile is expected to keep no drawable.
        assertNull(((ImageView) item("table", 1).findViewById(R.id.ivImage)).getDrawable());
        Intent intent = tap(item("table", 0));
        // The tile passes its category id under "cid" and, below, its title under "title".
        assertOpens(ActivityCategoryProduct.class, "cid", "5", intent);
        assertEquals("产品分类", intent.getStringExtra("title"));
    }

    @Test
    public void scrollFlipsTitlesAndOpensTheShownNews() {
        MarqueeViewHome marquee = item("scroll", 0).findViewById(R.id.viewfli);
        // The marquee holds one TextView per scroll entry, in entry order.
        assertEquals("新品上市通知", ((TextView) marquee.getChildAt(0)).getText().toString());
        assertEquals("行业展会开幕", ((TextView) marquee.getChildAt(1)).getText().toString());
        assertTrue(marquee.isFlipping());
        // After showNext the second title is on screen, so the tap must open that entry's news (id
        // 32), not the first entry's.
        marquee.showNext();
        assertOpens(ActivityInformationsDetails.class, "id", "32", tap(marquee.getCurrentView()));
    }

    @Test
    public void carouselShowsEveryImageAndOpensTheTappedEntry() throws InterruptedException {
        Banner banner = item("carousel", 0).findViewById(R.id.banner);
        // One child per carousel image, three in all.
        assertEquals(3, banner.getChildCount());
        // The banner height is half the screen width; for example, 1080 px wide gives 540.
        assertEquals(CommonUntil.getScreenWidth(home) / 2, banner.getHeight());
        awaitImage((ImageView) banner.getChildAt(0));
        // A tap on the banner opens whichever entry is showing. The three entries route to a web
        // page, a product and a web page in turn.
        assertOpens(ActivityWeb.class, "url", "https://example.com/expo", tap(banner));
        assertTrue(banner.isFlipping());
        banner.showNext();
        assertOpens(ActivityProductDetail.class, "id", "101", tap(banner));
        banner.showNext();
        assertOpens(ActivityWeb.class, "url", "https://example.com/news/7", tap(banner));
    }

    @Test
    public void activityBlocksCountDownAndOpenOnlyWhenLoggedIn() {
        View row = item("activity_row", 0);
        CountdownView countdown = row.findViewById(R.id.tv_time1_rusp3);
        // In the loaded data, the fourth block of the activity row is shown.
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_4_rusp3).getVisibility());
        idleFor(3);
        // After idling three seconds the remaining time lies in (3590000, 3597000] ms: it began at
        // no more than one hour (3600000 ms) and has ticked at least 3 s.
        assertTrue(countdown.getRemainTime() <= 3597000 && countdown.getRemainTime() > 3590000);
        assertEquals("2", text(row, R.id.tv_time2_rusp3));
        // Without a token this tap starts nothing.
        assertNull(tap(row.findViewById(R.id.rl_2_rusp3)));

        // Writing a value under "token" unlocks the gated routes for the rest of this test.
        LSharePreference.getInstance(home).setString("token", "user-token");
        assertOpens(ActivityMywallet.class, null, null, tap(row.findViewById(R.id.rl_2_rusp3)));
        assertOpens(ActivityTimelimit.class, null, null, tap(row.findViewById(R.id.rl_1_rusp3)));
        View three = item("activity_three", 0);
        assertEquals("5", text(three, R.id.tv_time3_rusp5));
        // The coupon screen is opened with a "companyid" extra that is present but empty.
        assertOpens(ActivityGetCoupon.class, "companyid", "", tap(three.findViewById(R.id.rl_2_rusp5)));
    }

    @Test
    public void diverseActivitiesOpenProductsAndSideBlocks() {
        RecyclerView section = section("activity_diverse_tp_three");
        View block = section.getChildAt(0);
        assertTrue(((CountdownView) block.findViewById(R.id.tv_time)).getRemainTime() > 0);
        RecyclerView products = block.findViewById(R.id.rv);
        assertOpens(ActivityProductDetail.class, "id", "201", tap(products.getChildAt(0).findViewById(R.id.iv_image)));
        assertOpens(ActivityWeb.class, "url", "https://example.com/p/202", tap(products.getChildAt(1).findViewById(R.id.iv_image)));
        assertOpens(ActivityWeb.class, "url", "https://example.com/new", tap(block.findViewById(R.id.ll_item1)));
        assertOpens(ActivityWeb.class, "url", "https://example.com/clearance", tap(block.findViewById(R.id.ll_item2)));

        // A holder created and bound at position 1 checks the second entry without it being on
        // screen. View type 0 matches the type used for the first.
        BaseViewHolder second = (BaseViewHolder) section.getAdapter().createViewHolder(section, 0);
        section.getAdapter().bindViewHolder(second, 1);
        // The second block hides ll_item.
        assertEquals(View.GONE, second.getView(R.id.ll_item).getVisibility());
        // The diverse-activity item opens the news list with id 2.
        assertOpens(ActivityInformations.class, "id", "2", tap(item("activity_diverse", 0)));
    }

    @Test
    public void windowCallsAfterConfirmAndOpensItsPages() {
        View window = item("window", 0);
        assertEquals("客服电话", text(window, R.id.tv_name1));
        // The first window tap shows a confirmation dialog and starts nothing.
        assertNull(tap(window.findViewById(R.id.ll_item1)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The message is the string resource followed directly by the number.
        assertEquals(home.getString(R.string.Determine_the_call) + "4008001234", shadowOf(dialog).getMessage().toString());
        // The call starts only after the positive button is clicked and the looper idled.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008001234", call.getDataString());

        assertOpens(ActivityWeb.class, "url", "https://example.com/jobs", tap(window.findViewById(R.id.ll_item2)));
        assertOpens(ActivityCompanyIntroduce.class, "id", "12", tap(window.findViewById(R.id.ll_item3)));
    }

    @Test
    public void entryOpensItsScreenOnceAndEmptyCompanyShowsToast() {
        View company = item("mubansan_company_recommend", 0);
        assertOpens(ActivityCompanyIntroduce.class, "id", "88", tap(company));
        // A click at the same simulated instant as the tap above starts nothing.
        company.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        // The second company entry has no company, so the tap starts nothing and a toast is shown.
        assertNull(tap(item("mubansan_company_recommend", 1)));
        assertEquals("暂无企业", ShadowToast.getTextOfLatestToast());
    }

    /** Binds the entries (JSON objects) as a section of the type and returns the item view at position. */
    View bind(int layout, String type, String entries, int position) {
        // Gson reads this single-quoted, unquoted-name JSON because fromJson parses leniently.
        // type is pasted in unescaped, so it must not contain a quote.
        HomeNewEntity.ListBean.SectionBean section = new Gson().fromJson("{section_type: '" + type + "', section_datas: [" + entries + "]}", HomeNewEntity.ListBean.SectionBean.class);
        // The adapter gets both the entry list and the whole section.
        HomeNewItemAdapter adapter = new HomeNewItemAdapter(home, layout, section.getSection_datas(), type, section);
        // A detached LinearLayout stands as the parent; view type 0.
        BaseViewHolder holder = adapter.createViewHolder(new LinearLayout(home), 0);
        adapter.bindViewHolder(holder, position);
        // The bound root view carries the click listeners set during binding.
        return holder.getConvertView();
    }

    View entry(String model, String hrefType) {
        // Every entry has data_id 'd' and href 'h', so the expected extra shows whether a route
        // passes data_id or href.
        return bind(R.layout.rv_home_new_row_two_item, "row_two", "{title: 't', href_model: '" + model + "', href_type: '" + hrefType + "', data_id: 'd', href: 'h', time: '123'}", 0);
    }

    @Test
    public void initClickOpensTheScreenOfEachModelOrItsWebPage() {
        // Each row gives the model, the screen it opens, the extra key and the expected value,
        // with href_type "2".
        Object[][] routes = {
                {"weburl", ActivityWeb.class, "url", "d"},
                {"news_detail", ActivityInformationsDetails.class, "id", "d"},
                {"news_list", ActivityInformations.class, null, null},
                {"news_category", ActivityInformations.class, "id", "d"},
                {"circle_list", ActivityFriendCicle.class, null, null},
                {"need_detail", ActivityAsToBuyDetail.class, "id", "d"},
                {"need_list", ActivityAskToBuyClassify.class, null, null},
                {"company_list", ActivityShopClassify.class, null, null},
                {"company_status", ActivityCompanyAdd.class, "company_apply", "company_status"},
                {"product_detail", ActivityProductDetail.class, "id", "d"},
                {"product_list", ActivityProduct.class, null, null},
                {"category_detail", ActivityClassifyProduct.class, "id", "d"},
                {"company_category", ActivityShopClassify.class, "id", "d"},
                {"apply_list", ActivityApplyClassify.class, null, null},
                {"recharge", ActivityMyTopUp.class, null, null}};
        for (Object[] route : routes)
            assertOpens((Class<?>) route[1], (String) route[2], (String) route[3], tap(entry((String) route[0], "2")));
        // With href_type "1" these models open a web page at href 'h' instead of their own screen.
        for (String model : new String[]{"news_detail", "news_list", "need_detail", "need_list", "company_home", "product_detail",
                "product_list", "product_category", "category_detail", "company_category", "apply_list"})
            assertOpens(ActivityWeb.class, "url", "h", tap(entry(model, "1")));
        // service_phone starts a call intent at once, with data "tel:" plus data_id.
        assertEquals("tel:d", tap(entry("service_phone", "")).getDataString());
    }

    @Test
    public void loginGatedModelsOpenOnlyWithAUserToken() {
        // Rows take the same shape as above; these models need a user token.
        Object[][] routes = {
                {"flash_list", ActivityTimelimit.class, null, null},
                {"company_member", ActivityShopManagement.class, null, null},
                {"company_apply", ActivityCompanyAdd.class, "company_apply", "company_apply"},
                {"mine_wallet", ActivityMywallet.class, null, null},
                {"coupon_receive_list", ActivityGetCoupon.class, "companyid", ""}};
        // Without a token, no model in the list starts anything.
        for (Object[] route : routes)
            assertNull(tap(entry((String) route[0], "")));
        LSharePreference.getInstance(home).setString("token", "user-token");
        for (Object[] route : routes)
            assertOpens((Class<?>) route[1], (String) route[2], (String) route[3], tap(entry((String) route[0], "")));
    }

    @Test
    public void windowToastsAnEmptyNumberAndRoutesByHref() {
        // The three entries map in order to ll_item1, ll_item2 and ll_item3.
        View window = bind(R.layout.rv_home_new_window_item, "window", "{href_model: 'service_phone', data_id: '', href: '', img: ''},"
                + "{href_model: 'weburl', data_id: '7', href: '2', img: ''}, {href_model: 'recruitment', data_id: '9', href: '2', img: ''}", 0);
        // An empty number brings a No_contact toast and, on the next line, no dialog.
        assertNull(tap(window.findViewById(R.id.ll_item1)));
        assertEquals(home.getString(R.string.No_contact), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The weburl entry with href '2' opens the company page with its data_id, 7.
        assertOpens(ActivityCompanyIntroduce.class, "id", "7", tap(window.findViewById(R.id.ll_item2)));
        // The recruitment entry opens news details with its data_id, 9.
        assertOpens(ActivityInformationsDetails.class, "id", "9", tap(window.findViewById(R.id.ll_item3)));
    }

    @Test
    public void activityRowCountsDaysWhenEntryZeroIsNoSale() {
        // Entry zero is not flash_list, so the third block is shown and the fourth hidden.
        View row = bind(R.layout.rv_home_new_activity_row_item, "activity_row",
                "{href_model: 'mine_wallet', time: '200000', img: ''}, {href_model: 'coupon_receive_list', time: '90000', img: ''}", 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_3_rusp3).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.rl_4_rusp3).getVisibility());
        // The expected texts agree with whole days, with the times taken as seconds: 200000 /
        // 86400 = 2.3, shown as 2, and 90000 / 86400 = 1.04, shown as 1.
        assertEquals("2", text(row, R.id.tv_time3_rusp3));
        assertEquals("1", text(row, R.id.tv_time2_rusp3));
    }

    @Test
    public void scrollOpensTheNewsListOrWebPageAsEntryZeroSays() {
        // A news_list entry zero opens the news list with no extras.
        MarqueeViewHome list = bind(R.layout.rv_home_new_scroll_item, "scroll", "{title: 'a', href_model: 'news_list', data_id: '1'}", 0).findViewById(R.id.viewfli);
        assertOpens(ActivityInformations.class, null, null, tap(list.getCurrentView()));
        // A news_detail entry with href_type '1' opens a web page at its href instead.
        MarqueeViewHome web = bind(R.layout.rv_home_new_scroll_item, "scroll", "{title: 'a', href_model: 'news_detail', href_type: '1', href: 'h'}", 0).findViewById(R.id.viewfli);
        assertOpens(ActivityWeb.class, "url", "h", tap(web.getCurrentView()));
    }
}
