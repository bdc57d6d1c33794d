/*
 * Builds the home page from bundled data. onCreate parses assets/home.json with Gson into a
 * HomeNewEntity. Then, for each section in list.section, it looks up a layout resource whose name
 * comes from the section type. When that layout exists, it adds a vertical RecyclerView to
 * llSections whose HomeNewItemAdapter binds the section's entries with that layout. Sections
 * therefore appear in file order, one list per section.
 */
package com.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.adapter.homeadapter.HomeNewItemAdapter;
import com.entity.HomeNewEntity;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import org.unionapp.jidian.R;

/**
 * Home page: reads assets/home.json and shows each section through its own HomeNewItemAdapter,
 * with the item layout rv_home_new_{section_type}_item; a type with no layout is skipped.
 */
public class ActivityHome extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        LinearLayout llSections = findViewById(R.id.llSections);
        HomeNewEntity entity;
        // try-with-resources closes the asset stream even when parsing throws; UTF-8 is given
        // explicitly so non-ASCII titles decode the same on every device.
        try (Reader reader = new InputStreamReader(getAssets().open("home.json"), "UTF-8")) {
            entity = new Gson().fromJson(reader, HomeNewEntity.class);
        } catch (IOException e) {
            // An unreadable asset fails creation outright instead of leaving entity unset.
            throw new RuntimeException(e);
        }
        for (HomeNewEntity.ListBean.SectionBean section : entity.getList().getSection()) {
            // getIdentifier returns 0 when no resource matches; a type "foo", for example, looks
            // for rv_home_new_foo_item.
            int layout = getResources().getIdentifier("rv_home_new_" + section.getSection_type() + "_item", "layout", getPackageName());
            if (layout == 0)
                continue;
            RecyclerView recyclerView = new RecyclerView(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter receives the whole section besides its entries and type, so it can read
            // section-level fields such as the title icon.
            recyclerView.setAdapter(new HomeNewItemAdapter(this, layout, section.getSection_datas(), section.getSection_type(), section));
            llSections.addView(recyclerView);
        }
    }
}
