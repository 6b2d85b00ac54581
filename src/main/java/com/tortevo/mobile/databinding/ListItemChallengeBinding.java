package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * The challenge row binds no variables: ChallengeListAdapter fills its views itself.
 */
public class ListItemChallengeBinding extends BindingBase<Void, Object> {

    public ListItemChallengeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bind() {
    }
}
