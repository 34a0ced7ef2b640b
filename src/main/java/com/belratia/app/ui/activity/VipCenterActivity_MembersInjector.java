/*
 * Fills VipCenterActivity's injected field. injectMembers pulls an AppViewModel from the provider
 * given at construction and hands it to injectMAppViewModel, which writes it straight into the
 * activity.
 */
package com.belratia.app.ui.activity;

import com.belratia.app.viewmodel.app.AppViewModel;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VipCenterActivity_MembersInjector implements MembersInjector<VipCenterActivity> {
  private final Provider<AppViewModel> mAppViewModelProvider;

  public VipCenterActivity_MembersInjector(Provider<AppViewModel> mAppViewModelProvider) {
    this.mAppViewModelProvider = mAppViewModelProvider;
  }

  public static MembersInjector<VipCenterActivity> create(Provider<AppViewModel> mAppViewModelProvider) {
    return new VipCenterActivity_MembersInjector(mAppViewModelProvider);
  }

  @Override
  public void injectMembers(VipCenterActivity instance) {
    // The provider is queried on every call, so whether instances are shared depends on how
    // AppViewModel is bound.
    injectMAppViewModel(instance, mAppViewModelProvider.get());
  }

  @InjectedFieldSignature("com.belratia.app.ui.activity.VipCenterActivity.mAppViewModel")
  public static void injectMAppViewModel(VipCenterActivity instance, AppViewModel mAppViewModel) {
    // Direct field write, so mAppViewModel must not be private in VipCenterActivity.
    instance.mAppViewModel = mAppViewModel;
  }
}
