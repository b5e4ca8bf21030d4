// Part of the replacement of the app's backend for local runs and tests: one user account.
package server;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A user as the seed file holds it. The JSON names the app reads (u_id, u_tel, ...) are made
 * from these fields by the endpoints; role flags are the strings "1"/"0", as the app compares them.
 */
public class User {
    public String uid;
    public String tel;
    public String password;
    public String account;
    public String name = "";
    public String headpic = "";
    public String sex = "";
    public String birthday = "";
    public String vip = "0";
    public String type = "0";
    public String agency = "0";
    /** Phone number of the user who referred this one, "" if none. */
    public String top = "";
    /** Names of the province, city and district the user registered in. */
    public String province = "";
    public String city = "";
    public String area = "";
    /** Withdrawal password, "" until set. */
    public String txPwd = "";
    /** The day the user registered (yyyy-MM-dd): today for a new user, given in the seed file for the others. */
    public String regDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
}
