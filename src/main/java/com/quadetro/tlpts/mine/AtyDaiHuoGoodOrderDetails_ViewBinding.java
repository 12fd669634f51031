/*
 * Connects AtyDaiHuoGoodOrderDetails's view fields to the layout and routes its clicks, and later
 * undoes both. The constructor finds each view by id under the source view, casts it to the
 * field's type and assigns it. The back, item, commit and pay views also get a debouncing listener
 * that forwards to onViewClicked; these four are kept in private fields. unbind clears every
 * field, detaches those four listeners and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.quadetro.tlpts.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.utils.RoundImageView;

/**
 * Bounded by the screen type, so a subclass of the screen can be bound through this same class.
 */
public class AtyDaiHuoGoodOrderDetails_ViewBinding<T extends AtyDaiHuoGoodOrderDetails> implements Unbinder {
    /**
     * Set in the constructor and cleared last in unbind; a null value marks bindings as already
     * cleared.
     */
    protected T target;

    /**
     * Held only so unbind can remove the back button's click listener; it is not read anywhere
     * else.
     */
    private View view2131296329;

    /**
     * Kept for unbind to detach the item row's listener.
     */
    private View view2131296784;

    /**
     * Kept for unbind to detach the commit button's listener.
     */
    private View view2131296990;

    /**
     * Kept for unbind to detach the pay button's listener.
     */
    private View view2131297090;

    /**
     * Must be called on the UI thread because it reads the view tree and sets listeners.
     */
    @UiThread
    public AtyDaiHuoGoodOrderDetails_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error thrown when the layout has no view with this
        // id, so a missing id fails here rather than later.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view2131296329 = view;
        // DebouncingOnClickListener drops further clicks until the main thread's next pass, so a
        // double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are looked up and cast in one call, and a wrong view type
        // fails with the field name in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.titleBar_right, "field 'titleBarRight'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.llTitlebar = Utils.findRequiredViewAsType(source, R.id.ll_titlebar, "field 'llTitlebar'", RelativeLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tv_shouhuo_phone = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_phone, "field 'tv_shouhuo_phone'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // The item row gets a listener even though its case in onViewClicked does nothing.
        view = Utils.findRequiredView(source, R.id.rl_item, "field 'rlItem' and method 'onViewClicked'");
        target.rlItem = Utils.castView(view, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
        view2131296784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvShouhuoRen = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_ren, "field 'tvShouhuoRen'", TextView.class);
        target.tvShouhuoAddress = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_address, "field 'tvShouhuoAddress'", TextView.class);
        target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
        target.itemLinear = Utils.findRequiredViewAsType(source, R.id.item_linear, "field 'itemLinear'", LinearLayout.class);
        target.ll_fh_info = Utils.findRequiredViewAsType(source, R.id.ll_fh_info, "field 'll_fh_info'", LinearLayout.class);
        target.etKuaidiName = Utils.findRequiredViewAsType(source, R.id.et_kuaidi_name, "field 'etKuaidiName'", EditText.class);
        target.etKuaidiNumber = Utils.findRequiredViewAsType(source, R.id.et_kuaidi_number, "field 'etKuaidiNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view2131296990 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The pay view is bound and clickable whatever its visibility; whether it shows is decided
        // by the screen.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onViewClicked'");
        target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        view2131297090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise dereference the listener views
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields lets the screen drop its view references once unbound.
        target.backIv = null;
        target.tvTitle = null;
        target.titleBarRight = null;
        target.titleRight = null;
        target.llTitlebar = null;
        target.llRoot = null;
        target.ivCover = null;
        target.tvName = null;
        target.tv_shouhuo_phone = null;
        target.tvNumber = null;
        target.tvPrice = null;
        target.rlItem = null;
        target.tvShouhuoRen = null;
        target.tvShouhuoAddress = null;
        target.tvPayPrice = null;
        target.tvPayTime = null;
        target.tvPayStatus = null;
        target.itemLinear = null;
        target.ll_fh_info = null;
        target.etKuaidiName = null;
        target.etKuaidiNumber = null;
        target.tvCommit = null;
        target.tv_pay = null;

        // The listeners capture the target, so removing them breaks the link from each view back
        // to the screen.
        view2131296329.setOnClickListener(null);
        view2131296329 = null;
        view2131296784.setOnClickListener(null);
        view2131296784 = null;
        view2131296990.setOnClickListener(null);
        view2131296990 = null;
        view2131297090.setOnClickListener(null);
        view2131297090 = null;

        // Cleared last, so the guard at the top only trips after a full unbind.
        this.target = null;
    }
}
