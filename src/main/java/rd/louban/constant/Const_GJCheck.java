/*
 * Plain int codes grouped by value range: 10–16 for upload states, the 20s and 30s for query
 * results, handler arguments and an upload error, and 100001–100005 for return codes.
 */
package rd.louban.constant;

public class Const_GJCheck {
	

	/**
	 * The upload codes run consecutively from 10 to 16, so none of them equals a code in the 20s
	 * group.
	 */
	public final static int UPLOAD_START = 10;
	public final static int UPLOAD_SUCCESS = 11;
	public final static int UPLOAD_FAIL = 12;
	public final static int UPLOAD_STOP = 13;
	public final static int UPLOAD_CONTINUE = 14;
	public final static int UPLOAD_END = 15;
	public final static int UPLOAD_PROGRESS_UPDATE = 16;
	
	
	public final static int PRO_QUERY_HANDEL_SUCESS = 20;
	public final static int PRO_QUERY_HANDEL_ERROR = 21;
	public final static int HANDEL_ARG_PROJ = 30;
	public final static int HANDEL_ARG_GJ = 31;
	public final static int PRO_UPLOAD_ERROR = 24;
	
	public final static int DATERRTURN = 100001;//日期不合适的反馈
	public final static int GJSTYLERETURN = 100002;//构件类型和列表传递过来的不一致
	public final static int CKSTYLERETURN = 100003;//回弹仪的型号和规定的要求不一致
	public final static int UPLOADRETURN = 100004;//上传成功的反馈
	public final static int DATABUNRETURN = 100005;// 数据保存成功 ，返回列表
}
