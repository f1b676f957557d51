/*
 * Gates ContactUsFragment.makeCall behind the CALL_PHONE runtime permission.
 * makeCallWithPermissionCheck either calls makeCall at once or asks for the permission with
 * request code 0. onRequestPermissionsResult then calls makeCall only for that code and only when
 * PermissionUtils.verifyPermissions accepts the results.
 */
package ux.fragments;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

final class ContactUsFragmentPermissionsDispatcher {
  /**
   * Ties the permission prompt to its result; other codes fall to the default case and are
   * ignored.
   */
  private static final int REQUEST_MAKECALL = 0;

  private static final String[] PERMISSION_MAKECALL = new String[] {"android.permission.CALL_PHONE"};

  private ContactUsFragmentPermissionsDispatcher() {
  }

  /**
   * requireActivity throws IllegalStateException if the fragment is not attached, so call this
   * only while it is.
   */
  static void makeCallWithPermissionCheck(@NonNull ContactUsFragment target) {
    FragmentActivity activity = target.requireActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_MAKECALL)) {
      target.makeCall();
    } else {
      target.requestPermissions(PERMISSION_MAKECALL, REQUEST_MAKECALL);
    }
  }

  static void onRequestPermissionsResult(@NonNull ContactUsFragment target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_MAKECALL:
      // A denial leaves the call unmade, with no message.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.makeCall();
      }
      break;
      default:
      break;
    }
  }
}
