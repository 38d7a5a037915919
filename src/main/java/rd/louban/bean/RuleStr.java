/*
 * Holds fixed-size short tables, their row and column counts, and four double limits, shared
 * through a lazily created instance. The constructor is public, so separate instances can also
 * exist.
 */
package rd.louban.bean;

public class RuleStr {

    public RuleStr() {
    }
    private static   RuleStr INSTANCE=null;
    public static RuleStr getInstance()
    {
        if (INSTANCE == null) {  //first time check
            synchronized (RuleStr.class) {
                if (INSTANCE == null) {  //second time check
                    INSTANCE = new RuleStr();
                }
            }
        }
        return INSTANCE;
    }


    public String  strNo;
    public String  strName ;
    public short  nQDRowCnt ;
    public short  nQDColCnt ;
    /**
     * Capacity is fixed when the record is made; the count fields start at 0, and nothing here
     * ties them to these sizes.
     */
    public short [][] nQDTB=new short[300][18];
    public short[][] nAngleTB=new short[50][14];
    public short  nAngleRowCnt ;
    public short  nAngleColCnt ;
    public double dQDHI ;
    public double  dQDLO ;
    public double  dTHHI ;
    public double  dTHLO ;
    public short[][] nFaceTB =new short[50][4];
    public short  nFaceRowCnt ;
    public short  nFaceColCnt ;

}
