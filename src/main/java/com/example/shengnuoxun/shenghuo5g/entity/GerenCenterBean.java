/*
 * Maps the personal center reply into one envelope and a ContentBean that groups the user's
 * profile, task counters, the ck_task window, money totals, balance, team counts and a per-day
 * task history. Each nested class is a flat holder of strings, so every number and flag arrives as
 * text and the caller parses or compares it. Callers walk getContent() and then a sub-getter such
 * as getMy_team(). No default objects are created, so a sub-object absent from the reply stays
 * null.
 */
package com.example.shengnuoxun.shenghuo5g.entity;

import java.util.List;

/**
 * Personal center (api/user/personalCenter). Every sub-object is read, so the server sends all of them.
 * Flags are strings ("1" = yes); money values are hundredths as numeric strings.
 * {"code":200,"status":"ok","error":"","content":{"user_info":{"u_account":"13800000000","u_headpic":"",
 * "u_name":"张三","u_vip":"0","u_is_agency":"0","u_type":"0"},"end_time":"","is_end":"",
 * "task":{"today_task":"0","task_complet":"0"},
 * "ck_task":{"task_start":"1","task_end":"7","task_total":"10","task_complet":"0"},
 * "money":{"total_czmoney":"0","user_fxmoney":"0"},"my_balance":{"total":"0","today_total":"0","month_total":"0"},
 * "my_team":{"team_num":"0","today_num":"0","week_num":"0","month_num":"0"},
 * "ten_days":[{"task_total":"10","task_complet":"3","time":"01-01"}]}}
 */
public class GerenCenterBean {

    /**
     * Defaults to 0 when the reply has no code, which never equals the 200 of the sample reply.
     */
    private int code;
    private String status;
    private String error;
    /**
     * The reply's only object. If it is null, every chained call such as getContent().getTask()
     * throws a NullPointerException.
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
         * Null when the reply omits user_info, so reading a name through getUser_info() needs a
         * check first.
         */
        private UserInfoBean user_info;
        /**
         * end_time and is_end sit beside the sub-objects rather than inside user_info. Both are
         * empty strings in the sample, so a caller should not assume they hold a value.
         */
        private String end_time;
        private String is_end;
        private TaskBean task;
        private CkTaskBean ck_task;
        /**
         * Here money is a MoneyBean object, unlike the money strings of the other replies, so code
         * copied from those beans will not compile against it.
         */
        private MoneyBean money;
        private MyBalanceBean my_balance;
        private MyTeamBean my_team;
        /**
         * Holds TenDays entries in the order received. Nothing here checks the list's size or
         * order.
         */
        private List<TenDays> ten_days;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getIs_end() {
            return is_end;
        }

        public void setIs_end(String is_end) {
            this.is_end = is_end;
        }

        public TaskBean getTask() {
            return task;
        }

        public void setTask(TaskBean task) {
            this.task = task;
        }

        public CkTaskBean getCk_task() {
            return ck_task;
        }

        public void setCk_task(CkTaskBean ck_task) {
            this.ck_task = ck_task;
        }

        public MoneyBean getMoney() {
            return money;
        }

        public void setMoney(MoneyBean money) {
            this.money = money;
        }

        public MyBalanceBean getMy_balance() {
            return my_balance;
        }

        public void setMy_balance(MyBalanceBean my_balance) {
            this.my_balance = my_balance;
        }

        public MyTeamBean getMy_team() {
            return my_team;
        }

        public void setMy_team(MyTeamBean my_team) {
            this.my_team = my_team;
        }

        public List<TenDays> getTen_days() {
            return ten_days;
        }

        public void setTen_days(List<TenDays> ten_days) {
            this.ten_days = ten_days;
        }

        /**
         * Profile fields. u_vip, u_is_agency and u_type are flag or code strings, so tests must
         * compare text, e.g. "1".equals(getU_vip()), which also tolerates a null value.
         */
        public static class UserInfoBean {

            private String u_account;
            private String u_headpic;
            private String u_name;
            private String u_vip;
            private String u_is_agency;
            private String u_type;

            public String getU_account() {
                return u_account;
            }

            public void setU_account(String u_account) {
                this.u_account = u_account;
            }

            public String getU_headpic() {
                return u_headpic;
            }

            public void setU_headpic(String u_headpic) {
                this.u_headpic = u_headpic;
            }

            public String getU_name() {
                return u_name;
            }

