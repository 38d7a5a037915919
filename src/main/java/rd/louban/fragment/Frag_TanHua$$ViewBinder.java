/*
 * Wires a Frag_TanHua's layout to its fields and click handler with ButterKnife: bind looks up
 * each view by id, stores it into the fragment field where one exists, and gives 41 views a
 * debounced listener that calls target.onClick with the clicked view. The returned InnerUnbinder
 * keeps the target and every view that got a listener, so unbind can null the fields and detach
 * the listeners. Call bind once per view hierarchy and unbind once when that hierarchy goes away.
 */
package rd.louban.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import rd.louban.R;

/**
 * Typed on the fragment subclass so the same binder serves any Frag_TanHua subtype; the fields it
 * writes must be visible from this package.
 */
public class Frag_TanHua$$ViewBinder<T extends Frag_TanHua> implements ViewBinder<T> {
  /**
   * source is the root passed by the caller; finder decides how ids are looked up in it.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so each listener view can be recorded as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused for every lookup; each block overwrites it before use.
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.lv_TanHuaVal, "field 'm_lv_TanHuaVal'");
    // The list view gets a field but no click listener, so the unbinder does not hold it.
    target.m_lv_TanHuaVal = finder.castView(view, R.id.lv_TanHuaVal, "field 'm_lv_TanHuaVal'");
    // The description mentions both the field and onClick because this view feeds both.
    view = finder.findRequiredView(source, R.id.tanHua_clear, "field 'm_tanHua_clear' and method 'onClick'");
    // castView casts to the field's declared type and throws with the same description if the view
    // is of another type.
    target.m_tanHua_clear = finder.castView(view, R.id.tanHua_clear, "field 'm_tanHua_clear'");
    // Kept so unbind can clear this listener later; without it the handler would stay attached
    // after unbind.
    unbinder.view_tanHua_clear = view;
    // After one debounced click, further clicks on any debounced view are dropped until the main
    // thread runs the re-enable that click posted, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Runs only for clicks the debounce lets through.
      @Override public void doClick(View p0) {
        // All 41 listeners call the same method with the clicked view, so onClick must branch on
        // that view to know which button fired.
        target.onClick(p0);
      }
    });
    // Each block below repeats the same steps for one more id; changing one step means changing
    // every block and the matching lines in unbind.
    view = finder.findRequiredView(source, R.id.tanHua_null, "field 'm_tanHua_null' and method 'onClick'");
    target.m_tanHua_null = finder.castView(view, R.id.tanHua_null, "field 'm_tanHua_null'");
    // Recorded like the clear button; unbind relies on every such slot being non-null.
    unbinder.view_tanHua_null = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save and back controls go through the same onClick as the numbered buttons.
    view = finder.findRequiredView(source, R.id.tv_GJinGjInfoSave, "field 'tv_GJinGjInfoSave' and method 'onClick'");
    target.tv_GJinGjInfoSave = finder.castView(view, R.id.tv_GJinGjInfoSave, "field 'tv_GJinGjInfoSave'");
    unbinder.view_tv_GJinGjInfoSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_GJinGjBack, "field 'iv_GJinGjBack' and method 'onClick'");
    target.iv_GJinGjBack = finder.castView(view, R.id.iv_GJinGjBack, "field 'iv_GJinGjBack'");
    unbinder.view_iv_GJinGjBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The numbered buttons run from 100 to 1000 in steps of 25, 37 ids in all; the ids from 100
    // through 800 also fill a field.
    view = finder.findRequiredView(source, R.id.tanHua_100, "field 'm_tanHua_100' and method 'onClick'");
    target.m_tanHua_100 = finder.castView(view, R.id.tanHua_100, "field 'm_tanHua_100'");
    unbinder.view_tanHua_100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The blocks run in sequence yet none depends on another; a missing id stops the whole bind at
    // that block with an exception, leaving later fields unset.
    view = finder.findRequiredView(source, R.id.tanHua_125, "field 'm_tanHua_125' and method 'onClick'");
    target.m_tanHua_125 = finder.castView(view, R.id.tanHua_125, "field 'm_tanHua_125'");
    unbinder.view_tanHua_125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_150, "field 'm_tanHua_150' and method 'onClick'");
    target.m_tanHua_150 = finder.castView(view, R.id.tanHua_150, "field 'm_tanHua_150'");
    unbinder.view_tanHua_150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_175, "field 'm_tanHua_175' and method 'onClick'");
    target.m_tanHua_175 = finder.castView(view, R.id.tanHua_175, "field 'm_tanHua_175'");
    unbinder.view_tanHua_175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_200, "field 'm_tanHua_200' and method 'onClick'");
    target.m_tanHua_200 = finder.castView(view, R.id.tanHua_200, "field 'm_tanHua_200'");
    unbinder.view_tanHua_200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_225, "field 'm_tanHua_225' and method 'onClick'");
    target.m_tanHua_225 = finder.castView(view, R.id.tanHua_225, "field 'm_tanHua_225'");
    unbinder.view_tanHua_225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_250, "field 'm_tanHua_250' and method 'onClick'");
    target.m_tanHua_250 = finder.castView(view, R.id.tanHua_250, "field 'm_tanHua_250'");
    unbinder.view_tanHua_250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_275, "field 'm_tanHua_275' and method 'onClick'");
    target.m_tanHua_275 = finder.castView(view, R.id.tanHua_275, "field 'm_tanHua_275'");
    unbinder.view_tanHua_275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_300, "field 'm_tanHua_300' and method 'onClick'");
    target.m_tanHua_300 = finder.castView(view, R.id.tanHua_300, "field 'm_tanHua_300'");
    unbinder.view_tanHua_300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_325, "field 'm_tanHua_325' and method 'onClick'");
    target.m_tanHua_325 = finder.castView(view, R.id.tanHua_325, "field 'm_tanHua_325'");
    unbinder.view_tanHua_325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_350, "field 'm_tanHua_350' and method 'onClick'");
    target.m_tanHua_350 = finder.castView(view, R.id.tanHua_350, "field 'm_tanHua_350'");
    unbinder.view_tanHua_350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_375, "field 'm_tanHua_375' and method 'onClick'");
    target.m_tanHua_375 = finder.castView(view, R.id.tanHua_375, "field 'm_tanHua_375'");
    unbinder.view_tanHua_375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_400, "field 'm_tanHua_400' and method 'onClick'");
    target.m_tanHua_400 = finder.castView(view, R.id.tanHua_400, "field 'm_tanHua_400'");
    unbinder.view_tanHua_400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_425, "field 'm_tanHua_425' and method 'onClick'");
    target.m_tanHua_425 = finder.castView(view, R.id.tanHua_425, "field 'm_tanHua_425'");
    unbinder.view_tanHua_425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_450, "field 'm_tanHua_450' and method 'onClick'");
    target.m_tanHua_450 = finder.castView(view, R.id.tanHua_450, "field 'm_tanHua_450'");
    unbinder.view_tanHua_450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_475, "field 'm_tanHua_475' and method 'onClick'");
    target.m_tanHua_475 = finder.castView(view, R.id.tanHua_475, "field 'm_tanHua_475'");
    unbinder.view_tanHua_475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each id here has a field that unbind nulls and a view_ slot whose listener it clears; adding
    // an id means adding both.
    view = finder.findRequiredView(source, R.id.tanHua_500, "field 'm_tanHua_500' and method 'onClick'");
    target.m_tanHua_500 = finder.castView(view, R.id.tanHua_500, "field 'm_tanHua_500'");
    unbinder.view_tanHua_500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_525, "field 'm_tanHua_525' and method 'onClick'");
    target.m_tanHua_525 = finder.castView(view, R.id.tanHua_525, "field 'm_tanHua_525'");
    unbinder.view_tanHua_525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_550, "field 'm_tanHua_550' and method 'onClick'");
    target.m_tanHua_550 = finder.castView(view, R.id.tanHua_550, "field 'm_tanHua_550'");
    unbinder.view_tanHua_550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_575, "field 'm_tanHua_575' and method 'onClick'");
    target.m_tanHua_575 = finder.castView(view, R.id.tanHua_575, "field 'm_tanHua_575'");
    unbinder.view_tanHua_575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_600, "field 'm_tanHua_600' and method 'onClick'");
    target.m_tanHua_600 = finder.castView(view, R.id.tanHua_600, "field 'm_tanHua_600'");
    unbinder.view_tanHua_600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_625, "field 'm_tanHua_625' and method 'onClick'");
    target.m_tanHua_625 = finder.castView(view, R.id.tanHua_625, "field 'm_tanHua_625'");
    unbinder.view_tanHua_625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_650, "field 'm_tanHua_650' and method 'onClick'");
    target.m_tanHua_650 = finder.castView(view, R.id.tanHua_650, "field 'm_tanHua_650'");
    unbinder.view_tanHua_650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_675, "field 'm_tanHua_675' and method 'onClick'");
    target.m_tanHua_675 = finder.castView(view, R.id.tanHua_675, "field 'm_tanHua_675'");
    unbinder.view_tanHua_675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every block forwards identically, so how one numbered button reacts is decided in the
    // fragment's onClick, not here.
    view = finder.findRequiredView(source, R.id.tanHua_700, "field 'm_tanHua_700' and method 'onClick'");
    target.m_tanHua_700 = finder.castView(view, R.id.tanHua_700, "field 'm_tanHua_700'");
    unbinder.view_tanHua_700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_725, "field 'm_tanHua_725' and method 'onClick'");
    target.m_tanHua_725 = finder.castView(view, R.id.tanHua_725, "field 'm_tanHua_725'");
    unbinder.view_tanHua_725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_750, "field 'm_tanHua_750' and method 'onClick'");
    target.m_tanHua_750 = finder.castView(view, R.id.tanHua_750, "field 'm_tanHua_750'");
    unbinder.view_tanHua_750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_775, "field 'm_tanHua_775' and method 'onClick'");
    target.m_tanHua_775 = finder.castView(view, R.id.tanHua_775, "field 'm_tanHua_775'");
    unbinder.view_tanHua_775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last button bound to a field; from here on only listeners are attached.
    view = finder.findRequiredView(source, R.id.tanHua_800, "field 'm_tanHua_800' and method 'onClick'");
    target.m_tanHua_800 = finder.castView(view, R.id.tanHua_800, "field 'm_tanHua_800'");
    unbinder.view_tanHua_800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From 825 up the description names only the method, because no field exists for these eight
    // ids; they can be clicked but the fragment holds no reference to them.
    view = finder.findRequiredView(source, R.id.tanHua_825, "method 'onClick'");
    unbinder.view_tanHua_825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These eight blocks skip castView, so the view's type is never checked.
    view = finder.findRequiredView(source, R.id.tanHua_850, "method 'onClick'");
    unbinder.view_tanHua_850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_875, "method 'onClick'");
    unbinder.view_tanHua_875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_900, "method 'onClick'");
    unbinder.view_tanHua_900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_925, "method 'onClick'");
    unbinder.view_tanHua_925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_950, "method 'onClick'");
    unbinder.view_tanHua_950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tanHua_975, "method 'onClick'");
    unbinder.view_tanHua_975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The final listener; the unbinder now holds 41 views.
    view = finder.findRequiredView(source, R.id.tanHua_1000, "method 'onClick'");
    unbinder.view_tanHua_1000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this to unbind later.
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can return its own unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until unbind and one slot per listener view.
   */
  protected static class InnerUnbinder<T extends Frag_TanHua> implements Unbinder {
    /**
     * Non-final so unbind can null it; a null target marks the bindings as already cleared.
     */
    private T target;

