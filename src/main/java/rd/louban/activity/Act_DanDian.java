package rd.louban.activity;

import android.os.Bundle;
import android.view.View;

import rd.common.ZView.ZView_Act_Title1;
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
        ZView_Act_Title1 title = (ZView_Act_Title1) findViewById(R.id.zview_DanDianTitle);
        title.setTitle("单点读取");
        title.setBackVisible(true);
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        title.setBtBackOnClick(back);
        title.setTvBackOnClick(back);
    }
}
