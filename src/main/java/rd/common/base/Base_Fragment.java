/*
 * Fragment base that binds ButterKnife fields to the created view, then creates its presenter and
 * attaches itself, using the raw presenter type.
 */
package rd.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 所有Fragment的基类: 绑定控件, 创建Presenter并关联界面
 */
public abstract class Base_Fragment extends Fragment {
    protected Base_Presenter mPresenter;

    protected abstract Base_Presenter createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mPresenter = createPresenter();
        mPresenter.attachView(this);
    }

    public View findViewById(int id) {
        // getView() is null before onCreateView returns or after the view is destroyed, and a call
        // at those times throws NullPointerException.
        return getView().findViewById(id);
    }
}
