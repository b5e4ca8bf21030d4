/*
 * Maps the order detail reply: an envelope around ContentData, whose DetailData holds one order's
 * status, number, name and phone, total, address parts, creation time and a list of Items product
 * lines. Every DetailData and Items field is a string, including status and the time. Callers read
 * getContent().getDetail() and then the fields. A missing level stays null, so each step needs a
 * check.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * Order detail (api/order/info?order_num=), read as getContent().getDetail(). add_time is unix seconds as a string.
 * {"code":200,"status":"ok","error":"","content":{"detail":{"status":"0","order_num":"A001","tel":"13800000000",
 * "name":"张三","all_money":"1999","province_name":"广东省","city_name":"广州市","area_name":"天河区",
 * "address_detail":"XX路1号","add_time":"1577836800",
 * "items":[{"gid_title":"商品A","one_money":"1999","all_money":"1999","num":"1","gid_pic":"http://host/p.png"}]}}}
 */
public class OrderSubmitBean {

    private int code;
    private String status;
    private String error;
    /**
     * Typed ContentData rather than ContentBean as in the other replies, so code written against
     * the other beans' names will not compile here.
     */
    private ContentData content;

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

    public ContentData getContent() {
        return content;
    }

    public void setContent(ContentData content) {
        this.content = content;
    }

    public static class ContentData {

        private DetailData detail;

        public DetailData getDetail() {
            return detail;
        }

        public void setDetail(DetailData detail) {
            this.detail = detail;
        }

        public static class DetailData {

            /**
             * A string, unlike the int status of an order list entry, so compare with
             * "0".equals(getStatus()). Using == on strings would compare references.
             */
            private String status;
            private String order_num;
            private String tel;
            private String name;
            private String all_money;
            /**
             * province_name, city_name, area_name and address_detail are separate strings, so the
             * caller has to join them into a full address, e.g. province, city, area, then detail.
             * Plain concatenation would append any null part as the text "null".
             */
            private String province_name;
            private String city_name;
            private String area_name;
            private String address_detail;
            /**
             * Unix seconds as text. To build a java.util.Date, parse it as long and multiply by
             * 1000, because Date counts milliseconds: 1577836800 becomes 1577836800000. That value
             * fits an int after parsing, but multiplying it by 1000 in int arithmetic overflows.
             */
            private String add_time;
            /**
             * Product lines of this order; null when the key is absent.
             */
            private List<Items> items;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getOrder_num() {
                return order_num;
            }

            public void setOrder_num(String order_num) {
                this.order_num = order_num;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAll_money() {
                return all_money;
            }

            public void setAll_money(String all_money) {
                this.all_money = all_money;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public String getAddress_detail() {
                return address_detail;
            }

            public void setAddress_detail(String address_detail) {
                this.address_detail = address_detail;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public List<Items> getItems() {
                return items;
            }

            public void setItems(List<Items> items) {
                this.items = items;
            }

            /**
             * Has the same fields as OrderListBean's ItemsDataBean but is a separate class, so the
             * two cannot be passed in place of each other.
             */
            public static class Items {

                private String gid_title;
                private String one_money;
                /**
                 * Line total. In the sample, one_money "1999" times num "1" gives "1999", but the
                 * bean keeps the server's value and does no arithmetic.
                 */
                private String all_money;
                private String num;
                private String gid_pic;

                public String getGid_title() {
                    return gid_title;
                }

                public void setGid_title(String gid_title) {
                    this.gid_title = gid_title;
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

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public String getGid_pic() {
                    return gid_pic;
                }

                public void setGid_pic(String gid_pic) {
                    this.gid_pic = gid_pic;
                }
            }
        }
    }
}
