/*
 * Fills AddTagDialog's addTagDialogPresenter from a single Provider. A value is fetched on each
 * injectMembers call and handed to the static injectAddTagDialogPresenter.
 */
package com.telralia.qibla.compass.ui.fragment;

import com.telralia.qibla.compass.presenter.bookmark.AddTagDialogPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets AddTagDialog's injected fields by direct assignment, so they must stay non-private.
 */
public final class AddTagDialog_MembersInjector implements MembersInjector<AddTagDialog> {
  private final Provider<AddTagDialogPresenter> addTagDialogPresenterProvider;

  public AddTagDialog_MembersInjector(Provider<AddTagDialogPresenter> addTagDialogPresenterProvider) {
    this.addTagDialogPresenterProvider = addTagDialogPresenterProvider;
  }

  public static MembersInjector<AddTagDialog> create(Provider<AddTagDialogPresenter> addTagDialogPresenterProvider) {
    return new AddTagDialog_MembersInjector(addTagDialogPresenterProvider);
  }

  @Override
  public void injectMembers(AddTagDialog instance) {
    // Provider.get() runs at injection time, not at construction, so the binding is resolved only
    // when a dialog is injected.
    injectAddTagDialogPresenter(instance, addTagDialogPresenterProvider.get());
  }

  public static void injectAddTagDialogPresenter(AddTagDialog instance, AddTagDialogPresenter addTagDialogPresenter) {
    instance.addTagDialogPresenter = addTagDialogPresenter;
  }
}
