/*
 * Keeps the one view the presenter was attached to; getView returns null before attachView.
 */
package rd.common.base;

/**
 * 所有Presenter的基类, 持有它的界面(Activity或Fragment)
 */
public class Base_Presenter<V> {
    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    public V getView() {
        return mView;
    }
}
