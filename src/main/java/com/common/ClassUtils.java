package com.common;

import android.content.Context;
import android.os.Bundle;

import com.activity.ActivityCompanyIntroduce;
import com.activity.ActivityInformationsDetails;
import com.activity.ActivityProductDetail;
import com.activity.ActivityWeb;
import com.entity.HomeNewEntity;

import java.util.List;

/**
 * Routing shared by the home page.
 */
public class ClassUtils {

    /**
     * Opens the target of carousel entry position: weburl opens the web page at data_id; with
     * href_type "2", product_detail, news_detail and company_home open their screen by data_id;
     * anything else opens the web page at href.
     */
    public static void ivCarouselHome(Context context, List<HomeNewEntity.ListBean.SectionBean.SectionDatasBean> list, int position) {
        HomeNewEntity.ListBean.SectionBean.SectionDatasBean item = list.get(position);
        Bundle bundle = new Bundle();
        Class<?> screen = null;
        if (item.getHref_type().equals("2")) {
            if (item.getHref_model().equals("product_detail"))
                screen = ActivityProductDetail.class;
            if (item.getHref_model().equals("news_detail"))
                screen = ActivityInformationsDetails.class;
            if (item.getHref_model().equals("company_home"))
                screen = ActivityCompanyIntroduce.class;
        }
        if (screen != null) {
            bundle.putString("id", item.getData_id());
            CommonUntil.StartActivity(context, screen, bundle);
        } else {
            bundle.putString("url", item.getHref_model().equals("weburl") ? item.getData_id() : item.getHref());
            CommonUntil.StartActivity(context, ActivityWeb.class, bundle);
        }
    }
}
