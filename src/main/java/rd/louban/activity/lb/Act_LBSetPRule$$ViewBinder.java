/*
 * Looks up each view the activity declares by its id in the given source, casts it to the field's
 * type and stores it in the activity. Four bottom-panel text views also get debounced click
 * listeners that all call the activity's single onClick, and those same views are kept in the
 * returned unbinder. Calling unbind later clears every bound field and removes the four listeners,
 * and it may run only once per bind.
 */
package rd.louban.activity.lb;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.contrarywind.view.WheelView;

import rd.common.ZView.ZView_Act_Title1;
import rd.louban.R;

public class Act_LBSetPRule$$ViewBinder<T extends Act_LBSetPRule> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source, and the text names the field in
    // that error, so a layout missing any of these ids fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.zView_GJPRuleTitle1, "field 'zView_GJPRuleTitle1'");
    target.zView_GJPRuleTitle1 = finder.castView(view, R.id.zView_GJPRuleTitle1, "field 'zView_GJPRuleTitle1'");
    view = finder.findRequiredView(source, R.id.rv_GJPRuleCon, "field 'rv_GJPRuleCon'");
    target.rv_GJPRuleCon = finder.castView(view, R.id.rv_GJPRuleCon, "field 'rv_GJPRuleCon'");
    view = finder.findRequiredView(source, R.id.ll_GJPRuleButtom, "field 'll_GJPRuleButtom'");
    target.ll_GJPRuleButtom = finder.castView(view, R.id.ll_GJPRuleButtom, "field 'll_GJPRuleButtom'");
    view = finder.findRequiredView(source, R.id.tv_GJPRuleButtomCancle, "field 'tv_GJPRuleButtomCancle' and method 'onClick'");
    target.tv_GJPRuleButtomCancle = finder.castView(view, R.id.tv_GJPRuleButtomCancle, "field 'tv_GJPRuleButtomCancle'");
    unbinder.viewButtomCancle = view;
    // Taps that arrive before the debouncing listener re-enables itself are dropped, so a quick
    // burst reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_GJPRuleButtomBefor, "field 'tv_GJPRuleButtomBefor' and method 'onClick'");
    target.tv_GJPRuleButtomBefor = finder.castView(view, R.id.tv_GJPRuleButtomBefor, "field 'tv_GJPRuleButtomBefor'");
    unbinder.viewButtomBefor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_GJPRuleButtomNext, "field 'tv_GJPRuleButtomNext' and method 'onClick'");
    target.tv_GJPRuleButtomNext = finder.castView(view, R.id.tv_GJPRuleButtomNext, "field 'tv_GJPRuleButtomNext'");
    unbinder.viewButtomNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_GJPRuleButtomOk, "field 'tv_GJPRuleButtomOk' and method 'onClick'");
    target.tv_GJPRuleButtomOk = finder.castView(view, R.id.tv_GJPRuleButtomOk, "field 'tv_GJPRuleButtomOk'");
    unbinder.viewButtomOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The wheel is bound without a listener here; the activity attaches its selection listener
    // itself.
    view = finder.findRequiredView(source, R.id.wlv_GJPRuleButtom, "field 'wlv_GJPRuleButtom'");
    target.wlv_GJPRuleButtom = finder.castView(view, R.id.wlv_GJPRuleButtom, "field 'wlv_GJPRuleButtom'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends Act_LBSetPRule> implements Unbinder {
    private T target;

    /**
     * The four clickable views are held here so their listeners can be removed independently of
     * the target's fields.
     */
    View viewButtomCancle;

    View viewButtomBefor;

    View viewButtomNext;

    View viewButtomOk;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws rather than clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.zView_GJPRuleTitle1 = null;
      target.rv_GJPRuleCon = null;
      target.ll_GJPRuleButtom = null;
      viewButtomCancle.setOnClickListener(null);
      target.tv_GJPRuleButtomCancle = null;
      viewButtomBefor.setOnClickListener(null);
      target.tv_GJPRuleButtomBefor = null;
      viewButtomNext.setOnClickListener(null);
      target.tv_GJPRuleButtomNext = null;
      viewButtomOk.setOnClickListener(null);
      target.tv_GJPRuleButtomOk = null;
      target.wlv_GJPRuleButtom = null;
    }
  }
}
