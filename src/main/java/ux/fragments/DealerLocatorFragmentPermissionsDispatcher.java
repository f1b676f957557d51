/*
 * Runs DealerLocatorFragment's permission chain. It checks CALL_PHONE first, then fine and coarse
 * location. Each ...WithPermissionCheck method calls the fragment's matching method at once when
 * the permissions are held, or requests them with its own code. onRequestPermissionsResult calls
 * that method when verifyPermissions accepts the grant. getCallPermission itself starts the
 * location check, so the two steps run in that order.
 */
package ux.fragments;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

final class DealerLocatorFragmentPermissionsDispatcher {
  /**
   * Each code routes a result to one case; unknown codes are ignored.
   */
  private static final int REQUEST_GETCALLPERMISSION = 1;

  private static final int REQUEST_GETLOCPERMISSION = 2;

  private static final String[] PERMISSION_GETCALLPERMISSION = new String[] {"android.permission.CALL_PHONE"};

  private static final String[] PERMISSION_GETLOCPERMISSION = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private DealerLocatorFragmentPermissionsDispatcher() {
  }

  /**
   * requireActivity throws IllegalStateException when the fragment is detached.
   */
  static void getCallPermissionWithPermissionCheck(@NonNull DealerLocatorFragment target) {
    FragmentActivity activity = target.requireActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_GETCALLPERMISSION)) {
      target.getCallPermission();
    } else {
      target.requestPermissions(PERMISSION_GETCALLPERMISSION, REQUEST_GETCALLPERMISSION);
    }
  }

  static void getLocPermissionWithPermissionCheck(@NonNull DealerLocatorFragment target) {
    FragmentActivity activity = target.requireActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_GETLOCPERMISSION)) {
      target.getLocPermission();
    } else {
      target.requestPermissions(PERMISSION_GETLOCPERMISSION, REQUEST_GETLOCPERMISSION);
    }
  }

  /**
   * A denied request ends the chain: the matching fragment method is not called.
   */
  static void onRequestPermissionsResult(@NonNull DealerLocatorFragment target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_GETCALLPERMISSION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getCallPermission();
      }
      break;
      case REQUEST_GETLOCPERMISSION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.getLocPermission();
      }
      break;
      default:
      break;
    }
  }
}
