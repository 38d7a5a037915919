/*
 * Holds a name with the two integers zPiancha and fPianCha. All three are set in the constructor
 * and can be changed through setters.
 */
package rd.louban.bean;

public class Bean_LBSetPRuleList {
    private String name;
    private int zPiancha;
    private int fPianCha;
    public Bean_LBSetPRuleList(String name, int zPiancha, int fPianCha) {
        this.name = name;
        this.zPiancha = zPiancha;
        this.fPianCha = fPianCha;
    }

    /**
     * Returns "" for a null name so callers need no null check; setName still accepts null.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getzPiancha() {
        return zPiancha;
    }

    public void setzPiancha(int zPiancha) {
        this.zPiancha = zPiancha;
    }

    public int getfPianCha() {
        return fPianCha;
    }

    public void setfPianCha(int fPianCha) {
        this.fPianCha = fPianCha;
    }
}
