/*
 * Generic base for the app's activities: onCreate sets the layout from getLayoutId, binds
 * ButterKnife fields, then creates the presenter and attaches this activity to it, so subclasses
 * can use bound views and mPresenter only after calling super.onCreate. It also gives a standard
 * title bar whose back controls close the screen, short toasts, resource lookups and fragment
 * transactions that complete before returning.
 */
package rd.common.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import rd.common.ZView.ZView_Act_Title1;

/**
 * 所有Activity的基类: 加载布局, 绑定控件, 创建Presenter并关联界面
 */
public abstract class Base_Activity<V, P extends Base_Presenter<V>> extends FragmentActivity {
    /**
     * Null until onCreate runs.
     */
    protected P mPresenter;

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding needs the content view to exist, so it must come after setContentView.
        ButterKnife.bind(this);
        mPresenter = createPresenter();
        // The unchecked cast holds when a subclass names itself as V, as Act_Picture does with
        // Base_Activity<Act_Picture, Per_Act_Picture>.
        mPresenter.attachView((V) this);
    }

    /** 标题栏: 显示标题, 两个返回控件都关闭本界面 */
    protected ZView_Act_Title1 initBackTitle(int nTitleId, String strTitle) {
        // The id must refer to a ZView_Act_Title1 in the current layout, or the cast fails.
        ZView_Act_Title1 title = (ZView_Act_Title1) findViewById(nTitleId);
        title.setTitle(strTitle);
        title.setBackVisible(true);
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        title.setBtBackOnClick(back);
        title.setTvBackOnClick(back);
        return title;
    }

    public void showToast(String strMsg) {
        Toast.makeText(this, strMsg, Toast.LENGTH_SHORT).show();
    }

    public int getRColor(int colorId) {
        return getResources().getColor(colorId);
    }

    public float getDimens(int dimenId) {
        return getResources().getDimension(dimenId);
    }

    public void addFragment(int containerId, Fragment fragment) {
        // commitNow runs the transaction before returning, so the fragment is added, shown or
        // hidden by the time each of these calls ends.
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitNow();
    }

    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
    }

    public void hideFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
    }
}
