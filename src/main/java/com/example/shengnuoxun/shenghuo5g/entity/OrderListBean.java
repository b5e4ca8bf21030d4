/*
 * Maps the order list reply through four nested levels: the envelope, ContentBean, ListData and
 * its ItemsBean orders, each of which holds ItemsDataBean product lines. An order keeps its
 * number, an int status and a total. Each line keeps title, picture, quantity, unit price and line
 * total as strings. Callers walk down the getters from the envelope and must null-check each
 * level, because a missing object stays null and no empty default is created.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * Order list (api/order/list), read as getContent().getList().getItems(). status is an int (-1, 0, 1, 2, 5).
 * {"code":200,"status":"ok","error":"","content":{"list":{"items":[{"order_num":"A001","status":0,"all_money":"1999",
 * "items":[{"gid_title":"商品A","gid_pic":"","num":"1","one_money":"1999","all_money":"1999"}]}]}}}
 */
public class OrderListBean {

    private int code;
    private String status;
    private String error;
    private ContentBean content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * Named list but holds a ListData object, not a collection. The actual orders sit one
         * level lower, in its items.
         */
        private ListData list;

        public ListData getList() {
            return list;
        }

        public void setList(ListData list) {
            this.list = list;
        }

        public static class ListData {

            /**
             * The orders. The name items is used again inside ItemsBean for product lines, so both
             * levels map from keys called items.
             */
            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            public static class ItemsBean {

                private String order_num;
                /**
                 * An int here, unlike OrderSubmitBean's string status, so compare it with ==
                 * against -1, 0, 1, 2 or 5. A missing value reads as 0 and cannot be told apart
                 * from a 0 that was sent.
                 */
                private int status;
                /**
                 * Order total as text. In the sample it equals the sum of its lines (1999), but
                 * nothing here computes or checks that.
                 */
                private String all_money;
                private List<ItemsDataBean> items;

                public String getOrder_num() {
                    return order_num;
                }

                public void setOrder_num(String order_num) {
                    this.order_num = order_num;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getAll_money() {
                    return all_money;
                }

                public void setAll_money(String all_money) {
                    this.all_money = all_money;
                }

                public List<ItemsDataBean> getItems() {
                    return items;
                }

                public void setItems(List<ItemsDataBean> items) {
                    this.items = items;
                }

                public static class ItemsDataBean {

                    private String gid_title;
                    private String gid_pic;
                    private String num;
                    private String one_money;
                    /**
                     * Line total as text. In the sample it equals one_money times num (1999 × 1 =
                     * 1999), yet the bean neither computes nor checks it.
                     */
                    private String all_money;

                    public String getGid_title() {
                        return gid_title;
                    }

                    public void setGid_title(String gid_title) {
                        this.gid_title = gid_title;
                    }

                    public String getGid_pic() {
                        return gid_pic;
                    }

                    public void setGid_pic(String gid_pic) {
                        this.gid_pic = gid_pic;
                    }

                    public String getNum() {
                        return num;
                    }

                    public void setNum(String num) {
                        this.num = num;
                    }

                    public String getOne_money() {
                        return one_money;
                    }

                    public void setOne_money(String one_money) {
                        this.one_money = one_money;
                    }

                    public String getAll_money() {
                        return all_money;
                    }

                    public void setAll_money(String all_money) {
                        this.all_money = all_money;
                    }
                }
            }
        }
    }
}
