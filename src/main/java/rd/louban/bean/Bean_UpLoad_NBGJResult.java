package rd.louban.bean;

/**
 * 钢筋云上传的应答
 */
public class Bean_UpLoad_NBGJResult {
}