            public void setU_name(String u_name) {
                this.u_name = u_name;
            }

            public String getU_vip() {
                return u_vip;
            }

            public void setU_vip(String u_vip) {
                this.u_vip = u_vip;
            }

            public String getU_is_agency() {
                return u_is_agency;
            }

            public void setU_is_agency(String u_is_agency) {
                this.u_is_agency = u_is_agency;
            }

            public String getU_type() {
                return u_type;
            }

            public void setU_type(String u_type) {
                this.u_type = u_type;
            }
        }

        /**
         * Two counters for today, held as strings. A progress figure such as 3 of 10 needs both
         * parsed to int first.
         */
        public static class TaskBean {

            private String today_task;
            /**
             * The spelling task_complet matches the JSON key and recurs in CkTaskBean and TenDays,
             * so renaming it in one place leaves that field unfilled.
             */
            private String task_complet;

            public String getToday_task() {
                return today_task;
            }

            public void setToday_task(String today_task) {
                this.today_task = today_task;
            }

            public String getTask_complet() {
                return task_complet;
            }

            public void setTask_complet(String task_complet) {
                this.task_complet = task_complet;
            }
        }

        /**
         * In the sample the values are start "1", end "7", total "10" and completed "0". All are
         * strings and must be parsed before comparing, since as text "10".compareTo("7") is
         * negative.
         */
        public static class CkTaskBean {

            private String task_start;
            private String task_end;
            private String task_total;
            private String task_complet;

            public String getTask_start() {
                return task_start;
            }

            public void setTask_start(String task_start) {
                this.task_start = task_start;
            }

            public String getTask_end() {
                return task_end;
            }

            public void setTask_end(String task_end) {
                this.task_end = task_end;
            }

            public String getTask_total() {
                return task_total;
            }

            public void setTask_total(String task_total) {
                this.task_total = task_total;
            }

            public String getTask_complet() {
                return task_complet;
            }

            public void setTask_complet(String task_complet) {
                this.task_complet = task_complet;
            }
        }

        /**
         * Two money totals held as hundredths strings: "12500" would read as 125.00 once parsed
         * and divided by 100.
         */
        public static class MoneyBean {

            private String total_czmoney;
            private String user_fxmoney;

            public String getTotal_czmoney() {
                return total_czmoney;
            }

            public void setTotal_czmoney(String total_czmoney) {
                this.total_czmoney = total_czmoney;
            }

            public String getUser_fxmoney() {
                return user_fxmoney;
            }

            public void setUser_fxmoney(String user_fxmoney) {
                this.user_fxmoney = user_fxmoney;
            }
        }

        /**
         * Balance totals overall, for today and for the month, each a hundredths string. The bean
         * does not check that today_total is within month_total, or month_total within total.
         */
        public static class MyBalanceBean {

            private String total;
            private String today_total;
            private String month_total;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getToday_total() {
                return today_total;
            }

            public void setToday_total(String today_total) {
                this.today_total = today_total;
            }

            public String getMonth_total() {
                return month_total;
            }

            public void setMonth_total(String month_total) {
                this.month_total = month_total;
            }
        }

        /**
         * Team head counts as strings: team_num overall, then today, week and month. The counts
         * are not checked against each other.
         */
        public static class MyTeamBean {

            private String team_num;
            private String today_num;
            private String week_num;
            private String month_num;

            public String getTeam_num() {
                return team_num;
            }

            public void setTeam_num(String team_num) {
                this.team_num = team_num;
            }

            public String getToday_num() {
                return today_num;
            }

            public void setToday_num(String today_num) {
                this.today_num = today_num;
            }

            public String getWeek_num() {
                return week_num;
            }

            public void setWeek_num(String week_num) {
                this.week_num = week_num;
            }

            public String getMonth_num() {
                return month_num;
            }

            public void setMonth_num(String month_num) {
                this.month_num = month_num;
            }
        }

        /**
         * One day of the history, with that day's total and completed tasks and a short time
         * label. The label is kept as text and never parsed here.
         */
        public static class TenDays {

            private String task_total;
            private String task_complet;
            private String time;

            public String getTask_total() {
                return task_total;
            }

            public void setTask_total(String task_total) {
                this.task_total = task_total;
            }

            public String getTask_complet() {
                return task_complet;
            }

            public void setTask_complet(String task_complet) {
                this.task_complet = task_complet;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