    /**
     * Each view_ slot keeps a listener view even after the fragment fields are nulled, so its
     * listener can still be cleared.
     */
    View view_tanHua_clear;

    View view_tanHua_null;

    /**
     * Declared back before save here, unlike bind; slot order does not matter since each is used
     * by name.
     */
    View view_iv_GJinGjBack;

    View view_tv_GJinGjInfoSave;

    View view_tanHua_100;

    View view_tanHua_125;

    View view_tanHua_150;

    View view_tanHua_175;

    View view_tanHua_200;

    View view_tanHua_225;

    View view_tanHua_250;

    View view_tanHua_275;

    View view_tanHua_300;

    View view_tanHua_325;

    View view_tanHua_350;

    View view_tanHua_375;

    View view_tanHua_400;

    View view_tanHua_425;

    View view_tanHua_450;

    View view_tanHua_475;

    View view_tanHua_500;

    View view_tanHua_525;

    View view_tanHua_550;

    View view_tanHua_575;

    View view_tanHua_600;

    View view_tanHua_625;

    View view_tanHua_650;

    View view_tanHua_675;

    View view_tanHua_700;

    View view_tanHua_725;

    View view_tanHua_750;

    View view_tanHua_775;

    View view_tanHua_800;

    /**
     * Slots for the eight ids without fields: only this unbinder can reach those views.
     */
    View view_tanHua_825;

