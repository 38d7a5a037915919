/*
 * Binds every view field of Act_HuiTanInfo to its view in the layout and sends the clicks of the
 * clickable views to the activity's single onClick method. bind looks up each required view in
 * source through the Finder and casts it into the target's field. For a clickable view it also
 * stores the view in an InnerUnbinder field and attaches a DebouncingOnClickListener that forwards
 * the click to target.onClick. The InnerUnbinder that bind returns holds those views and the
 * target. Calling unbind once detaches every listener bind set and nulls the target's bound
 * fields, so no field may be read before bind or after unbind.
 */
package rd.louban.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import rd.louban.R;
import rd.louban.zview.Zview_RD_HuiTanView;

/**
 * Binder for Act_HuiTanInfo or any subclass of it. bind walks the layout section by section in the
 * order of the activity's fields, and InnerUnbinder undoes exactly what bind set up.
 */
public class Act_HuiTanInfo$$ViewBinder<T extends Act_HuiTanInfo> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it as soon as its
    // listener is attached. Overriding createUnbinder lets a subclass supply its own unbinder
    // type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    //返回
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field and method in that error, so a layout without this id stops binding here.
    view = finder.findRequiredView(source, R.id.ll_GJinGjBack, "field 'll_GJinGjBack' and method 'onClick'");
    target.ll_GJinGjBack = finder.castView(view, R.id.ll_GJinGjBack, "field 'll_GJinGjBack'");
    // The view is kept so that unbind can remove this listener later, even after the target's
    // field has been set to null.
    unbinder.view2131230974 = view;
    // The debouncing listener drops rapid repeat clicks. Every clickable view forwards to the same
    // target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound without a click method only get the field assignment; nothing about them is
    // stored in the unbinder.
    view = finder.findRequiredView(source, R.id.iv_GJinGjBack, "field 'iv_GJinGjBack'");
    target.iv_GJinGjBack = finder.castView(view, R.id.iv_GJinGjBack, "field 'iv_GJinGjBack'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjBack, "field 'tv_GJinGjBack'");
    target.tv_GJinGjBack = finder.castView(view, R.id.tv_GJinGjBack, "field 'tv_GJinGjBack'");
    //nestScrollview
    view = finder.findRequiredView(source, R.id.nsv_GJinGjInfo, "field 'nsv_GJinGjInfo'");
    target.nsv_GJinGjInfo = finder.castView(view, R.id.nsv_GJinGjInfo, "field 'nsv_GJinGjInfo'");
    view = finder.findRequiredView(source, R.id.ll_gigoujian_more, "field 'll_gigoujian_more'");
    target.ll_gigoujian_more = finder.castView(view, R.id.ll_gigoujian_more, "field 'll_gigoujian_more'");
    view = finder.findRequiredView(source, R.id.et_GJinGjInfoWTNum, "field 'et_GJinGjInfoWTNum'");
    target.et_GJinGjInfoWTNum = finder.castView(view, R.id.et_GJinGjInfoWTNum, "field 'et_GJinGjInfoWTNum'");
    view = finder.findRequiredView(source, R.id.et_proName, "field 'et_proName'");
    target.et_proName = finder.castView(view, R.id.et_proName, "field 'et_proName'");
    view = finder.findRequiredView(source, R.id.et_infoMoreProAddress, "field 'et_infoMoreProAddress'");
    target.et_infoMoreProAddress = finder.castView(view, R.id.et_infoMoreProAddress, "field 'et_infoMoreProAddress'");
    view = finder.findRequiredView(source, R.id.tv_infoMoreWTDate, "field 'tv_infoMoreWTDate'");
    target.tv_infoMoreWTDate = finder.castView(view, R.id.tv_infoMoreWTDate, "field 'tv_infoMoreWTDate'");
    view = finder.findRequiredView(source, R.id.iv_infoMoreCheckDate, "field 'iv_infoMoreCheckDate' and method 'onClick'");
    target.iv_infoMoreCheckDate = finder.castView(view, R.id.iv_infoMoreCheckDate, "field 'iv_infoMoreCheckDate'");
    unbinder.view2131230951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_infoMoreLocation, "field 'tv_infoMoreLocation'");
    target.tv_infoMoreLocation = finder.castView(view, R.id.tv_infoMoreLocation, "field 'tv_infoMoreLocation'");
    view = finder.findRequiredView(source, R.id.iv_infoMoreLocation, "field 'iv_infoMoreLocation' and method 'onClick'");
    target.iv_infoMoreLocation = finder.castView(view, R.id.iv_infoMoreLocation, "field 'iv_infoMoreLocation'");
    unbinder.view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_infoMoreLocationJ, "field 'tv_infoMoreLocationJ'");
    target.tv_infoMoreLocationJ = finder.castView(view, R.id.tv_infoMoreLocationJ, "field 'tv_infoMoreLocationJ'");
    view = finder.findRequiredView(source, R.id.tv_infoMoreLocationW, "field 'tv_infoMoreLocationW'");
    target.tv_infoMoreLocationW = finder.castView(view, R.id.tv_infoMoreLocationW, "field 'tv_infoMoreLocationW'");
    view = finder.findRequiredView(source, R.id.ll_gigoujianper_more, "field 'll_gigoujianper_more'");
    target.ll_gigoujianper_more = finder.castView(view, R.id.ll_gigoujianper_more, "field 'll_gigoujianper_more'");
    // Clicking this arrow reaches showGJMore through onClick, which toggles the section below it.
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoGJIMore, "field 'tv_GJinGjInfoGJIMore' and method 'onClick'");
    target.tv_GJinGjInfoGJIMore = finder.castView(view, R.id.tv_GJinGjInfoGJIMore, "field 'tv_GJinGjInfoGJIMore'");
    unbinder.view2131231263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_gj_number, "field 'et_gj_number'");
    target.et_gj_number = finder.castView(view, R.id.et_gj_number, "field 'et_gj_number'");
    view = finder.findRequiredView(source, R.id.et_gj_name, "field 'et_gj_name'");
    target.et_gj_name = finder.castView(view, R.id.et_gj_name, "field 'et_gj_name'");
    view = finder.findRequiredView(source, R.id.tv_CeQuNum, "field 'tv_CeQuNum'");
    target.tv_CeQuNum = finder.castView(view, R.id.tv_CeQuNum, "field 'tv_CeQuNum'");
    view = finder.findRequiredView(source, R.id.sp_GJType, "field 'sp_GJType'");
    target.sp_GJType = finder.castView(view, R.id.sp_GJType, "field 'sp_GJType'");
    view = finder.findRequiredView(source, R.id.sp_SheiJiGJQD, "field 'sp_SheiJiGJQD'");
    target.sp_SheiJiGJQD = finder.castView(view, R.id.sp_SheiJiGJQD, "field 'sp_SheiJiGJQD'");
    view = finder.findRequiredView(source, R.id.sp_ceMian, "field 'sp_ceMian'");
    target.sp_ceMian = finder.castView(view, R.id.sp_ceMian, "field 'sp_ceMian'");
    view = finder.findRequiredView(source, R.id.sp_quXian, "field 'sp_quXian'");
    target.sp_quXian = finder.castView(view, R.id.sp_quXian, "field 'sp_quXian'");
    view = finder.findRequiredView(source, R.id.tv_tanHuaAvg, "field 'tv_tanHuaAvg'");
    target.tv_tanHuaAvg = finder.castView(view, R.id.tv_tanHuaAvg, "field 'tv_tanHuaAvg'");
    view = finder.findRequiredView(source, R.id.bt_tanHuaAvg, "field 'bt_tanHuaAvg'");
    target.bt_tanHuaAvg = finder.castView(view, R.id.bt_tanHuaAvg, "field 'bt_tanHuaAvg'");
    view = finder.findRequiredView(source, R.id.sp_benSong, "field 'sp_benSong'");
    target.sp_benSong = finder.castView(view, R.id.sp_benSong, "field 'sp_benSong'");
    view = finder.findRequiredView(source, R.id.et_louCeng, "field 'et_louCeng'");
    target.et_louCeng = finder.castView(view, R.id.et_louCeng, "field 'et_louCeng'");
    view = finder.findRequiredView(source, R.id.sp_JiaoDu, "field 'sp_JiaoDu'");
    target.sp_JiaoDu = finder.castView(view, R.id.sp_JiaoDu, "field 'sp_JiaoDu'");
    view = finder.findRequiredView(source, R.id.et_LvDing, "field 'et_LvDing'");
    target.et_LvDing = finder.castView(view, R.id.et_LvDing, "field 'et_LvDing'");
    view = finder.findRequiredView(source, R.id.tv_JiaoZhu_Date, "field 'tv_JiaoZhu_Date'");
    target.tv_JiaoZhu_Date = finder.castView(view, R.id.tv_JiaoZhu_Date, "field 'tv_JiaoZhu_Date'");
    // Both date buttons route through onClick to showDataPicker, each with its own date TextView.
    view = finder.findRequiredView(source, R.id.bt_JiaoZhu_Date, "field 'bt_JiaoZhu_Date' and method 'onClick'");
    target.bt_JiaoZhu_Date = finder.castView(view, R.id.bt_JiaoZhu_Date, "field 'bt_JiaoZhu_Date'");
    unbinder.view2131230776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Test_Date, "field 'tv_Test_Date'");
    target.tv_Test_Date = finder.castView(view, R.id.tv_Test_Date, "field 'tv_Test_Date'");
    view = finder.findRequiredView(source, R.id.bt_Test_Date, "field 'bt_Test_Date' and method 'onClick'");
    target.bt_Test_Date = finder.castView(view, R.id.bt_Test_Date, "field 'bt_Test_Date'");
    unbinder.view2131230781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_DevNo, "field 'tv_DevNo'");
    target.tv_DevNo = finder.castView(view, R.id.tv_DevNo, "field 'tv_DevNo'");
    //回弹检测数据
    view = finder.findRequiredView(source, R.id.tv_QDMin, "field 'tv_QDMin'");
    target.tv_QDMin = finder.castView(view, R.id.tv_QDMin, "field 'tv_QDMin'");
    view = finder.findRequiredView(source, R.id.tv_QDBZC, "field 'tv_QDBZC'");
    target.tv_QDBZC = finder.castView(view, R.id.tv_QDBZC, "field 'tv_QDBZC'");
    view = finder.findRequiredView(source, R.id.tv_QDAvg, "field 'tv_QDAvg'");
    target.tv_QDAvg = finder.castView(view, R.id.tv_QDAvg, "field 'tv_QDAvg'");
    view = finder.findRequiredView(source, R.id.tv_tuiDingQD, "field 'tv_tuiDingQD'");
    target.tv_tuiDingQD = finder.castView(view, R.id.tv_tuiDingQD, "field 'tv_tuiDingQD'");
    // A click on the checkbox flips the exclusion flag in onClick; the same case also handles
    // title2 further down.
    view = finder.findRequiredView(source, R.id.cb_tuichu, "field 'cb_tuichu' and method 'onClick'");
    target.cb_tuichu = finder.castView(view, R.id.cb_tuichu, "field 'cb_tuichu'");
    unbinder.view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    //回弹分析数据
    view = finder.findRequiredView(source, R.id.rc_anaylze_data, "field 'rc_anaylze_data'");
    target.rc_anaylze_data = finder.castView(view, R.id.rc_anaylze_data, "field 'rc_anaylze_data'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjTestData, "field 'tv_GJinGjTestData' and method 'onClick'");
    target.tv_GJinGjTestData = finder.castView(view, R.id.tv_GJinGjTestData, "field 'tv_GJinGjTestData'");
    unbinder.view2131231286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_gjingjtestinfo_more, "field 'll_gjingjtestinfo_more'");
    target.ll_gjingjtestinfo_more = finder.castView(view, R.id.ll_gjingjtestinfo_more, "field 'll_gjingjtestinfo_more'");
    //回弹分析曲线
    view = finder.findRequiredView(source, R.id.HTAnalyzeView, "field 'mHTAnalyzeView'");
    target.mHTAnalyzeView = finder.castView(view, R.id.HTAnalyzeView, "field 'mHTAnalyzeView'");
    //检测参数
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoJCCMore, "field 'tv_GJinGjInfoJCCMore' and method 'onClick'");
    target.tv_GJinGjInfoJCCMore = finder.castView(view, R.id.tv_GJinGjInfoJCCMore, "field 'tv_GJinGjInfoJCCMore'");
    unbinder.view2131231270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    //剔除
    view = finder.findRequiredView(source, R.id.title2, "field 'tvTichu' and method 'onClick'");
    target.tvTichu = finder.castView(view, R.id.title2, "field 'tvTichu'");
    unbinder.view2131231222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    //删除
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfodel, "method 'onClick'");
    unbinder.view2131231285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    //上传
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoUpLoad, "method 'onClick'");
    unbinder.view2131231278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    //保存
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoSave, "method 'onClick'");
    unbinder.view2131231277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller keeps this unbinder and calls unbind on it when the activity's views go away.
    return unbinder;
  }

  /**
   * Hook that returns a fresh unbinder holding the target until unbind runs.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and each view that bind gave a listener. unbind may be called once; a second
   * call throws.
   */
  protected static class InnerUnbinder<T extends Act_HuiTanInfo> implements Unbinder {
    //返回
    View view2131230974;

    View view2131230951;

    View view2131230952;

    View view2131231263;

    View view2131231270;

    View view2131230776;

    View view2131230781;

    View view2131231286;

    View view2131230823;

    View view2131231222;

    View view2131231285;

    View view2131231278;

    View view2131231277;

    /**
     * Set to null by unbind(); the null value marks the bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, which would otherwise dereference the nulled fields of a
      // cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The subclass hook runs while target is still set, and only afterwards is the reference
      // dropped.
      unbind(target);
      target = null;
    }

    /**
     * Removes each listener set in bind and nulls each target field, in the same section order as
     * bind.
     */
    protected void unbind(T target) {
      //返回
      view2131230974.setOnClickListener(null);
      target.ll_GJinGjBack = null;
      target.iv_GJinGjBack = null;
      target.tv_GJinGjBack = null;
      //nestScrollview
      target.nsv_GJinGjInfo = null;
      target.ll_gigoujian_more = null;
      target.et_GJinGjInfoWTNum = null;
      target.et_proName = null;
      target.et_infoMoreProAddress = null;
      target.tv_infoMoreWTDate = null;
      view2131230951.setOnClickListener(null);
      target.iv_infoMoreCheckDate = null;
      target.tv_infoMoreLocation = null;
      view2131230952.setOnClickListener(null);
      target.iv_infoMoreLocation = null;
      target.tv_infoMoreLocationJ = null;
      target.tv_infoMoreLocationW = null;
      target.ll_gigoujianper_more = null;
      view2131231263.setOnClickListener(null);
      target.tv_GJinGjInfoGJIMore = null;
      target.et_gj_number = null;
      target.et_gj_name = null;
      target.tv_CeQuNum = null;
      target.sp_GJType = null;
      target.sp_SheiJiGJQD = null;
      target.sp_ceMian = null;
      target.sp_quXian = null;
      target.tv_tanHuaAvg = null;
      target.bt_tanHuaAvg = null;
      target.sp_benSong = null;
      target.et_louCeng = null;
      target.sp_JiaoDu = null;
      target.et_LvDing = null;
      target.tv_JiaoZhu_Date = null;
      view2131230776.setOnClickListener(null);
      target.bt_JiaoZhu_Date = null;
      target.tv_Test_Date = null;
      view2131230781.setOnClickListener(null);
      target.bt_Test_Date = null;
      target.tv_DevNo = null;
      //检测数据
      target.tv_QDMin = null;
      target.tv_QDBZC = null;
      target.tv_QDAvg = null;
      target.tv_tuiDingQD = null;
      view2131230823.setOnClickListener(null);
      target.cb_tuichu = null;
      //回弹分析数据
      target.rc_anaylze_data = null;
      //回弹检测测点
      view2131231286.setOnClickListener(null);
      target.tv_GJinGjTestData = null;
      target.ll_gjingjtestinfo_more = null;
      //回弹分析曲线
      target.mHTAnalyzeView = null;
      //检测参数
      view2131231270.setOnClickListener(null);
      target.tv_GJinGjInfoJCCMore = null;
      //剔除
      view2131231222.setOnClickListener(null);
      target.tvTichu = null;
      //删除
      view2131231285.setOnClickListener(null);
      //上传
      view2131231278.setOnClickListener(null);
      //保存
      view2131231277.setOnClickListener(null);
    }
  }
}
