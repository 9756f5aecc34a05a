/*
 * Binds AddressChooseActivity's views from a root view: it looks up the list and the search field,
 * stores them in the activity's fields and gives the field a debounced click that calls onClick;
 * unbind reverses all of this.
 */
package com.fenvonor.bolezhicai.address.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonor.bolezhicai.R;

public class AddressChooseActivity_ViewBinding implements Unbinder {
    private AddressChooseActivity target;

    private View idAddressChooseEtView;

    public AddressChooseActivity_ViewBinding(AddressChooseActivity target) {
        // With no root given, the lookup searches the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AddressChooseActivity_ViewBinding(final AddressChooseActivity target, View source) {
        this.target = target;

        View view;
        target.idAddressChooseRv = Utils.findRequiredViewAsType(source, R.id.id_address_choose_rv, "field 'idAddressChooseRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.id_address_choose_et, "field 'idAddressChooseEt' and method 'onClick'");
        target.idAddressChooseEt = view;
        idAddressChooseEtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        AddressChooseActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idAddressChooseRv = null;
        target.idAddressChooseEt = null;

        // The listener is removed so the view no longer holds a reference back to the activity.
        idAddressChooseEtView.setOnClickListener(null);
        idAddressChooseEtView = null;
    }
}
