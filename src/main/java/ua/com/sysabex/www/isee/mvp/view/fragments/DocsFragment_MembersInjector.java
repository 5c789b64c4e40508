/*
 * Sets DocsFragment's iDocumentsManager field from a Dagger Provider when injectMembers is called.
 * The constructor and create only store the provider. Its get is called on every injection, so the
 * provider's scoping decides which manager instance each fragment receives.
 */
package ua.com.sysabex.www.isee.mvp.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.com.sysabex.www.isee.mvp.model.managers.interfaces.IDocumentsManager;

public final class DocsFragment_MembersInjector implements MembersInjector<DocsFragment> {
  private final Provider<IDocumentsManager> iDocumentsManagerProvider;

  public DocsFragment_MembersInjector(Provider<IDocumentsManager> iDocumentsManagerProvider) {
    this.iDocumentsManagerProvider = iDocumentsManagerProvider;
  }

  public static MembersInjector<DocsFragment> create(
      Provider<IDocumentsManager> iDocumentsManagerProvider) {
    return new DocsFragment_MembersInjector(iDocumentsManagerProvider);
  }

  @Override
  public void injectMembers(DocsFragment instance) {
    // Obtains one manager from the provider per injected fragment.
    injectIDocumentsManager(instance, iDocumentsManagerProvider.get());
  }

  public static void injectIDocumentsManager(DocsFragment instance,
      IDocumentsManager iDocumentsManager) {
    // Writes the field directly, so iDocumentsManager must stay non-private.
    instance.iDocumentsManager = iDocumentsManager;
  }
}
