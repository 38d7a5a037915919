package rd.louban.utils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 统计计算
 */
public class Math_RDCalculate {
    private static Math_RDCalculate instance;

    public static Math_RDCalculate getInstance() {
        if (instance == null) {
            instance = new Math_RDCalculate();
        }
        return instance;
    }

    /** 四舍五入保留nDecimals位小数; NaN与无穷大原样返回 */
    public double carry(double value, int nDecimals) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Double.toString(value)).setScale(nDecimals, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** 一个测区已测碳化读数的均值, 取到0.5mm; 都未测时为-1 */
    public float cequTanHuaAvg(float[] fArrData) {
        float fSum = 0;
        int nCount = 0;
        for (float fValue : fArrData) {
            if (fValue >= 0) {
                fSum += fValue;
                nCount++;
            }
        }
        return nCount == 0 ? -1 : Math.round(fSum / nCount * 2) / 2f;
    }

    /** 以nAvg为平均值的标准差; 无数据时为0 */
    public float calculateBZC(List<Integer> list, int nAvg) {
        if (list == null || list.isEmpty()) {
            return 0;
        }
        double sum = 0;
        for (int value : list) {
            sum += (value - nAvg) * (double) (value - nAvg);
        }
        return (float) Math.sqrt(sum / list.size());
    }
}
