package com.tortevo.mobile.core.presentation.adapter;

/**
 * The listener of a list row: a tap on the row calls onItemClicked.
 */
public interface IItemActionsListener {

    void onItemClicked();
}
