/*
 * Holds a task list result: a success flag and a list of task entries. Each entry has string
 * fields reached through getter and setter pairs, plus a public selection flag. Only bSelect has
 * an initializer, so data and every string stay null until assigned.
 */
package rd.louban.bean;

import java.util.List;

/*
* Description:钢筋云检测任务
*/

public class Bean_GJYunRenWu {

    public boolean success;
    /**
     * Null until assigned; nothing here creates the list.
     */
    public List<DataBean> data;

    /**
     * Static nested, so entries can be created without an outer Bean_GJYunRenWu instance.
     */
    public static class DataBean {
        /**
         * Public with no accessor, unlike the string fields, and starts unselected.
         */
        public boolean bSelect = false; // 云检测选择状态
        private String jy_rwbh;     // 任务编号
        private String jy_rwcjrq;   // 下达时间
        private String jy_ypbh;     // 样品编号
        private String jy_ypmc;     // 样品名称
        private String jy_ypsl;     // 样品数量
        private String jy_jcxmdm;   // 检测项目代码
        private String jy_jcxmmc;   // 检测项目
        private String jy_jgbw;     // 检测项目来源
        private String jc_gcxmmc;   // 样品来源
        private String jy_jccs;     // 检测次数

        /**
         * Each getter returns its field unchanged, including null when the matching setter has not
         * run.
         */
        public String getJy_rwbh() {
            return jy_rwbh;
        }

        /**
         * Each setter stores the value as given, with no trimming or null check.
         */
        public void setJy_rwbh(String jy_rwbh) {
            this.jy_rwbh = jy_rwbh;
        }

        public String getJy_rwcjrq() {
            return jy_rwcjrq;
        }

        public void setJy_rwcjrq(String jy_rwcjrq) {
            this.jy_rwcjrq = jy_rwcjrq;
        }

        public String getJy_ypbh() {
            return jy_ypbh;
        }

        public void setJy_ypbh(String jy_ypbh) {
            this.jy_ypbh = jy_ypbh;
        }

        public String getJy_ypmc() {
            return jy_ypmc;
        }

        public void setJy_ypmc(String jy_ypmc) {
            this.jy_ypmc = jy_ypmc;
        }

        public String getJy_ypsl() {
            return jy_ypsl;
        }

        public void setJy_ypsl(String jy_ypsl) {
            this.jy_ypsl = jy_ypsl;
        }

        public String getJy_jcxmdm() {
            return jy_jcxmdm;
        }

        public void setJy_jcxmdm(String jy_jcxmdm) {
            this.jy_jcxmdm = jy_jcxmdm;
        }

        public String getJy_jcxmmc() {
            return jy_jcxmmc;
        }

        public void setJy_jcxmmc(String jy_jcxmmc) {
            this.jy_jcxmmc = jy_jcxmmc;
        }

        public String getJy_jgbw() {
            return jy_jgbw;
        }

        public void setJy_jgbw(String jy_jgbw) {
            this.jy_jgbw = jy_jgbw;
        }

        public String getJc_gcxmmc() {
            return jc_gcxmmc;
        }

        public void setJc_gcxmmc(String jc_gcxmmc) {
            this.jc_gcxmmc = jc_gcxmmc;
        }

        public String getJy_jccs() {
            return jy_jccs;
        }

        public void setJy_jccs(String jy_jccs) {
            this.jy_jccs = jy_jccs;
        }
    }
}
