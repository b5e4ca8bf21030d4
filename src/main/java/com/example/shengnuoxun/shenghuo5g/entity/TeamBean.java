/*
 * Maps the team response: the code, status and error envelope around a content object that holds a
 * lists array of member rows. Members are reached through getContent() and then getLists(). Each
 * row is a listsBean with u_id, u_account and role, all strings.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * My team (api/user/myTeam[?id=]). The row class is named listsBean, lower case.
 * {"code":200,"status":"ok","error":"","content":{"lists":[{"u_id":"2","u_account":"13800000001","role":"创客"}]}}
 */
public class TeamBean {

    private int code;
    private String status;
    private String error;
    /**
     * content is an object here, not an array, so the rows sit one level deeper than in
     * PartnerBean.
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
         * lists stays null until it is set, so check both content and lists before iterating.
         */
        private List<listsBean> lists;

        public List<listsBean> getLists() {
            return lists;
        }

        public void setLists(List<listsBean> lists) {
            this.lists = lists;
        }

        public static class listsBean {

            private String u_id;
            private String u_account;
            /**
             * role is a text label rather than a code, and nothing in this class maps it to
             * another value.
             */
            private String role;

            public String getU_id() {
                return u_id;
            }

            public void setU_id(String u_id) {
                this.u_id = u_id;
            }

            public String getU_account() {
                return u_account;
            }

            public void setU_account(String u_account) {
                this.u_account = u_account;
            }

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }
        }
    }
}