    View view_tanHua_850;

    View view_tanHua_875;

    View view_tanHua_900;

    View view_tanHua_925;

    View view_tanHua_950;

    View view_tanHua_975;

    View view_tanHua_1000;

    /**
     * Protected so only this binder or a subclass creates it, through createUnbinder.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the double-call check always runs; subclasses extend the protected unbind(T)
     * instead.
     */
    @Override
    public final void unbind() {
      // Local copy so the check and the call see the same reference.
      T target = this.target;
      // A second call throws rather than clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Runs while this.target is still set, so an override can still reach the fragment.
      unbind(target);
      // Cleared last, which arms the check above for any later call.
      this.target = null;
    }

    /**
     * Nulls all 34 fragment fields first, then removes all 41 listeners.
     */
    protected void unbind(T target) {
      // Dropping these references lets the views be collected even if the fragment outlives its
      // layout.
      target.m_lv_TanHuaVal = null;
      target.m_tanHua_clear = null;
      target.m_tanHua_null = null;
      target.tv_GJinGjInfoSave = null;
      target.iv_GJinGjBack = null;
      // The numbered fields run 100 to 800; the ids above 800 have no field to null.
      target.m_tanHua_100 = null;
      target.m_tanHua_125 = null;
      target.m_tanHua_150 = null;
      target.m_tanHua_175 = null;
      target.m_tanHua_200 = null;
      target.m_tanHua_225 = null;
      target.m_tanHua_250 = null;
      target.m_tanHua_275 = null;
      target.m_tanHua_300 = null;
      target.m_tanHua_325 = null;
      target.m_tanHua_350 = null;
      target.m_tanHua_375 = null;
      target.m_tanHua_400 = null;
      target.m_tanHua_425 = null;
      target.m_tanHua_450 = null;
      target.m_tanHua_475 = null;
      target.m_tanHua_500 = null;
      target.m_tanHua_525 = null;
      target.m_tanHua_550 = null;
      target.m_tanHua_575 = null;
      target.m_tanHua_600 = null;
      target.m_tanHua_625 = null;
      target.m_tanHua_650 = null;
      target.m_tanHua_675 = null;
      target.m_tanHua_700 = null;
      target.m_tanHua_725 = null;
      target.m_tanHua_750 = null;
      target.m_tanHua_775 = null;
      target.m_tanHua_800 = null;
      // Detaching listeners breaks the link from each view back to the fragment through
      // target.onClick.
      view_tanHua_clear.setOnClickListener(null);
      view_tanHua_null.setOnClickListener(null);
      view_iv_GJinGjBack.setOnClickListener(null);
      view_tv_GJinGjInfoSave.setOnClickListener(null);
      view_tanHua_100.setOnClickListener(null);
      view_tanHua_125.setOnClickListener(null);
      view_tanHua_150.setOnClickListener(null);
      view_tanHua_175.setOnClickListener(null);
      view_tanHua_200.setOnClickListener(null);
      view_tanHua_225.setOnClickListener(null);
      view_tanHua_250.setOnClickListener(null);
      view_tanHua_275.setOnClickListener(null);
      view_tanHua_300.setOnClickListener(null);
      view_tanHua_325.setOnClickListener(null);
      view_tanHua_350.setOnClickListener(null);
      view_tanHua_375.setOnClickListener(null);
      view_tanHua_400.setOnClickListener(null);
      view_tanHua_425.setOnClickListener(null);
      view_tanHua_450.setOnClickListener(null);
      view_tanHua_475.setOnClickListener(null);
      view_tanHua_500.setOnClickListener(null);
      view_tanHua_525.setOnClickListener(null);
      view_tanHua_550.setOnClickListener(null);
      view_tanHua_575.setOnClickListener(null);
      view_tanHua_600.setOnClickListener(null);
      view_tanHua_625.setOnClickListener(null);
      view_tanHua_650.setOnClickListener(null);
      view_tanHua_675.setOnClickListener(null);
      view_tanHua_700.setOnClickListener(null);
      view_tanHua_725.setOnClickListener(null);
      view_tanHua_750.setOnClickListener(null);
      view_tanHua_775.setOnClickListener(null);
      view_tanHua_800.setOnClickListener(null);
      // These eight views are reached only through the unbinder slots, as no fragment field points
      // to them.
      view_tanHua_825.setOnClickListener(null);
      view_tanHua_850.setOnClickListener(null);
      view_tanHua_875.setOnClickListener(null);
      view_tanHua_900.setOnClickListener(null);
      view_tanHua_925.setOnClickListener(null);
      view_tanHua_950.setOnClickListener(null);
      view_tanHua_975.setOnClickListener(null);
      // After this no bound view can call the fragment's onClick.
      view_tanHua_1000.setOnClickListener(null);
    }
  }
}
