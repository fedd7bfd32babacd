/*
 * Hands React Native one NativeVideoPlayerInvokerModule, built from the given application context,
 * and contributes no native UI views.
 */
package com.lorrenor.babylon.modules.nativevideoplayerinvoker;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class NativeVideoPlayerInvokerPackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext context) {
    // The returned list is immutable and holds a fresh module on every call.
    return Collections.singletonList(new NativeVideoPlayerInvokerModule(context));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext context) {
    // An empty list means no view managers are registered.
    return Collections.emptyList();
  }
}
