/*
 * Bound by OpenUDID_manager in this or another app; each bind gets a new binder that answers with
 * this service's saved id.
 */
package com.evrerio.adon.android.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// Lets other apps on the device ask for the OpenUDID this app has saved.
public class OpenUDID_service extends Service
{
  @Override
  public IBinder onBind(Intent intent)
  {
    return new OpenUDIDBinder(this);
  }
}
