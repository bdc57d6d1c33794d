/*
 * Mirrors the home JSON as nested beans for Gson. The root holds list, whose section array holds
 * SectionBeans, each with a type, a title icon and its SectionDatasBean entries. Gson fills the
 * private fields by name, so each field must match its JSON key exactly, and a key absent from the
 * JSON leaves the field null. ProductListBean inherits every entry field, so a product is read
 * exactly like an entry.
 */
package com.entity;

import java.util.List;

/**
 * Home page data, read with Gson: list.section holds the sections, each with its entries.
 */
public class HomeNewEntity {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        private List<SectionBean> section;

        public List<SectionBean> getSection() {
            return section;
        }

        public static class SectionBean {

            /**
             * Selects the item layout rv_home_new_{section_type}_item in ActivityHome.
             */
            private String section_type;
            private String section_title_icon;
            private List<SectionDatasBean> section_datas;

            public String getSection_type() {
                return section_type;
            }

            public String getSection_title_icon() {
                return section_title_icon;
            }

            public List<SectionDatasBean> getSection_datas() {
                return section_datas;
            }

            public static class SectionDatasBean {

                private String title;
                private String sub_title;
                private String img;
                private String time;
                private String price;
                private String radius;
                private String href;
                /**
                 * In ClassUtils this names the screen to open, or is "weburl" when data_id itself
                 * holds the page address.
                 */
                private String href_model;
                /**
                 * ClassUtils routes to a native screen only when this is "2"; other values open
                 * the page at href.
                 */
                private String href_type;
                /**
                 * Passed to the target screen as its "id" extra, or used as the page address for
                 * weburl entries.
                 */
                private String data_id;
                /**
                 * Products shown inside this entry; being entries themselves, they can nest a
                 * product_list too.
                 */
                private List<ProductListBean> product_list;

                public String getTitle() {
                    return title;
                }

                public String getSub_title() {
                    return sub_title;
                }

                public String getImg() {
                    return img;
                }

                public String getTime() {
                    return time;
                }

                public String getPrice() {
                    return price;
                }

                public String getRadius() {
                    return radius;
                }

                public String getHref() {
                    return href;
                }

                public String getHref_model() {
                    return href_model;
                }

                public String getHref_type() {
                    return href_type;
                }

                public String getData_id() {
                    return data_id;
                }

                public List<ProductListBean> getProduct_list() {
                    return product_list;
                }

                /**
                 * A product of the entry's horizontal list, with the fields of an entry.
                 */
                public static class ProductListBean extends SectionDatasBean {
                }
            }
        }
    }
}
