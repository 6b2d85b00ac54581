/*
 * Pairs a predicate that tests a list item with the transformator that builds that item's row. The
 * create factory lets the compiler infer all four type parameters; B is the type the predicate
 * tests, which lets MVPTransformAdapter test raw Object items.
 */
package com.tortevo.mobile.core.presentation.adapter;

import com.annimon.stream.function.Predicate;

/**
 * Serves the items that its predicate accepts, through its transformator.
 */
public class Subadapter<T, VM, L extends IItemActionsListener, B> {

    private final Predicate<B> predicate;
    private final Transformator<T, VM, L> transformator;

    private Subadapter(Predicate<B> predicate, Transformator<T, VM, L> transformator) {
        this.predicate = predicate;
        this.transformator = transformator;
    }

    public static <T, VM, L extends IItemActionsListener, B> Subadapter<T, VM, L, B> create(
            Predicate<B> predicate, Transformator<T, VM, L> transformator) {
        return new Subadapter<>(predicate, transformator);
    }

    public boolean accepts(B item) {
        return predicate.test(item);
    }

    public Transformator<T, VM, L> getTransformator() {
        return transformator;
    }
}
