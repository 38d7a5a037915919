/*
 * Connects the upload dialog's annotated fields to the views in its layout, and sends clicks on
 * its three buttons to the dialog's onClick. bind looks up each required view by id through the
 * Finder and casts it into the matching field. For each button it also stores the view in an
 * InnerUnbinder and attaches a debouncing click listener. The returned InnerUnbinder later nulls
 * those fields and detaches the listeners, and it can be used once only.
 */
package rd.louban.dialog.louban;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import rd.louban.R;

/**
 * The type bound lets a subclass of the dialog reuse this binder, since only fields declared on
 * Dlg_LBUploadPrgress are touched.
 */
public class Dlg_LBUploadPrgress$$ViewBinder<T extends Dlg_LBUploadPrgress> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // createUnbinder is a protected hook, so a subclass binder can supply an InnerUnbinder
        // subclass that clears extra fields.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws when the id is absent from the source; the description string
        // names the field and method in that error.
        view = finder.findRequiredView(source, R.id.sp_ServerSet, "field 'm_sp_ServerSet'");
        target.m_sp_ServerSet = finder.castView(view, R.id.sp_ServerSet, "field 'm_sp_ServerSet'");
        view = finder.findRequiredView(source, R.id.tv_uploadStatu, "field 'm_tv_uploadStatu'");
        target.m_tv_uploadStatu = finder.castView(view, R.id.tv_uploadStatu, "field 'm_tv_uploadStatu'");
        view = finder.findRequiredView(source, R.id.pgb_uploadProgress, "field 'm_pgb_uploadProgress'");
        target.m_pgb_uploadProgress = finder.castView(view, R.id.pgb_uploadProgress, "field 'm_pgb_uploadProgress'");
        view = finder.findRequiredView(source, R.id.tv_uploadProgress, "field 'm_tv_uploadProgress'");
        target.m_tv_uploadProgress = finder.castView(view, R.id.tv_uploadProgress, "field 'm_tv_uploadProgress'");
        view = finder.findRequiredView(source, R.id.bt_Cancel, "field 'm_bt_Cancel' and method 'onClick'");
        target.m_bt_Cancel = finder.castView(view, R.id.bt_Cancel, "field 'm_bt_Cancel'");
        // The button view is kept on the unbinder so that unbind can still detach this listener
        // after the target's field has been nulled.
        unbinder.viewCancel = view;
        // DebouncingOnClickListener ignores further taps until the current click has been handled,
        // so a rapid double tap calls the dialog's onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_upload, "field 'm_bt_upload' and method 'onClick'");
        target.m_bt_upload = finder.castView(view, R.id.bt_upload, "field 'm_bt_upload'");
        unbinder.viewUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_ServerSet, "field 'm_bt_ServerSet' and method 'onClick'");
        target.m_bt_ServerSet = finder.castView(view, R.id.bt_ServerSet, "field 'm_bt_ServerSet'");
        unbinder.viewServerSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends Dlg_LBUploadPrgress> implements Unbinder {
        private T target;
        View viewCancel;
        View viewUpload;
        View viewServerSet;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so a second call throws instead of touching
            // a cleared dialog.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are removed through the stored views, and every field is nulled, so after this
         * the dialog holds no reference to these views.
         */
        protected void unbind(T target) {
            target.m_sp_ServerSet = null;
            target.m_tv_uploadStatu = null;
            target.m_pgb_uploadProgress = null;
            target.m_tv_uploadProgress = null;
            viewCancel.setOnClickListener(null);
            target.m_bt_Cancel = null;
            viewUpload.setOnClickListener(null);
            target.m_bt_upload = null;
            viewServerSet.setOnClickListener(null);
            target.m_bt_ServerSet = null;
        }
    }
}
