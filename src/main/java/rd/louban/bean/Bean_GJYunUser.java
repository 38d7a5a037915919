/*
 * Public-field holder for a login reply: success flag, token, message and a nested user record
 * whose Object-typed fields accept any value. It has no logic.
 */
package rd.louban.bean;

/*
* Description:钢筋云登陆用户信息
*/

public class Bean_GJYunUser {

    public boolean success;
    public String token;
    public String msg;
    public DataBean data;
    public static class DataBean {
        public String tid;
        public String loginname;
        public String orgTid;
        public String userEnum;
        public boolean isSuperadmin;
        public Object token;
        public Object issuedAt;
        public Object expiresAt;
        public String name;
        public Object position;
    }
}
