/*
 * Binds the Act_DLBTData screen to its layout. bind looks up each required view by id in the
 * source, casts it to the field's type and stores it on the target. Clicks on the five clickable
 * views (the all-select checkbox and row, and the download, continue and stop buttons) go through
 * a debouncing listener to target.onClick. The returned InnerUnbinder keeps those five views so
 * that unbind can remove their listeners and null every bound field. unbind works once; a second
 * call throws because the first one clears the target reference.
 */
package rd.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import rd.common.ZView.ZView_Act_Title1;
import rd.louban.R;

public class Act_DLBTData$$ViewBinder<T extends Act_DLBTData> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the id is missing, findRequiredView fails with an error whose text is this description
    // string, which names the field and, for clickable views, the method.
    view = (View) finder.findRequiredView(source, R.id.zview_Act_Title1, "field 'm_zview_Act_Title1'");
    target.m_zview_Act_Title1 = (ZView_Act_Title1) finder.castView(view, R.id.zview_Act_Title1, "field 'm_zview_Act_Title1'");
    view = (View) finder.findRequiredView(source, R.id.tv_projectName, "field 'tv_projectName'");
    target.tv_projectName = (TextView) finder.castView(view, R.id.tv_projectName, "field 'tv_projectName'");
    view = (View) finder.findRequiredView(source, R.id.tv_GjNameTitle, "field 'm_tv_GjNameTitle'");
    target.m_tv_GjNameTitle = (TextView) finder.castView(view, R.id.tv_GjNameTitle, "field 'm_tv_GjNameTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_dlProgress, "field 'm_tv_dlProgress'");
    target.m_tv_dlProgress = (TextView) finder.castView(view, R.id.tv_dlProgress, "field 'm_tv_dlProgress'");
    view = (View) finder.findRequiredView(source, R.id.pb_gj_progress, "field 'm_pb_gj_progress'");
    target.m_pb_gj_progress = (ProgressBar) finder.castView(view, R.id.pb_gj_progress, "field 'm_pb_gj_progress'");
    view = (View) finder.findRequiredView(source, R.id.ll_gj_progress, "field 'm_ll_gj_progress'");
    target.m_ll_gj_progress = (LinearLayout) finder.castView(view, R.id.ll_gj_progress, "field 'm_ll_gj_progress'");
    view = (View) finder.findRequiredView(source, R.id.lv_ProJ, "field 'm_lv_ProJ'");
    target.m_lv_ProJ = (ListView) finder.castView(view, R.id.lv_ProJ, "field 'm_lv_ProJ'");
    view = (View) finder.findRequiredView(source, R.id.lv_gj, "field 'm_lv_gj'");
    target.m_lv_gj = (ListView) finder.castView(view, R.id.lv_gj, "field 'm_lv_gj'");
    // For clickable views the raw view is also stored on the unbinder, so its listener can still
    // be detached after the target field has been nulled.
    view = (View) finder.findRequiredView(source, R.id.cb_proj_allSelect, "field 'm_cb_proj_allSelect' and method 'onClick'");
    target.m_cb_proj_allSelect = (CheckBox) finder.castView(view, R.id.cb_proj_allSelect, "field 'm_cb_proj_allSelect'");
    unbinder.cbProjAllSelectView = view;
    // The debouncing listener filters rapid repeated clicks before it forwards the click to
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_proj_allSelect, "field 'm_ll_proj_allSelect' and method 'onClick'");
    target.m_ll_proj_allSelect = (LinearLayout) finder.castView(view, R.id.ll_proj_allSelect, "field 'm_ll_proj_allSelect'");
    unbinder.llProjAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_downLoadIng, "field 'm_ll_downLoadIng'");
    target.m_ll_downLoadIng = (LinearLayout) finder.castView(view, R.id.ll_downLoadIng, "field 'm_ll_downLoadIng'");
    view = (View) finder.findRequiredView(source, R.id.bt_download, "field 'm_bt_download' and method 'onClick'");
    target.m_bt_download = (Button) finder.castView(view, R.id.bt_download, "field 'm_bt_download'");
    unbinder.btDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bt_continue, "field 'm_bt_continue' and method 'onClick'");
    target.m_bt_continue = (Button) finder.castView(view, R.id.bt_continue, "field 'm_bt_continue'");
    unbinder.btContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bt_stop, "field 'm_bt_stop' and method 'onClick'");
    target.m_bt_stop = (Button) finder.castView(view, R.id.bt_stop, "field 'm_bt_stop'");
    unbinder.btStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller keeps this unbinder and must call unbind before the target's views are discarded.
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass binder can supply an unbinder subclass that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until the first unbind, plus the five views whose click listeners this binder
   * installed.
   */
  protected static class InnerUnbinder<T extends Act_DLBTData> implements Unbinder {
    private T target;

    /**
     * These five references exist only so unbind can call setOnClickListener(null) on them.
     */
    View cbProjAllSelectView;

    View llProjAllSelectView;

    View btDownloadView;

    View btContinueView;

    View btStopView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A null target means unbind already ran, so a repeated call throws instead of touching the
     * nulled fields.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view the listener is removed before the matching field is cleared. Every
     * field set in bind is reset to null here.
     */
    protected void unbind(T target) {
      target.m_zview_Act_Title1 = null;
      target.tv_projectName = null;
      target.m_tv_GjNameTitle = null;
      target.m_tv_dlProgress = null;
      target.m_pb_gj_progress = null;
      target.m_ll_gj_progress = null;
      target.m_lv_ProJ = null;
      target.m_lv_gj = null;
      cbProjAllSelectView.setOnClickListener(null);
      target.m_cb_proj_allSelect = null;
      llProjAllSelectView.setOnClickListener(null);
      target.m_ll_proj_allSelect = null;
      target.m_ll_downLoadIng = null;
      btDownloadView.setOnClickListener(null);
      target.m_bt_download = null;
      btContinueView.setOnClickListener(null);
      target.m_bt_continue = null;
      btStopView.setOnClickListener(null);
      target.m_bt_stop = null;
    }
  }
}
