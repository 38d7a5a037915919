/*
 * Holds one process-wide static float, starting at zero, shared by whatever code reads it.
 */
package rd.louban.bean;

public class Bean_GJAnalyzePara{
    //标注信号的最大值
    public static float fMaxBxSignal = 0;

}
