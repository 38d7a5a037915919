/*
 * Screen with a titled back bar and a plain Base_Presenter, set up through the layout and
 * presenter hooks of Base_Activity.
 */
package rd.louban.activity;

import android.os.Bundle;

import rd.common.base.Base_Activity;
import rd.common.base.Base_Presenter;
import rd.louban.R;

/**
 * 单点读取模式的界面
 */
public class Act_DanDian extends Base_Activity<Act_DanDian, Base_Presenter<Act_DanDian>> {

    @Override
    protected int getLayoutId() {
        return R.layout.act_dandian;
    }

    @Override
    protected Base_Presenter<Act_DanDian> createPresenter() {
        return new Base_Presenter<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the title view's caption once the base class has finished its onCreate.
        initBackTitle(R.id.zview_DanDianTitle, "单点读取");
    }
}
