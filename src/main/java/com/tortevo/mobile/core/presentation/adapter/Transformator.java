/*
 * Supplies what a list row needs for one kind of item: a fresh view, a view model built from the
 * item and its position, and the actions listener. Functional implements it from three function
 * objects, so a row type can be declared inline without writing a subclass.
 */
package com.tortevo.mobile.core.presentation.adapter;

import com.annimon.stream.function.BiFunction;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;

/**
 * Makes the row view, the row's view model and its listener for one kind of item.
 */
public interface Transformator<T, VM, L extends IItemActionsListener> {

    DataBindingView<?, VM, L> createView();

    VM createViewModel(T item, Integer position);

    L createActionsListener(T item);

    class Functional<T, VM, L extends IItemActionsListener> implements Transformator<T, VM, L> {

        /**
         * Called for each new view holder, and each holder needs its own view.
         */
        private final Supplier<DataBindingView<?, VM, L>> viewFactory;
        /**
         * Receives the item and its adapter position, boxed as an Integer.
         */
        private final BiFunction<T, Integer, VM> viewModelFactory;
        private final Function<T, L> listenerFactory;

        public Functional(Supplier<DataBindingView<?, VM, L>> viewFactory, BiFunction<T, Integer, VM> viewModelFactory,
                          Function<T, L> listenerFactory) {
            this.viewFactory = viewFactory;
            this.viewModelFactory = viewModelFactory;
            this.listenerFactory = listenerFactory;
        }

        @Override
        public DataBindingView<?, VM, L> createView() {
            return viewFactory.get();
        }

        @Override
        public VM createViewModel(T item, Integer position) {
            return viewModelFactory.apply(item, position);
        }

        @Override
        public L createActionsListener(T item) {
            return listenerFactory.apply(item);
        }
    }
}
