/*
 * Maps the my-shops response, whose content is an object rather than an array. That object holds
 * two lists, my_lists and apply_lists, each wrapped in an object with a data array, so the first
 * own shop is reached through getContent(), getMy_lists(), getData(), then get(0). Both lists
 * share the DataList row type, because Applylist extends Mylylist and adds nothing.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * My shops and my shop applications (api/business/myBusinessLists).
 * {"code":200,"status":"ok","error":"","content":{"my_lists":{"data":[{"id":1,"title":"店铺A","status":"已通过",
 * "apply_time":"2020-01-01"}]},"apply_lists":{"data":[]}}}
 */
public class ShopListBean {

    private int code;
    private String status;
    private String error;
    /**
     * content is a single ContentBean, unlike the list-shaped content of the other responses here,
     * and it stays null until it is set.
     */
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
         * Either list object, or its data list, may be null until set. apply_lists in the sample
         * has an empty data array, so an empty list is also a normal case.
         */
        private Mylylist my_lists;
        private Applylist apply_lists;

        public Mylylist getMy_lists() {
            return my_lists;
        }

        public void setMy_lists(Mylylist my_lists) {
            this.my_lists = my_lists;
        }

        public Applylist getApply_lists() {
            return apply_lists;
        }

        public void setApply_lists(Applylist apply_lists) {
            this.apply_lists = apply_lists;
        }

        /**
         * Mylylist only wraps the data array, and its field is named data to match the key inside
         * each list object.
         */
        public static class Mylylist {

            private List<DataList> data;

            public List<DataList> getData() {
                return data;
            }

            public void setData(List<DataList> data) {
                this.data = data;
            }

            public static class DataList {

                private int id;
                private String title;
                /**
                 * status is display text from the server rather than a numeric code, so any check
                 * on it has to compare strings.
                 */
                private String status;
                /**
                 * apply_time keeps the date string as sent, for example 2020-01-01, and nothing
                 * here parses it.
                 */
                private String apply_time;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getApply_time() {
                    return apply_time;
                }

                public void setApply_time(String apply_time) {
                    this.apply_time = apply_time;
                }
            }
        }

        /** The same list shape as Mylylist: its DataList is Mylylist's. */
        public static class Applylist extends Mylylist {
        }
    }
}
