package rd.louban.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import rd.louban.R;

/**
 * Binds the views of an inflated Act_HuiTan_GJInfo layout into the target's fields and routes the
 * listed clicks to target.onClick. The returned Unbinder reverses both steps.
 */
public class Act_HuiTan_GJInfo$$ViewBinder<T extends Act_HuiTan_GJInfo> implements ViewBinder<T> {
  /**
   * Call this only after the target's layout has been set on source, because every lookup is
   * required. A missing id makes findRequiredView throw instead of leaving a null field. The
   * quoted description names the field and method, so that error says which binding failed.
   */
  @Override public Unbinder bind(final Finder finder, T target, Object source) {
    // The unbinder is created first so each view that gets a listener can be recorded on it as it
    // is bound. Only those views are kept, because only they need undoing beyond nulling a field.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // This view is bound both as a field and as a click source, which is why its description names
    // the field and method 'onClick'.
    view = finder.findRequiredView(source, R.id.ll_GJinGjBack, "field 'll_GJinGjBack' and method 'onClick'");
    // castView checks the found view against the field's declared type and throws, naming the
    // field, on a mismatch. Changing a widget type in the layout therefore requires changing the
    // field type too.
    target.ll_GJinGjBack = finder.castView(view, R.id.ll_GJinGjBack, "field 'll_GJinGjBack'");
    // A second reference is kept on the unbinder so the listener can still be removed even if the
    // target's field has been reassigned or nulled by then.
    unbinder.ll_GJinGjBackView = view;
    // Every click listener here is debouncing: a rapid repeat tap is dropped until the main thread
    // has handled the current click, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All bound clicks go to the same target.onClick. The target must tell them apart by the
        // id of the view passed in, so a new clickable view needs a matching branch there.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_GJinGjBack, "field 'iv_GJinGjBack'");
    target.iv_GJinGjBack = finder.castView(view, R.id.iv_GJinGjBack, "field 'iv_GJinGjBack'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjBack, "field 'tv_GJinGjBack'");
    target.tv_GJinGjBack = finder.castView(view, R.id.tv_GJinGjBack, "field 'tv_GJinGjBack'");
    view = finder.findRequiredView(source, R.id.nsv_GJinGjInfo, "field 'nsv_GJinGjInfo'");
    target.nsv_GJinGjInfo = finder.castView(view, R.id.nsv_GJinGjInfo, "field 'nsv_GJinGjInfo'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoGJIMore, "field 'tv_GJinGjInfoGJIMore' and method 'onClick'");
    target.tv_GJinGjInfoGJIMore = finder.castView(view, R.id.tv_GJinGjInfoGJIMore, "field 'tv_GJinGjInfoGJIMore'");
    unbinder.tv_GJinGjInfoGJIMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_gigoujian_more, "field 'll_gigoujian_more'");
    target.ll_gigoujian_more = finder.castView(view, R.id.ll_gigoujian_more, "field 'll_gigoujian_more'");
    view = finder.findRequiredView(source, R.id.et_GJinGjInfoGJNum, "field 'et_GJinGjInfoGJNum'");
    target.et_GJinGjInfoGJNum = finder.castView(view, R.id.et_GJinGjInfoGJNum, "field 'et_GJinGjInfoGJNum'");
    view = finder.findRequiredView(source, R.id.et_GJinGjInfoWTNum, "field 'et_GJinGjInfoWTNum'");
    target.et_GJinGjInfoWTNum = finder.castView(view, R.id.et_GJinGjInfoWTNum, "field 'et_GJinGjInfoWTNum'");
    view = finder.findRequiredView(source, R.id.et_infoMoreProName, "field 'et_infoMoreProName'");
    target.et_infoMoreProName = finder.castView(view, R.id.et_infoMoreProName, "field 'et_infoMoreProName'");
    view = finder.findRequiredView(source, R.id.et_infoMoreGJName, "field 'et_infoMoreGJName'");
    target.et_infoMoreGJName = finder.castView(view, R.id.et_infoMoreGJName, "field 'et_infoMoreGJName'");
    view = finder.findRequiredView(source, R.id.sp_infoMoreGJName, "field 'sp_infoMoreGJName'");
    target.sp_infoMoreGJName = finder.castView(view, R.id.sp_infoMoreGJName, "field 'sp_infoMoreGJName'");
    view = finder.findRequiredView(source, R.id.tv_infoMoreGJNum, "field 'tv_infoMoreGJNum'");
    target.tv_infoMoreGJNum = finder.castView(view, R.id.tv_infoMoreGJNum, "field 'tv_infoMoreGJNum'");
    view = finder.findRequiredView(source, R.id.tv_infoMoreCheckDate, "field 'tv_infoMoreCheckDate' and method 'onClick'");
    target.tv_infoMoreCheckDate = finder.castView(view, R.id.tv_infoMoreCheckDate, "field 'tv_infoMoreCheckDate'");
    unbinder.tv_infoMoreCheckDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_infoMoreCheckDate, "field 'iv_infoMoreCheckDate' and method 'onClick'");
    target.iv_infoMoreCheckDate = finder.castView(view, R.id.iv_infoMoreCheckDate, "field 'iv_infoMoreCheckDate'");
    unbinder.iv_infoMoreCheckDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_infoMoreAllowZ, "field 'et_infoMoreAllowZ'");
    target.et_infoMoreAllowZ = finder.castView(view, R.id.et_infoMoreAllowZ, "field 'et_infoMoreAllowZ'");
    view = finder.findRequiredView(source, R.id.et_infoMoreLc, "field 'et_infoMoreLc'");
    target.et_infoMoreLc = finder.castView(view, R.id.et_infoMoreLc, "field 'et_infoMoreLc'");
    view = finder.findRequiredView(source, R.id.et_infoMoreAllowF, "field 'et_infoMoreAllowF'");
    target.et_infoMoreAllowF = finder.castView(view, R.id.et_infoMoreAllowF, "field 'et_infoMoreAllowF'");
    view = finder.findRequiredView(source, R.id.et_infoMoreLh, "field 'et_infoMoreLh'");
    target.et_infoMoreLh = finder.castView(view, R.id.et_infoMoreLh, "field 'et_infoMoreLh'");
    view = finder.findRequiredView(source, R.id.ll_infoMoreLocation, "field 'll_infoMoreLocation'");
    target.ll_infoMoreLocation = finder.castView(view, R.id.ll_infoMoreLocation, "field 'll_infoMoreLocation'");
    view = finder.findRequiredView(source, R.id.tv_infoMoreLocation, "field 'tv_infoMoreLocation'");
    target.tv_infoMoreLocation = finder.castView(view, R.id.tv_infoMoreLocation, "field 'tv_infoMoreLocation'");
    view = finder.findRequiredView(source, R.id.tv_infoMoreLocationJ, "field 'tv_infoMoreLocationJ'");
    target.tv_infoMoreLocationJ = finder.castView(view, R.id.tv_infoMoreLocationJ, "field 'tv_infoMoreLocationJ'");
    view = finder.findRequiredView(source, R.id.tv_infoMoreLocationW, "field 'tv_infoMoreLocationW'");
    target.tv_infoMoreLocationW = finder.castView(view, R.id.tv_infoMoreLocationW, "field 'tv_infoMoreLocationW'");
    view = finder.findRequiredView(source, R.id.iv_infoMoreLocation, "field 'iv_infoMoreLocation' and method 'onClick'");
    target.iv_infoMoreLocation = finder.castView(view, R.id.iv_infoMoreLocation, "field 'iv_infoMoreLocation'");
    unbinder.iv_infoMoreLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_infoMoreDevNo, "field 'tv_infoMoreDevNo'");
    target.tv_infoMoreDevNo = finder.castView(view, R.id.tv_infoMoreDevNo, "field 'tv_infoMoreDevNo'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoJCCMore, "field 'tv_GJinGjInfoJCCMore' and method 'onClick'");
    target.tv_GJinGjInfoJCCMore = finder.castView(view, R.id.tv_GJinGjInfoJCCMore, "field 'tv_GJinGjInfoJCCMore'");
    unbinder.tv_GJinGjInfoJCCMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_gigoujianper_more, "field 'll_gigoujianper_more'");
    target.ll_gigoujianper_more = finder.castView(view, R.id.ll_gigoujianper_more, "field 'll_gigoujianper_more'");
    view = finder.findRequiredView(source, R.id.ll_infoMorePerFunc, "field 'll_infoMorePerFunc'");
    target.ll_infoMorePerFunc = finder.castView(view, R.id.ll_infoMorePerFunc, "field 'll_infoMorePerFunc'");
    view = finder.findRequiredView(source, R.id.tv_infoMorePerFunc, "field 'tv_infoMorePerFunc'");
    target.tv_infoMorePerFunc = finder.castView(view, R.id.tv_infoMorePerFunc, "field 'tv_infoMorePerFunc'");
    view = finder.findRequiredView(source, R.id.et_GJinGjInfoSJHD, "field 'et_GJinGjInfoSJHD'");
    target.et_GJinGjInfoSJHD = finder.castView(view, R.id.et_GJinGjInfoSJHD, "field 'et_GJinGjInfoSJHD'");
    view = finder.findRequiredView(source, R.id.ll_GJinGjInfoPerZJZJ, "field 'll_GJinGjInfoPerZJZJ'");
    target.ll_GJinGjInfoPerZJZJ = finder.castView(view, R.id.ll_GJinGjInfoPerZJZJ, "field 'll_GJinGjInfoPerZJZJ'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoPerZJZJ, "field 'tv_GJinGjInfoPerZJZJ'");
    target.tv_GJinGjInfoPerZJZJ = finder.castView(view, R.id.tv_GJinGjInfoPerZJZJ, "field 'tv_GJinGjInfoPerZJZJ'");
    view = finder.findRequiredView(source, R.id.et_GJinGjInfoZJZJ, "field 'et_GJinGjInfoZJZJ'");
    target.et_GJinGjInfoZJZJ = finder.castView(view, R.id.et_GJinGjInfoZJZJ, "field 'et_GJinGjInfoZJZJ'");
    view = finder.findRequiredView(source, R.id.ll_GJinGjInfoPerSJJJ, "field 'll_GJinGjInfoPerSJJJ'");
    target.ll_GJinGjInfoPerSJJJ = finder.castView(view, R.id.ll_GJinGjInfoPerSJJJ, "field 'll_GJinGjInfoPerSJJJ'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoPerSJJJ, "field 'tv_GJinGjInfoPerSJJJ'");
    target.tv_GJinGjInfoPerSJJJ = finder.castView(view, R.id.tv_GJinGjInfoPerSJJJ, "field 'tv_GJinGjInfoPerSJJJ'");
    view = finder.findRequiredView(source, R.id.hdEt_GJinGjInfoPerSJJJ, "field 'hdEt_GJinGjInfoPerSJJJ'");
    target.hdEt_GJinGjInfoPerSJJJ = finder.castView(view, R.id.hdEt_GJinGjInfoPerSJJJ, "field 'hdEt_GJinGjInfoPerSJJJ'");
    view = finder.findRequiredView(source, R.id.ll_GJinGjInfoPerGJZJ, "field 'll_GJinGjInfoPerGJZJ'");
    target.ll_GJinGjInfoPerGJZJ = finder.castView(view, R.id.ll_GJinGjInfoPerGJZJ, "field 'll_GJinGjInfoPerGJZJ'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoPerGJZJ, "field 'tv_GJinGjInfoPerGJZJ'");
    target.tv_GJinGjInfoPerGJZJ = finder.castView(view, R.id.tv_GJinGjInfoPerGJZJ, "field 'tv_GJinGjInfoPerGJZJ'");
    view = finder.findRequiredView(source, R.id.hdEt_GJinGjInfoPerGJZJ, "field 'hdEt_GJinGjInfoPerGJZJ'");
    target.hdEt_GJinGjInfoPerGJZJ = finder.castView(view, R.id.hdEt_GJinGjInfoPerGJZJ, "field 'hdEt_GJinGjInfoPerGJZJ'");
    view = finder.findRequiredView(source, R.id.ll_GJinGjInfoPerGJJJ, "field 'll_GJinGjInfoPerGJJJ'");
    target.ll_GJinGjInfoPerGJJJ = finder.castView(view, R.id.ll_GJinGjInfoPerGJJJ, "field 'll_GJinGjInfoPerGJJJ'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoPerGJJJ, "field 'tv_GJinGjInfoPerGJJJ'");
    target.tv_GJinGjInfoPerGJJJ = finder.castView(view, R.id.tv_GJinGjInfoPerGJJJ, "field 'tv_GJinGjInfoPerGJJJ'");
    view = finder.findRequiredView(source, R.id.hdEt_GJinGjInfoPerGJJJ, "field 'hdEt_GJinGjInfoPerGJJJ'");
    target.hdEt_GJinGjInfoPerGJJJ = finder.castView(view, R.id.hdEt_GJinGjInfoPerGJJJ, "field 'hdEt_GJinGjInfoPerGJJJ'");
    view = finder.findRequiredView(source, R.id.ll_GJinGjInfoPerCheckS, "field 'll_GJinGjInfoPerCheckS'");
    target.ll_GJinGjInfoPerCheckS = finder.castView(view, R.id.ll_GJinGjInfoPerCheckS, "field 'll_GJinGjInfoPerCheckS'");
    view = finder.findRequiredView(source, R.id.rg_GJinGjInfoPerCheckS, "field 'rg_GJinGjInfoPerCheckS'");
    target.rg_GJinGjInfoPerCheckS = finder.castView(view, R.id.rg_GJinGjInfoPerCheckS, "field 'rg_GJinGjInfoPerCheckS'");
    view = finder.findRequiredView(source, R.id.rb_GJinGjInfoPerCheckSH, "field 'rb_GJinGjInfoPerCheckSH'");
    target.rb_GJinGjInfoPerCheckSH = finder.castView(view, R.id.rb_GJinGjInfoPerCheckSH, "field 'rb_GJinGjInfoPerCheckSH'");
    view = finder.findRequiredView(source, R.id.rb_GJinGjInfoPerCheckSB, "field 'rb_GJinGjInfoPerCheckSB'");
    target.rb_GJinGjInfoPerCheckSB = finder.castView(view, R.id.rb_GJinGjInfoPerCheckSB, "field 'rb_GJinGjInfoPerCheckSB'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoCstyle, "field 'tv_GJinGjInfoCstyle'");
    target.tv_GJinGjInfoCstyle = finder.castView(view, R.id.tv_GJinGjInfoCstyle, "field 'tv_GJinGjInfoCstyle'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjTestData, "field 'tv_GJinGjTestData' and method 'onClick'");
    target.tv_GJinGjTestData = finder.castView(view, R.id.tv_GJinGjTestData, "field 'tv_GJinGjTestData'");
    unbinder.tv_GJinGjTestDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_gjingjtestinfo_more, "field 'll_gjingjtestinfo_more'");
    target.ll_gjingjtestinfo_more = finder.castView(view, R.id.ll_gjingjtestinfo_more, "field 'll_gjingjtestinfo_more'");
    view = finder.findRequiredView(source, R.id.ll_GJinGjInfoNotWg, "field 'll_GJinGjInfoNotWg'");
    target.ll_GJinGjInfoNotWg = finder.castView(view, R.id.ll_GJinGjInfoNotWg, "field 'll_GJinGjInfoNotWg'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoGJSL, "field 'tv_GJinGjInfoGJSL'");
    target.tv_GJinGjInfoGJSL = finder.castView(view, R.id.tv_GJinGjInfoGJSL, "field 'tv_GJinGjInfoGJSL'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoSJHD, "field 'tv_GJinGjInfoSJHD'");
    target.tv_GJinGjInfoSJHD = finder.castView(view, R.id.tv_GJinGjInfoSJHD, "field 'tv_GJinGjInfoSJHD'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoZDHD, "field 'tv_GJinGjInfoZDHD'");
    target.tv_GJinGjInfoZDHD = finder.castView(view, R.id.tv_GJinGjInfoZDHD, "field 'tv_GJinGjInfoZDHD'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoAVHD, "field 'tv_GJinGjInfoAVHD'");
    target.tv_GJinGjInfoAVHD = finder.castView(view, R.id.tv_GJinGjInfoAVHD, "field 'tv_GJinGjInfoAVHD'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoZXHD, "field 'tv_GJinGjInfoZXHD'");
    target.tv_GJinGjInfoZXHD = finder.castView(view, R.id.tv_GJinGjInfoZXHD, "field 'tv_GJinGjInfoZXHD'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoHGL, "field 'tv_GJinGjInfoHGL'");
    target.tv_GJinGjInfoHGL = finder.castView(view, R.id.tv_GJinGjInfoHGL, "field 'tv_GJinGjInfoHGL'");
    view = finder.findRequiredView(source, R.id.ll_GJinGjInfoWg, "field 'll_GJinGjInfoWg'");
    target.ll_GJinGjInfoWg = finder.castView(view, R.id.ll_GJinGjInfoWg, "field 'll_GJinGjInfoWg'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoJJXY, "field 'tv_GJinGjInfoJJXY'");
    target.tv_GJinGjInfoJJXY = finder.castView(view, R.id.tv_GJinGjInfoJJXY, "field 'tv_GJinGjInfoJJXY'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoWGJSL, "field 'tv_GJinGjInfoWGJSL'");
    target.tv_GJinGjInfoWGJSL = finder.castView(view, R.id.tv_GJinGjInfoWGJSL, "field 'tv_GJinGjInfoWGJSL'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoHDXY, "field 'tv_GJinGjInfoHDXY'");
    target.tv_GJinGjInfoHDXY = finder.castView(view, R.id.tv_GJinGjInfoHDXY, "field 'tv_GJinGjInfoHDXY'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoWHGL, "field 'tv_GJinGjInfoWHGL'");
    target.tv_GJinGjInfoWHGL = finder.castView(view, R.id.tv_GJinGjInfoWHGL, "field 'tv_GJinGjInfoWHGL'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoZDHDXY, "field 'tv_GJinGjInfoZDHDXY'");
    target.tv_GJinGjInfoZDHDXY = finder.castView(view, R.id.tv_GJinGjInfoZDHDXY, "field 'tv_GJinGjInfoZDHDXY'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoZXHDXY, "field 'tv_GJinGjInfoZXHDXY'");
    target.tv_GJinGjInfoZXHDXY = finder.castView(view, R.id.tv_GJinGjInfoZXHDXY, "field 'tv_GJinGjInfoZXHDXY'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoGraTitle, "field 'tv_GJinGjInfoGraTitle'");
    target.tv_GJinGjInfoGraTitle = finder.castView(view, R.id.tv_GJinGjInfoGraTitle, "field 'tv_GJinGjInfoGraTitle'");
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoGraYT, "field 'tv_GJinGjInfoGraYT'");
    target.tv_GJinGjInfoGraYT = finder.castView(view, R.id.tv_GJinGjInfoGraYT, "field 'tv_GJinGjInfoGraYT'");
    view = finder.findRequiredView(source, R.id.rl_GJShiYiTu, "field 'rl_GJShiYiTu'");
    target.rl_GJShiYiTu = finder.castView(view, R.id.rl_GJShiYiTu, "field 'rl_GJShiYiTu'");
    view = finder.findRequiredView(source, R.id.zView_GJinGjInfoShow, "field 'zView_GJinGjInfoShow'");
    target.zView_GJinGjInfoShow = finder.castView(view, R.id.zView_GJinGjInfoShow, "field 'zView_GJinGjInfoShow'");
    view = finder.findRequiredView(source, R.id.ll_gjinfo_title, "field 'll_gjinfo_title'");
    target.ll_gjinfo_title = finder.castView(view, R.id.ll_gjinfo_title, "field 'll_gjinfo_title'");
    view = finder.findRequiredView(source, R.id.rg_GJinGjInfoSJLB, "field 'rg_GJinGjInfoSJLB'");
    target.rg_GJinGjInfoSJLB = finder.castView(view, R.id.rg_GJinGjInfoSJLB, "field 'rg_GJinGjInfoSJLB'");
    view = finder.findRequiredView(source, R.id.rb_GJinGjInfoSJLBX, "field 'rb_GJinGjInfoSJLBX'");
    target.rb_GJinGjInfoSJLBX = finder.castView(view, R.id.rb_GJinGjInfoSJLBX, "field 'rb_GJinGjInfoSJLBX'");
    view = finder.findRequiredView(source, R.id.rb_GJinGjInfoSJLBY, "field 'rb_GJinGjInfoSJLBY'");
    target.rb_GJinGjInfoSJLBY = finder.castView(view, R.id.rb_GJinGjInfoSJLBY, "field 'rb_GJinGjInfoSJLBY'");
    view = finder.findRequiredView(source, R.id.rb_GJinGjInfoDataShow, "field 'rb_GJinGjInfoDataShow'");
    target.rb_GJinGjInfoDataShow = finder.castView(view, R.id.rb_GJinGjInfoDataShow, "field 'rb_GJinGjInfoDataShow'");
    // The delete, upload and save views are bound for clicks only and have no field on the target.
    // The unbinder's reference is the only handle for removing their listeners later.
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfodel, "method 'onClick'");
    unbinder.tv_GJinGjInfodelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoUpLoad, "method 'onClick'");
    unbinder.tv_GJinGjInfoUpLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoSave, "method 'onClick'");
    unbinder.tv_GJinGjInfoSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller owns this unbinder and must call unbind once, when the target's views are being
    // torn down. A second call throws.
    return unbinder;
  }

  /**
   * This is a separate protected hook so a binder for a subclass of the activity can return an
   * unbinder that also clears the subclass's own bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target until unbind, plus each view that was given a click listener. The view
   * fields are set only by bind and are all non-null once bind returns.
   */
  protected static class InnerUnbinder<T extends rd.louban.activity.Act_HuiTan_GJInfo> implements Unbinder {
    private T target;

    View ll_GJinGjBackView;

    View tv_GJinGjInfoGJIMoreView;

    View tv_infoMoreCheckDateView;

    View iv_infoMoreCheckDateView;

    View iv_infoMoreLocationView;

    View tv_GJinGjInfoJCCMoreView;

    View tv_GJinGjTestDataView;

    View tv_GJinGjInfodelView;

    View tv_GJinGjInfoUpLoadView;

    View tv_GJinGjInfoSaveView;

    /**
     * The target is stored as given. Unbinding is what releases it, so the activity stays
     * reachable from this object until then.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * This method is final so the clear-once rule cannot be bypassed; subclasses extend unbind(T)
     * instead. A null target means bindings were already cleared, and a repeat call throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target reference is dropped only after unbind(target) finishes. If clearing throws
      // partway, this object still holds the target and reports itself as bound.
      unbind(target);
      this.target = null;
    }

    /**
     * Removes every click listener set in bind and nulls every view field, in the same order as
     * bind. Listeners are removed through this object's own view references rather than the
     * target's fields. After this, the activity's view fields are null, so code that runs later
     * must not touch them.
     */
    protected void unbind(T target) {
      // Removing the listener drops the anonymous class's captured reference to the target, so the
      // view no longer keeps the activity reachable.
      ll_GJinGjBackView.setOnClickListener(null);
      target.ll_GJinGjBack = null;
      target.iv_GJinGjBack = null;
      target.tv_GJinGjBack = null;
      target.nsv_GJinGjInfo = null;
      tv_GJinGjInfoGJIMoreView.setOnClickListener(null);
      target.tv_GJinGjInfoGJIMore = null;
      target.ll_gigoujian_more = null;
      target.et_GJinGjInfoGJNum = null;
      target.et_GJinGjInfoWTNum = null;
      target.et_infoMoreProName = null;
      target.et_infoMoreGJName = null;
      target.sp_infoMoreGJName = null;
      target.tv_infoMoreGJNum = null;
      tv_infoMoreCheckDateView.setOnClickListener(null);
      target.tv_infoMoreCheckDate = null;
      iv_infoMoreCheckDateView.setOnClickListener(null);
      target.iv_infoMoreCheckDate = null;
      target.et_infoMoreAllowZ = null;
      target.et_infoMoreLc = null;
      target.et_infoMoreAllowF = null;
      target.et_infoMoreLh = null;
      target.ll_infoMoreLocation = null;
      target.tv_infoMoreLocation = null;
      target.tv_infoMoreLocationJ = null;
      target.tv_infoMoreLocationW = null;
      iv_infoMoreLocationView.setOnClickListener(null);
      target.iv_infoMoreLocation = null;
      target.tv_infoMoreDevNo = null;
      tv_GJinGjInfoJCCMoreView.setOnClickListener(null);
      target.tv_GJinGjInfoJCCMore = null;
      target.ll_gigoujianper_more = null;
      target.ll_infoMorePerFunc = null;
      target.tv_infoMorePerFunc = null;
      target.et_GJinGjInfoSJHD = null;
      target.ll_GJinGjInfoPerZJZJ = null;
      target.tv_GJinGjInfoPerZJZJ = null;
      target.et_GJinGjInfoZJZJ = null;
      target.ll_GJinGjInfoPerSJJJ = null;
      target.tv_GJinGjInfoPerSJJJ = null;
      target.hdEt_GJinGjInfoPerSJJJ = null;
      target.ll_GJinGjInfoPerGJZJ = null;
      target.tv_GJinGjInfoPerGJZJ = null;
      target.hdEt_GJinGjInfoPerGJZJ = null;
      target.ll_GJinGjInfoPerGJJJ = null;
      target.tv_GJinGjInfoPerGJJJ = null;
      target.hdEt_GJinGjInfoPerGJJJ = null;
      target.ll_GJinGjInfoPerCheckS = null;
      target.rg_GJinGjInfoPerCheckS = null;
      target.rb_GJinGjInfoPerCheckSH = null;
      target.rb_GJinGjInfoPerCheckSB = null;
      target.tv_GJinGjInfoCstyle = null;
      tv_GJinGjTestDataView.setOnClickListener(null);
      target.tv_GJinGjTestData = null;
      target.ll_gjingjtestinfo_more = null;
      target.ll_GJinGjInfoNotWg = null;
      target.tv_GJinGjInfoGJSL = null;
      target.tv_GJinGjInfoSJHD = null;
      target.tv_GJinGjInfoZDHD = null;
      target.tv_GJinGjInfoAVHD = null;
      target.tv_GJinGjInfoZXHD = null;
      target.tv_GJinGjInfoHGL = null;
      target.ll_GJinGjInfoWg = null;
      target.tv_GJinGjInfoJJXY = null;
      target.tv_GJinGjInfoWGJSL = null;
      target.tv_GJinGjInfoHDXY = null;
      target.tv_GJinGjInfoWHGL = null;
      target.tv_GJinGjInfoZDHDXY = null;
      target.tv_GJinGjInfoZXHDXY = null;
      target.tv_GJinGjInfoGraTitle = null;
      target.tv_GJinGjInfoGraYT = null;
      target.rl_GJShiYiTu = null;
      target.zView_GJinGjInfoShow = null;
      target.ll_gjinfo_title = null;
      target.rg_GJinGjInfoSJLB = null;
      target.rb_GJinGjInfoSJLBX = null;
      target.rb_GJinGjInfoSJLBY = null;
      target.rb_GJinGjInfoDataShow = null;
      // These three views have no target field, so clearing their listeners is all that is needed.
      tv_GJinGjInfodelView.setOnClickListener(null);
      tv_GJinGjInfoUpLoadView.setOnClickListener(null);
      tv_GJinGjInfoSaveView.setOnClickListener(null);
    }
  }
}
