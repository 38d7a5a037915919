/*
 * Wires Act_LouBanInfo to its layout. bind looks up each required view in the source by id and
 * casts it into the matching target field. For each clickable view it attaches a debouncing
 * listener that forwards the tap to target.onClick, which then picks the action by view id. Every
 * view that got a listener is also kept in an InnerUnbinder field, because three of them (delete,
 * upload, save) have no target field and the others' fields are nulled during unbinding. The
 * returned unbinder undoes the work once: unbind removes all eleven listeners and nulls every
 * bound field, and a second call throws.
 */
package rd.louban.activity.lb;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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
import rd.louban.zview.Zview_LBTongJiView;
import rd.louban.zview.Zview_SingleGJView;

/**
 * Generic over T so the same bindings serve Act_LouBanInfo or any subclass of it; every field
 * write goes through T, so the bound fields in Act_LouBanInfo must stay non-private and in this
 * package.
 */
public class Act_LouBanInfo$$ViewBinder<T extends Act_LouBanInfo> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so each listener-bearing view can be recorded as soon as it is
    // found; createUnbinder is the hook a subclass can override to return its own InnerUnbinder.
    InnerUnbinder unbinder = createUnbinder(target);
    // Reused for every lookup; each block overwrites it, so anything that must outlive a block is
    // copied into the target or the unbinder first.
    View view;
    // The description names both the field and the handler so a failed lookup reports which
    // binding needed the view; findRequiredView fails with an error instead of returning null,
    // which stops bind with the earlier fields already set.
    view = finder.findRequiredView(source, R.id.ll_GJinGjBack, "field 'll_GJinGjBack' and method 'onClick'");
    // castView checks the found view against the field's declared type, LinearLayout here, and
    // fails with the field description when the layout holds another kind of view.
    target.ll_GJinGjBack = finder.castView(view, R.id.ll_GJinGjBack, "field 'll_GJinGjBack'");
    // Stored so unbind can still clear this listener after target.ll_GJinGjBack has been set to
    // null.
    unbinder.view2131230974 = view;
    // The debouncing base class drops a tap that arrives before the previous one has been handled,
    // so a double tap does not run onClick twice; every click handler in this method uses the same
    // wrapper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All eleven listeners forward to this one method; Act_LouBanInfo.onClick tells them apart
        // by view id, so a view bound here without a matching case there does nothing on tap.
        target.onClick(view);
      }
    });
    // Plain field bindings like this one get no listener and no unbinder field; unbind only nulls
    // them.
    view = finder.findRequiredView(source, R.id.iv_GJinGjBack, "field 'iv_GJinGjBack'");
    target.iv_GJinGjBack = finder.castView(view, R.id.iv_GJinGjBack, "field 'iv_GJinGjBack'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjBack, "field 'tv_GJinGjBack'");
    target.tv_GJinGjBack = finder.castView(view, R.id.tv_GJinGjBack, "field 'tv_GJinGjBack'");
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
    // castView enforces the field's declared Button type for this id, as it does for
    // iv_infoMoreLocation below; changing the type on only one side makes bind fail.
    view = finder.findRequiredView(source, R.id.iv_infoMoreCheckDate, "field 'iv_infoMoreCheckDate' and method 'onClick'");
    target.iv_infoMoreCheckDate = finder.castView(view, R.id.iv_infoMoreCheckDate, "field 'iv_infoMoreCheckDate'");
    unbinder.view2131230951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_infoMoreLocation, "field 'tv_infoMoreLocation'");
    target.tv_infoMoreLocation = finder.castView(view, R.id.tv_infoMoreLocation, "field 'tv_infoMoreLocation'");
    view = finder.findRequiredView(source, R.id.iv_infoMoreLocation, "field 'iv_infoMoreLocation' and method 'onClick'");
    target.iv_infoMoreLocation = finder.castView(view, R.id.iv_infoMoreLocation, "field 'iv_infoMoreLocation'");
    unbinder.view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_infoMoreLocationJ, "field 'tv_infoMoreLocationJ'");
    target.tv_infoMoreLocationJ = finder.castView(view, R.id.tv_infoMoreLocationJ, "field 'tv_infoMoreLocationJ'");
    view = finder.findRequiredView(source, R.id.tv_infoMoreLocationW, "field 'tv_infoMoreLocationW'");
    target.tv_infoMoreLocationW = finder.castView(view, R.id.tv_infoMoreLocationW, "field 'tv_infoMoreLocationW'");
    view = finder.findRequiredView(source, R.id.ll_gigoujianper_more, "field 'll_gigoujianper_more'");
    target.ll_gigoujianper_more = finder.castView(view, R.id.ll_gigoujianper_more, "field 'll_gigoujianper_more'");
    // Tapping this view toggles the component-details section through onClick and showGJMore.
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoGJIMore, "field 'tv_GJinGjInfoGJIMore' and method 'onClick'");
    target.tv_GJinGjInfoGJIMore = finder.castView(view, R.id.tv_GJinGjInfoGJIMore, "field 'tv_GJinGjInfoGJIMore'");
    unbinder.view2131231263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.et_gj_name, "field 'et_gj_name'");
    target.et_gj_name = finder.castView(view, R.id.et_gj_name, "field 'et_gj_name'");
    view = finder.findRequiredView(source, R.id.et_zx_num, "field 'et_zx_num'");
    target.et_zx_num = finder.castView(view, R.id.et_zx_num, "field 'et_zx_num'");
    // Only the field is bound here; the activity attaches its own item-selected listener in
    // initGJInfo, and unbind does not remove that listener.
    view = finder.findRequiredView(source, R.id.sp_GJType, "field 'sp_GJType'");
    target.sp_GJType = finder.castView(view, R.id.sp_GJType, "field 'sp_GJType'");
    view = finder.findRequiredView(source, R.id.tv_cd_num, "field 'tv_cd_num'");
    target.tv_cd_num = finder.castView(view, R.id.tv_cd_num, "field 'tv_cd_num'");
    view = finder.findRequiredView(source, R.id.tv_jd, "field 'tv_jd'");
    target.tv_jd = finder.castView(view, R.id.tv_jd, "field 'tv_jd'");
    view = finder.findRequiredView(source, R.id.img_jd, "field 'img_jd'");
    target.img_jd = finder.castView(view, R.id.img_jd, "field 'img_jd'");
    view = finder.findRequiredView(source, R.id.et_lc, "field 'et_lc'");
    target.et_lc = finder.castView(view, R.id.et_lc, "field 'et_lc'");
    view = finder.findRequiredView(source, R.id.et_sjhd, "field 'et_sjhd'");
    target.et_sjhd = finder.castView(view, R.id.et_sjhd, "field 'et_sjhd'");
    view = finder.findRequiredView(source, R.id.et_lh, "field 'et_lh'");
    target.et_lh = finder.castView(view, R.id.et_lh, "field 'et_lh'");
    view = finder.findRequiredView(source, R.id.sp_sjqd, "field 'sp_sjqd'");
    target.sp_sjqd = finder.castView(view, R.id.sp_sjqd, "field 'sp_sjqd'");
    view = finder.findRequiredView(source, R.id.et_dyh, "field 'et_dyh'");
    target.et_dyh = finder.castView(view, R.id.et_dyh, "field 'et_dyh'");
    view = finder.findRequiredView(source, R.id.et_zpc, "field 'et_zpc'");
    target.et_zpc = finder.castView(view, R.id.et_zpc, "field 'et_zpc'");
    view = finder.findRequiredView(source, R.id.et_fpc, "field 'et_fpc'");
    target.et_fpc = finder.castView(view, R.id.et_fpc, "field 'et_fpc'");
    view = finder.findRequiredView(source, R.id.sp_gjfb, "field 'sp_gjfb'");
    target.sp_gjfb = finder.castView(view, R.id.sp_gjfb, "field 'sp_gjfb'");
    view = finder.findRequiredView(source, R.id.et_gjzj, "field 'et_gjzj'");
    target.et_gjzj = finder.castView(view, R.id.et_gjzj, "field 'et_gjzj'");
    view = finder.findRequiredView(source, R.id.tv_JiaoZhu_Date, "field 'tv_JiaoZhu_Date'");
    target.tv_JiaoZhu_Date = finder.castView(view, R.id.tv_JiaoZhu_Date, "field 'tv_JiaoZhu_Date'");
    // Both date buttons forward to onClick, which opens a date picker that writes into the text
    // view bound just before each button.
    view = finder.findRequiredView(source, R.id.bt_JiaoZhu_Date, "field 'bt_JiaoZhu_Date' and method 'onClick'");
    target.bt_JiaoZhu_Date = finder.castView(view, R.id.bt_JiaoZhu_Date, "field 'bt_JiaoZhu_Date'");
    unbinder.view2131230776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Test_Date, "field 'tv_Test_Date'");
    target.tv_Test_Date = finder.castView(view, R.id.tv_Test_Date, "field 'tv_Test_Date'");
    view = finder.findRequiredView(source, R.id.bt_Test_Date, "field 'bt_Test_Date' and method 'onClick'");
    target.bt_Test_Date = finder.castView(view, R.id.bt_Test_Date, "field 'bt_Test_Date'");
    unbinder.view2131230781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_DevNo, "field 'tv_DevNo'");
    target.tv_DevNo = finder.castView(view, R.id.tv_DevNo, "field 'tv_DevNo'");
    // The RecyclerView gets its layout manager and adapter in the activity's initTestInfo, not
    // here.
    view = finder.findRequiredView(source, R.id.rc_anaylze_data, "field 'rc_anaylze_data'");
    target.rc_anaylze_data = finder.castView(view, R.id.rc_anaylze_data, "field 'rc_anaylze_data'");
    // Bound both as a TextView field and as a tap target; its click toggles the test-data section
    // through showTestData.
    view = finder.findRequiredView(source, R.id.tv_GJinGjTestData, "field 'tv_GJinGjTestData' and method 'onClick'");
    target.tv_GJinGjTestData = finder.castView(view, R.id.tv_GJinGjTestData, "field 'tv_GJinGjTestData'");
    unbinder.view2131231286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_gjingjtestinfo_more, "field 'll_gjingjtestinfo_more'");
    target.ll_gjingjtestinfo_more = finder.castView(view, R.id.ll_gjingjtestinfo_more, "field 'll_gjingjtestinfo_more'");
    // Its click toggles ll_gigoujianper_more through showTestPara, not the ll_gjingjtestinfo_more
    // bound just above.
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoJCCMore, "field 'tv_GJinGjInfoJCCMore' and method 'onClick'");
    target.tv_GJinGjInfoJCCMore = finder.castView(view, R.id.tv_GJinGjInfoJCCMore, "field 'tv_GJinGjInfoJCCMore'");
    unbinder.view2131231270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // From here on the field names carry an m_ prefix while the ids do not, so the description
    // strings quote the field name, not the id.
    view = finder.findRequiredView(source, R.id.tv_CeDianNum, "field 'm_tv_CeDianNum'");
    target.m_tv_CeDianNum = finder.castView(view, R.id.tv_CeDianNum, "field 'm_tv_CeDianNum'");
    view = finder.findRequiredView(source, R.id.tv_SheJiHD, "field 'm_tv_SheJiHD'");
    target.m_tv_SheJiHD = finder.castView(view, R.id.tv_SheJiHD, "field 'm_tv_SheJiHD'");
    view = finder.findRequiredView(source, R.id.tv_HDMax, "field 'm_tv_HDMax'");
    target.m_tv_HDMax = finder.castView(view, R.id.tv_HDMax, "field 'm_tv_HDMax'");
    view = finder.findRequiredView(source, R.id.tv_HDAvg, "field 'm_tv_HDAvg'");
    target.m_tv_HDAvg = finder.castView(view, R.id.tv_HDAvg, "field 'm_tv_HDAvg'");
    view = finder.findRequiredView(source, R.id.tv_HDMin, "field 'm_tv_HDMin'");
    target.m_tv_HDMin = finder.castView(view, R.id.tv_HDMin, "field 'm_tv_HDMin'");
    view = finder.findRequiredView(source, R.id.tv_CeDianHeGeLv1, "field 'm_tv_CeDianHeGeLv1'");
    target.m_tv_CeDianHeGeLv1 = finder.castView(view, R.id.tv_CeDianHeGeLv1, "field 'm_tv_CeDianHeGeLv1'");
    view = finder.findRequiredView(source, R.id.tv_TongJi_ZPCLv, "field 'm_tv_TongJi_ZPCLv'");
    target.m_tv_TongJi_ZPCLv = finder.castView(view, R.id.tv_TongJi_ZPCLv, "field 'm_tv_TongJi_ZPCLv'");
    view = finder.findRequiredView(source, R.id.tv_TongJi_FPCLv, "field 'm_tv_TongJi_FPCLv'");
    target.m_tv_TongJi_FPCLv = finder.castView(view, R.id.tv_TongJi_FPCLv, "field 'm_tv_TongJi_FPCLv'");
    view = finder.findRequiredView(source, R.id.tv_TongJi_HeGeLv, "field 'm_tv_TongJi_HeGeLv'");
    target.m_tv_TongJi_HeGeLv = finder.castView(view, R.id.tv_TongJi_HeGeLv, "field 'm_tv_TongJi_HeGeLv'");
    view = finder.findRequiredView(source, R.id.tv_CeDianAllNum, "field 'm_tv_CeDianAllNum'");
    target.m_tv_CeDianAllNum = finder.castView(view, R.id.tv_CeDianAllNum, "field 'm_tv_CeDianAllNum'");
    view = finder.findRequiredView(source, R.id.tv_CeDianHeGeLv2, "field 'm_tv_CeDianHeGeLv2'");
    target.m_tv_CeDianHeGeLv2 = finder.castView(view, R.id.tv_CeDianHeGeLv2, "field 'm_tv_CeDianHeGeLv2'");
    view = finder.findRequiredView(source, R.id.tv_HeGeDianNum, "field 'm_tv_HeGeDianNum'");
    target.m_tv_HeGeDianNum = finder.castView(view, R.id.tv_HeGeDianNum, "field 'm_tv_HeGeDianNum'");
    view = finder.findRequiredView(source, R.id.tv_FPCChaoBiaoLv, "field 'm_tv_FPCChaoBiaoLv'");
    target.m_tv_FPCChaoBiaoLv = finder.castView(view, R.id.tv_FPCChaoBiaoLv, "field 'm_tv_FPCChaoBiaoLv'");
    view = finder.findRequiredView(source, R.id.tv_ZPCChaoBiaoLv, "field 'm_tv_ZPCChaoBiaoLv'");
    target.m_tv_ZPCChaoBiaoLv = finder.castView(view, R.id.tv_ZPCChaoBiaoLv, "field 'm_tv_ZPCChaoBiaoLv'");
    view = finder.findRequiredView(source, R.id.tv_HDBZC, "field 'm_tv_HDBZC'");
    target.m_tv_HDBZC = finder.castView(view, R.id.tv_HDBZC, "field 'm_tv_HDBZC'");
    // The two custom views are looked up and cast like any widget; castView fails if the layout
    // declares another class for these ids.
    view = finder.findRequiredView(source, R.id.Zview_SingleGJView, "field 'm_Zview_SingleGJView'");
    target.m_Zview_SingleGJView = finder.castView(view, R.id.Zview_SingleGJView, "field 'm_Zview_SingleGJView'");
    view = finder.findRequiredView(source, R.id.Zview_LBTongJiView, "field 'm_Zview_LBTongJiView'");
    target.m_Zview_LBTongJiView = finder.castView(view, R.id.Zview_LBTongJiView, "field 'm_Zview_LBTongJiView'");
    // Method-only binding with no castView and no field: the delete, upload and save views are
    // referenced only by their unbinder fields.
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfodel, "method 'onClick'");
    unbinder.view2131231285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoUpLoad, "method 'onClick'");
    unbinder.view2131231278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoSave, "method 'onClick'");
    unbinder.view2131231277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The caller must keep this object to undo the bindings; without it the listeners and fields
    // stay in place.
    return unbinder;
  }

  /**
   * A separate method so a subclass can supply an InnerUnbinder subclass whose unbind(T) also
   * undoes its own bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the eleven listener-bearing views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends Act_LouBanInfo> implements Unbinder {
    /**
     * Non-null until the first unbind; null doubles as the already-unbound marker.
     */
    private T target;

    /**
     * Each of these view fields is written once in bind, right after its findRequiredView, and
     * read only by unbind(T) to clear that view's listener.
     */
    View view2131230974;

    View view2131230951;

    View view2131230952;

    View view2131231263;

    View view2131230776;

    View view2131230781;

    View view2131231286;

    View view2131231270;

    View view2131231285;

    View view2131231278;

    View view2131231277;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only check cannot be bypassed; a subclass customises unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of nulling the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is passed as an argument so the overridable step works on it while this.target
      // still holds it.
      unbind(target);
      // Cleared last, so the target is marked unbound only after its listeners and fields have
      // been reset.
      target = null;
    }

    /**
     * Follows bind order: for each listener-bearing view the listener is removed first and then
     * the target field is nulled; plain fields are only nulled.
     */
    protected void unbind(T target) {
      // Setting a null listener also drops the anonymous listener, which holds a reference to the
      // target.
      view2131230974.setOnClickListener(null);
      target.ll_GJinGjBack = null;
      target.iv_GJinGjBack = null;
      target.tv_GJinGjBack = null;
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
      target.et_gj_name = null;
      target.et_zx_num = null;
      target.sp_GJType = null;
      target.tv_cd_num = null;
      target.tv_jd = null;
      target.img_jd = null;
      target.et_lc = null;
      target.et_sjhd = null;
      target.et_lh = null;
      target.sp_sjqd = null;
      target.et_dyh = null;
      target.et_zpc = null;
      target.et_fpc = null;
      target.sp_gjfb = null;
      target.et_gjzj = null;
      target.tv_JiaoZhu_Date = null;
      view2131230776.setOnClickListener(null);
      target.bt_JiaoZhu_Date = null;
      target.tv_Test_Date = null;
      view2131230781.setOnClickListener(null);
      target.bt_Test_Date = null;
      target.tv_DevNo = null;
      target.rc_anaylze_data = null;
      view2131231286.setOnClickListener(null);
      target.tv_GJinGjTestData = null;
      target.ll_gjingjtestinfo_more = null;
      view2131231270.setOnClickListener(null);
      target.tv_GJinGjInfoJCCMore = null;
      target.m_tv_CeDianNum = null;
      target.m_tv_SheJiHD = null;
      target.m_tv_HDMax = null;
      target.m_tv_HDAvg = null;
      target.m_tv_HDMin = null;
      target.m_tv_CeDianHeGeLv1 = null;
      target.m_tv_TongJi_ZPCLv = null;
      target.m_tv_TongJi_FPCLv = null;
      target.m_tv_TongJi_HeGeLv = null;
      target.m_tv_CeDianAllNum = null;
      target.m_tv_CeDianHeGeLv2 = null;
      target.m_tv_HeGeDianNum = null;
      target.m_tv_FPCChaoBiaoLv = null;
      target.m_tv_ZPCChaoBiaoLv = null;
      target.m_tv_HDBZC = null;
      target.m_Zview_SingleGJView = null;
      target.m_Zview_LBTongJiView = null;

      // The three method-only views have no target field, so only their listeners are cleared.
      view2131231285.setOnClickListener(null);
      view2131231278.setOnClickListener(null);
      view2131231277.setOnClickListener(null);
    }
  }
}
