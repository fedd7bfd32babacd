/*
 * Opens the device's video player on a given file from React Native through an ACTION_VIEW intent.
 * showVideoPlayer needs a current activity, builds the file's URI one of three ways depending on
 * the flag and API level, and launches the intent.
 */
package com.lorrenor.babylon.modules.nativevideoplayerinvoker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class NativeVideoPlayerInvokerModule extends ReactContextBaseJavaModule {

  private final int VIDEO_CODE = 1;

  private
  ReactApplicationContext _context = null;

  @Override
  public String getName() {
    return "NativeVideoPlayerInvoker";
  }

  @javax.annotation.Nullable
  @Override
  public Map<String, Object> getConstants() {
    final Map<String, Object> constants = new HashMap<>();

    return constants;
  }

  public NativeVideoPlayerInvokerModule(ReactApplicationContext context) {
    super(context);
    _context = context;
  }

  @ReactMethod
  public void showVideoPlayer(String videoFileRealPath, Boolean withFileProvider) {
    Activity currentActivity = getCurrentActivity();

    // With no current activity, the call returns without launching anything or reporting back.
    if (currentActivity == null)
      return;

    Intent intent = new Intent(Intent.ACTION_VIEW);
    String contentType = "video/*";
    Uri fileUri;

    // On API 24 and up with the flag set, the path becomes a content URI under the fixed provider
    // authority, and the read grant lets the player app open it.
    if (withFileProvider && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      fileUri = FileProvider.getUriForFile(currentActivity, "com.lorrenor.babylon.fileprovider", new File(videoFileRealPath));
      intent.setDataAndType(fileUri, contentType);
      intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    } else {
      // Below API 24, a file URI is built from the path. On 24 and up without the provider, the
      // string is parsed as given, so it must already be a URI.
      fileUri = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(new File(videoFileRealPath)) : Uri.parse(videoFileRealPath);
      intent.setDataAndType(fileUri, contentType);
    }

    try {
      // If no installed app handles video, the exception is swallowed and the caller sees nothing.
      currentActivity.startActivityForResult(intent, VIDEO_CODE);
    } catch (ActivityNotFoundException e) {
      // No player: dropped silently.
    }
  }
}
