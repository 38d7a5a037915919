/*
 * Record for one server entry: name, type, IP and port, database name and port, user name,
 * password, URL, token, a selected flag and a note, with an empty constructor and one taking every
 * field. A static holder keeps the entry currently being viewed or edited: getInstance creates an
 * empty one when none is held, and setInstance puts another object in its place, so every caller
 * shares whichever object was set last.
 */
package rd.common.bean;


/**
 * 服务器信息, 表"Server"
 */
public class ServerInfo {
    /**
     * A boxed Long stays null on a new entry; the empty constructor leaves every object field
     * null, both ports at 0 and the flag false.
     */
    private Long id;
    private String strServerName;
    private String strServerType;
    private String strServerIP;
    /**
     * Both ports are primitive ints, so an unset port reads 0.
     */
    private int nServerPort;
    private String strDbName;
    private String strUserName;
    private int nDbPort;
    private String strPwd;
    private String strUrl;
    private String strToken;
    private boolean bselect;
    private String strNote;

    public ServerInfo() {
    }

    public ServerInfo(Long id, String strServerName, String strServerType, String strServerIP, int nServerPort, String strDbName, String strUserName, int nDbPort, String strPwd, String strUrl, String strToken, boolean bselect, String strNote) {
        // Arguments are assigned in the order the fields are declared.
        this.id = id;
        this.strServerName = strServerName;
        this.strServerType = strServerType;
        this.strServerIP = strServerIP;
        this.nServerPort = nServerPort;
        this.strDbName = strDbName;
        this.strUserName = strUserName;
        this.nDbPort = nDbPort;
        this.strPwd = strPwd;
        this.strUrl = strUrl;
        this.strToken = strToken;
        this.bselect = bselect;
        this.strNote = strNote;
    }

    /**
     * Static and shared; setInstance(null) makes the next getInstance create a fresh empty entry.
     */
    private static ServerInfo instance;

    /** 当前正在查看或编辑的一条 */
    public static ServerInfo getInstance() {
        if (instance == null) {
            instance = new ServerInfo();
        }
        return instance;
    }

    public static void setInstance(ServerInfo instance) {
        // Keeps the given object itself, so later changes made through getInstance reach the
        // caller's object too.
        ServerInfo.instance = instance;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStrServerName() {
        return strServerName;
    }

    public void setStrServerName(String strServerName) {
        this.strServerName = strServerName;
    }

    public String getStrServerType() {
        return strServerType;
    }

    public void setStrServerType(String strServerType) {
        this.strServerType = strServerType;
    }

    public String getStrServerIP() {
        return strServerIP;
    }

    public void setStrServerIP(String strServerIP) {
        this.strServerIP = strServerIP;
    }

    public int getNServerPort() {
        return nServerPort;
    }

    public void setNServerPort(int nServerPort) {
        this.nServerPort = nServerPort;
    }

    public String getStrDbName() {
        return strDbName;
    }

    public void setStrDbName(String strDbName) {
        this.strDbName = strDbName;
    }

    public String getStrUserName() {
        return strUserName;
    }

    public void setStrUserName(String strUserName) {
        this.strUserName = strUserName;
    }

    public int getNDbPort() {
        return nDbPort;
    }

    public void setNDbPort(int nDbPort) {
        this.nDbPort = nDbPort;
    }

    public String getStrPwd() {
        return strPwd;
    }

    public void setStrPwd(String strPwd) {
        this.strPwd = strPwd;
    }

    public String getStrUrl() {
        return strUrl;
    }

    public void setStrUrl(String strUrl) {
        this.strUrl = strUrl;
    }

    public String getStrToken() {
        return strToken;
    }

    public void setStrToken(String strToken) {
        this.strToken = strToken;
    }

    public boolean getBselect() {
        return bselect;
    }

    public void setBselect(boolean bselect) {
        this.bselect = bselect;
    }

    public String getStrNote() {
        return strNote;
    }

    public void setStrNote(String strNote) {
        this.strNote = strNote;
    }
}
