/*
 * Screen that lists rows supplied through refreshList and edits the chosen row's value with a
 * wheel picker in a bottom panel. Tapping a row tells both presenter and adapter which row is
 * chosen and shows the panel. Every wheel stop, Cancel and OK all write through the presenter's
 * buttomOk: Cancel writes back the saved value, and OK writes the wheel's current item. Leaving
 * the screen by either back control saves through the presenter before finishing. Its public
 * methods let callers fill the wheel, set its position, enable the step buttons and scroll the
 * list.
 */
package rd.louban.activity.lb;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

import rd.common.ZView.ZView_Act_Title1;
import rd.common.base.Base_Activity;
import rd.louban.R;
import rd.louban.adapter.Adt_Act_LBSetPRule;
import rd.louban.bean.Bean_LBSetPRuleList;
import rd.louban.presenter.Per_Act_LBSetPRule;

/**
 * 检测参数
 */
public class Act_LBSetPRule extends Base_Activity<Act_LBSetPRule, Per_Act_LBSetPRule> {
    /**
     * Row adapter, created once in initView; refreshList and initListener both need it to exist.
     */
    private Adt_Act_LBSetPRule mActGjSetPRule;
    private int mnCellValue;

    /**
     * Filled by the generated binder, which fails if any of these ids is missing from the bound
     * layout.
     */
    @BindView(R.id.wlv_GJPRuleButtom)
    WheelView wlv_GJPRuleButtom;
    @BindView(R.id.rv_GJPRuleCon)
    RecyclerView rv_GJPRuleCon;
    @BindView(R.id.ll_GJPRuleButtom)
    LinearLayout ll_GJPRuleButtom;
    @BindView(R.id.zView_GJPRuleTitle1)
    ZView_Act_Title1 zView_GJPRuleTitle1;
    @BindView(R.id.tv_GJPRuleButtomCancle)
    TextView tv_GJPRuleButtomCancle;
    @BindView(R.id.tv_GJPRuleButtomBefor)
    TextView tv_GJPRuleButtomBefor;
    @BindView(R.id.tv_GJPRuleButtomNext)
    TextView tv_GJPRuleButtomNext;
    @BindView(R.id.tv_GJPRuleButtomOk)
    TextView tv_GJPRuleButtomOk;


    @Override
    protected int getLayoutId() {
        return R.layout.act_lbsetprule;
    }

    @Override
    protected Per_Act_LBSetPRule createPresenter() {
        return new Per_Act_LBSetPRule();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView runs before initData so that a refreshList call made during initData finds the
        // adapter, and initListener comes after both because it registers on that adapter.
        initTitle();
        initView();
        mPresenter.initData();
        initListener();
    }

    private void initTitle() {
        zView_GJPRuleTitle1.setTitle("检测参数");
        zView_GJPRuleTitle1.setBackVisible(true);
        zView_GJPRuleTitle1.setFunctionVisible(true, 0, "默认值", 0, 0);
        // Both the back icon and the back text go through back(), so leaving by either path saves
        // first.
        zView_GJPRuleTitle1.setBtBackOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        zView_GJPRuleTitle1.setTvBackOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // Calls initMoRenData on the presenter and hides the panel without clearing the adapter's
        // chosen row, unlike Cancel.
        zView_GJPRuleTitle1.setTvFunctionOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.initMoRenData();
                ll_GJPRuleButtom.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Styles the wheel and replaces its items; each wheel index is a position in ls.
     */
    public void initWheelPicker(List<String> ls) {
        wlv_GJPRuleButtom.setDividerColor(getRColor(R.color.color_FFFFFF));
        wlv_GJPRuleButtom.setDividerType(WheelView.DividerType.FILL);
        wlv_GJPRuleButtom.setTextColorCenter(getRColor(R.color.color_000000));
        wlv_GJPRuleButtom.setTextSize(getDimens(R.dimen.xhdpi_13sp));
        wlv_GJPRuleButtom.setTextColorOut(getRColor(R.color.color_999999));
        wlv_GJPRuleButtom.setAdapter(new ArrayWheelAdapter(ls));
    }

    private void initView() {
        if (mActGjSetPRule == null) {
            mActGjSetPRule = new Adt_Act_LBSetPRule(this);
        }
        rv_GJPRuleCon.setLayoutManager(new LinearLayoutManager(this));
        rv_GJPRuleCon.setAdapter(mActGjSetPRule);
    }

    public void refreshList(List<Bean_LBSetPRuleList> data, int choicePosition) {
        mActGjSetPRule.setData(data, choicePosition);
    }

    private void initListener() {
        mActGjSetPRule.setOnClickPosition(new Adt_Act_LBSetPRule.OnClickPosition() {
            @Override
            public void onPosition(int choicePosition, int value) {
                // The presenter and adapter each keep their own chosen row, so both are told; the
                // value argument is not used here.
                mPresenter.setChoicePosition(choicePosition);
                mActGjSetPRule.setChoicePosition(choicePosition);
                ll_GJPRuleButtom.setVisibility(View.VISIBLE);
            }
        });
        wlv_GJPRuleButtom.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Each wheel stop goes through the same buttomOk call that OK and Cancel use, so
                // all three write through one path.
                mPresenter.buttomOk(index);
            }
        });
    }

    private void back() {
        // Data is saved before the activity finishes, on every back path.
        mPresenter.saveData();
        finish();
    }

    @OnClick({R.id.tv_GJPRuleButtomCancle, R.id.tv_GJPRuleButtomBefor, R.id.tv_GJPRuleButtomNext, R.id.tv_GJPRuleButtomOk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_GJPRuleButtomCancle:
                // The wheel commits as it turns, so the cell gets back the value it was shown with.
                mPresenter.buttomOk(mnCellValue);
                ll_GJPRuleButtom.setVisibility(View.GONE);
                // -1 clears the adapter's chosen row, unlike OK, which leaves it set.
                mActGjSetPRule.setChoicePosition(-1);
                break;
            case R.id.tv_GJPRuleButtomBefor:
                // The boolean gives the presenter the direction: false backward, true forward.
                mPresenter.nextOrBefor(false);
                break;
            case R.id.tv_GJPRuleButtomNext:
                mPresenter.nextOrBefor(true);
                break;
            case R.id.tv_GJPRuleButtomOk:
                // Commits the wheel's current item and closes the panel; the chosen row stays
                // marked in the adapter.
                mPresenter.buttomOk(wlv_GJPRuleButtom.getCurrentItem());
                ll_GJPRuleButtom.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * isNext picks which step button to change; a disabled one is greyed with color_979797 and an
     * enabled one uses color_333333.
     */
    public void enableButtomB(boolean isNext, boolean enable) {
        if (isNext) {
            tv_GJPRuleButtomNext.setEnabled(enable);
            tv_GJPRuleButtomNext.setTextColor(enable ? getRColor(R.color.color_333333) : getRColor(R.color.color_979797));
        } else {
            tv_GJPRuleButtomBefor.setEnabled(enable);
            tv_GJPRuleButtomBefor.setTextColor(enable ? getRColor(R.color.color_333333) : getRColor(R.color.color_979797));

        }
    }

    public void scrollDatalist(int position) {
        // Jumps without animation so the given row is visible.
        rv_GJPRuleCon.scrollToPosition(position);
    }

    /**
     * value is an index into the list last given to initWheelPicker. It is the chosen cell's
     * value, which Cancel restores.
     */
    public void changeButtomView(int value) {
        mnCellValue = value;
        wlv_GJPRuleButtom.setCurrentItem(value);
    }
}
